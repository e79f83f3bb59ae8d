// Stand-in for the Fallout plug-in's Arena.
package fr.alphapower.Fallout.Arena;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.entity.Player;

public class Arena{
	private final List<UUID> players=new CopyOnWriteArrayList<>();
	private final int autoStartPlayers;
	private volatile GameState state=GameState.LOBBY;

	public Arena(String name,int autoStartPlayers){this.autoStartPlayers=autoStartPlayers;Arenas.arenas.put(name,this);}
	public GameState getState(){return state;}
	public void setState(GameState state){this.state=state;}
	public int getAutoStartPlayers(){return autoStartPlayers;}
	public List<UUID> getPlayers(){return players;}
	public void addPlayer(Player p){players.add(p.getUniqueId());}
	public void removePlayer(Player p,LeaveReason reason){players.remove(p.getUniqueId());}
}
