// Stand-in for the Fallout plug-in's Arenas.
package fr.alphapower.Fallout.Arena;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.entity.Player;

public class Arenas{
	static final Map<String,Arena> arenas=new ConcurrentHashMap<>();
	public static boolean arenaExists(String name){return arenas.containsKey(name);}
	public static Arena getArena(String name){return arenas.get(name);}
	public static Arena getArena(Player p){
		for(Arena a:arenas.values())if(a.getPlayers().contains(p.getUniqueId()))return a;
		return null;
	}
}
