/*
 * Bukkit listener that ties players to the arena named "Main" and forwards deaths, kills and wins
 * to the stats service through plugin.http. On join it gives the player their own sidebar
 * scoreboard and clears the inventory. It then admits the player to the arena, or kicks them while
 * a game is starting or running or has ended (plugin.isMetkaEnd). A death kicks the victim and
 * reports a die, plus a kill for any killing player. A world change after the game has ended
 * reports a win and kicks the player ten seconds later. Picking up an item also grants a random
 * weapon.
 */
package org.rb.guide;

import fr.alphapower.Fallout.Arena.Arena;
import fr.alphapower.Fallout.Arena.Arenas;
import fr.alphapower.Fallout.Arena.GameState;
import fr.alphapower.Fallout.Arena.LeaveReason;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class JoinEvent implements Listener{
	
	/**
	 * Assigned by Main.registerEvents; onPlayerDisconnect is the only handler that never
	 * dereferences it.
	 */
	public static Main plugin;
	
	/**
	 * Names passed to generateWeapon; onPickup picks one uniformly, so each of the 17 has a 1 in
	 * 17 chance.
	 */
	private String[] wep = {"CocoPops", "Trinket", "Putty", "Airstrike", "Grenade", "Flashbang", "Toaster", "Gauss", "Deagle", "Bazooka", "Python", "Riotshield", "Olympia", "Hunting", "Type95", "AK-47", "Carbine"};
    
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
    	Player p = event.getPlayer();
 
    	ScoreboardManager m = Bukkit.getScoreboardManager(); 
        Scoreboard b = m.getNewScoreboard(); 
       // A new scoreboard per join keeps each player's sidebar separate; the Gold line is fixed
       // text with score 1, not a live balance.
       Objective o = b.registerNewObjective("Gold", "");
       o.setDisplaySlot(DisplaySlot.SIDEBAR);
       o.setDisplayName(ChatColor.DARK_AQUA + "Tutorial Server");
       Score gold = o.getScore(ChatColor.WHITE + "Gold: " + ChatColor.GOLD + "10,000");
       gold.setScore(1);
       p.setScoreboard(b);
    	p.getInventory().clear();
    	p.sendMessage("Loxxx");
    
    	
    	if(Arenas.arenaExists("Main")){
            Arena arena = Arenas.getArena("Main");
            // Joins stay refused after a game ends until Main's watcher clears the end flag, about
            // 20 seconds after the arena returns to LOBBY.
            if(arena.getState() == GameState.INGAME || arena.getState() == GameState.STARTING ||plugin.isMetkaEnd()) {
            p.kickPlayer("Game Started. Wait please.");
                return;
            }
            arena.addPlayer(p);
            p.sendMessage(String.valueOf(arena.getAutoStartPlayers()));
            p.sendMessage(String.valueOf(arena.getPlayers()));
            p.sendMessage(String.valueOf(arena.getPlayers().size()));
            p.getInventory().clear();
        } else {
            p.sendMessage("Arena "+ChatColor.RED+" does not exist");
        }
    }
    @EventHandler
    public void onPlayerDisconnect(PlayerQuitEvent event) {
    	Player p = event.getPlayer();
    	System.out.println("OUT"+p.getDisplayName());
    
    }
    @EventHandler
    public void onPlayerTeleport(PlayerChangedWorldEvent event) {
    	// Acts only once a game has ended; 200 ticks is 10 seconds at the normal 20 ticks per
    	// second, and the task runs on the main thread, resetting the arena to LOBBY before
    	// reporting the win and kicking.
    	if(plugin.isMetkaEnd()){
    	Player p = event.getPlayer();
    	Bukkit.getScheduler().runTaskLater(plugin, () -> {
    	Arena arena = Arenas.getArena("Main");
    	arena.setState(GameState.LOBBY);
    	plugin.http.win(p.getDisplayName());
        
    	
    	
    	p.kickPlayer("You win. Start new game please.");
    	}, 200);
    	}
    }
    
    @EventHandler (priority=EventPriority.HIGHEST)
    public void onDeath(PlayerDeathEvent e) {
    	Player player = e.getEntity();
    	player.sendMessage("Die Loxxx"+player.getDisplayName());
    	// Every death is reported and the victim kicked first, whatever the cause.
    	plugin.http.die(player.getDisplayName());

    	player.kickPlayer("Kicked for dying");
    	
        // Если умерший убит другим игроком
        Player killer = e.getEntity().getKiller();
        System.out.println(player.getDisplayName());
      	// With no killing player the victim leaves their arena with DEATHS as the reason, and if
      	// they are in no arena every online player is kicked; otherwise only the killer's kill is
      	// reported.
      	if (killer == null){
    		Arena arena = Arenas.getArena(player);
    		if(arena != null){
    		arena.removePlayer(player, LeaveReason.DEATHS);
    		}else{
    			Bukkit.getOnlinePlayers().forEach((p)->{
        		p.kickPlayer("Server Restart for new Game");
        	});
    		}
    	}else{
    		plugin.http.kill(killer.getDisplayName());
    	}
        
            
    }
    @EventHandler
    public void onPickup(PlayerPickupItemEvent e)
    {
    	Player player = e.getPlayer();
    	PlayerInventory playerInv = player.getInventory();
    	
    	// A new Random per pickup; nextInt(17) yields 0 to 16, always a valid index into wep. The
    	// event is not cancelled here.
    	ItemStack gun = plugin.cm.generateWeapon(wep[(new Random()).nextInt(wep.length)] );
		playerInv.addItem(gun);


    }
}
