// Stand-in for the Minecraft server and Bukkit's static access to it.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit{
	private static final Bukkit server=new Bukkit();
	public static final Map<UUID,Player> online=new ConcurrentHashMap<>();
	private final PluginManager pluginManager=new PluginManager();
	public final ScheduledExecutorService main=Executors.newSingleThreadScheduledExecutor();
	public int reloads;

	public static Bukkit getServer(){return server;}
	public PluginManager getPluginManager(){return pluginManager;}
	/**
	 * Only counts calls here; Bukkit reloads the plug-ins.
	 */
	public void reload(){reloads++;}
	public static Bukkit getScheduler(){return server;}
	public void runTask(JavaPlugin plugin,Runnable task){main.execute(task);}
	public void runTaskLater(JavaPlugin plugin,Runnable task,long ticks){main.schedule(task,ticks*50,TimeUnit.MILLISECONDS);}
	public static Collection<Player> getOnlinePlayers(){return online.values();}
	public static Player getPlayer(UUID id){return online.get(id);}
	public static ScoreboardManager getScoreboardManager(){return new ScoreboardManager();}
}
