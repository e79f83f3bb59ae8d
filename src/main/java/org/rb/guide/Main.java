/*
 * Plugin entry point that wires up the listener, the weapon utility and the stats client, then
 * runs a background thread watching the arena named "Main". Two flags drive the game cycle. Once
 * the arena is INGAME, the thread waits 10 seconds, gives every arena player a compass and a
 * minimap map on the main thread, and sets both flags. Once the arena is back in LOBBY, it waits
 * 20 seconds and clears them. JoinEvent reads metkaEnd to spot a finished game. Any command
 * reloads the server.
 */
package org.rb.guide;

import com.shampaggon.crackshot.CSUtility;

import de.craftlancer.serverminimap.ServerMinimap;

import fr.alphapower.Fallout.Arena.Arena;
import fr.alphapower.Fallout.Arena.Arenas;
import fr.alphapower.Fallout.Arena.GameState;

import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public CSUtility cm;

	private Logger log = null;
	 
	/**
	 * Set together and cleared together by the watcher thread; metkaMap limits the item handout to
	 * once per game.
	 */
	private boolean metkaMap = false;
	private boolean metkaEnd = false;
	
	public HttpMain http;




	public void onEnable() {
		 log = getLogger();
		 log.info("looox!");
		 registerEvents();

		 cm = new CSUtility();
		 
		 http = new HttpMain();
		 

		 Thread myThready = new Thread(new Runnable(){
		        public void run(){//Этот метод будет выполняться в побочном потоке
		            // Polls until the plugin is disabled, every half second plus any wait taken in
		            // the branches below.
		            for(;isEnabled();){
		              	Arena arena = Arenas.getArena("Main");
		                log.info(String.valueOf(arena.getState()));
		                if(arena.getState() == GameState.INGAME && metkaMap == false ){
		                
		                try {
							Thread.sleep(10000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
		                // Inventory changes go through runTask so they run on the server's main
		                // thread; players no longer online resolve to null and are skipped.
		                Bukkit.getScheduler().runTask(Main.this, () -> {
		                for (UUID uuid : arena.getPlayers()) {
		                    Player p = Bukkit.getPlayer(uuid);
		                    if (p == null) continue;
		                	PlayerInventory playerInv = p.getInventory();
		                    playerInv.addItem(new ItemStack(Material.COMPASS, 1));
		                    // MAPID as the item's data value selects which map the item shows.
		                    playerInv.addItem(new ItemStack(Material.MAP, 1, ServerMinimap.MAPID));
		                   
		                }
		                });
		                // Set as soon as the task is scheduled, so the next poll does not schedule
		                // a second handout.
		                metkaMap = true;
		                metkaEnd = true;
		                }
		                if(arena.getState() == GameState.LOBBY && metkaEnd == true){
		                	
		             
			                try {
								Thread.sleep(20000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
		                	// Clearing both flags reopens joins and allows the next game's
		                	// handout.
		                	metkaEnd=false;
		                	metkaMap=false;
		                }
		                
		                try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
		            }
		        }
		    });
		      myThready.start(); //Запускаем

		 
		}
	
	
	
	  public void registerEvents() {
		    PluginManager pm = Bukkit.getServer().getPluginManager();
		    JoinEvent event = new JoinEvent();
		    pm.registerEvents(event, this);
		    // Set right after registration; the listener's handlers reach the plugin only through
		    // this static field.
		    JoinEvent.plugin=this;
		  }
	  
	  /**
	   * Any command sent to this plugin, whatever its label or arguments, reloads the whole
	   * server; returning true stops Bukkit from showing a usage message.
	   */
	  public boolean onCommand(final CommandSender sender, Command command, String label, String[] args) {
		  sender.sendMessage("get2.");
		  Bukkit.getServer().reload();

		  return true;
		  }




	/**
	 * Written by the watcher thread and read by JoinEvent on the main thread.
	 */
	public boolean isMetkaEnd() {
		return metkaEnd;
	}




	public void setMetkaEnd(boolean metkaEnd) {
		this.metkaEnd = metkaEnd;
	}
	

	
}
