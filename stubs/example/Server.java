// The example server: loads the plug-in as a Minecraft server does and plays one game.
package example;

import fr.alphapower.Fallout.Arena.*;
import java.util.Scanner;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.rb.guide.Main;

public class Server{
	public static StatsServer stats;

	public static Main start()throws Exception{
		stats=new StatsServer();
		System.setProperty("stats.url",stats.url());
		new Arena("Main",2);
		Scanner yml=new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main: (\\S+)",0);
		Main plugin=(Main)Class.forName(yml.match().group(1)).newInstance();
		plugin.enabled=true;
		plugin.onEnable();
		return plugin;
	}
	public static void call(Object event)throws Exception{
		// The event runs on the single main thread, and the caller waits for it at most 20
		// seconds.
		Bukkit.getServer().main.submit(()->{Bukkit.getServer().getPluginManager().callEvent(event);return null;}).get(20,java.util.concurrent.TimeUnit.SECONDS);
	}
	public static Player join(String name)throws Exception{
		Player p=new Player(name);
		call(new PlayerJoinEvent(p));
		return p;
	}

	public static void main(String[] args)throws Exception{
		Main plugin=start();
		Player anna=join("Anna"),bob=join("Bob");
		call(new PlayerPickupItemEvent(anna));
		Arenas.getArena("Main").setState(GameState.INGAME);
		Player carl=join("Carl");
		while(!plugin.isMetkaEnd())Thread.sleep(500);
		bob.killer=anna;
		call(new PlayerDeathEvent(bob));
		call(new PlayerChangedWorldEvent(anna));
		while(anna.kickReason==null)Thread.sleep(500);
		call(new PlayerQuitEvent(anna));
		plugin.onCommand(anna,new org.bukkit.command.Command(),"get",null);
		for(Player p:new Player[]{anna,bob,carl})System.out.println(p.getDisplayName()+" "+p.messages+" "+p.getInventory().getContents()+" "+p.kickReason);
		System.exit(0);
	}
}
