// Stand-in for Bukkit's Player: online from creation until kicked.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender{
	private final String name;
	private final UUID id=UUID.randomUUID();
	private final PlayerInventory inventory=new PlayerInventory();
	private Scoreboard scoreboard;
	public String kickReason;
	public Player killer;

	public Player(String name){this.name=name;Bukkit.online.put(id,this);}
	public String getDisplayName(){return name;}
	public UUID getUniqueId(){return id;}
	public PlayerInventory getInventory(){return inventory;}
	public Scoreboard getScoreboard(){return scoreboard;}
	public void setScoreboard(Scoreboard scoreboard){this.scoreboard=scoreboard;}
	/**
	 * Fires no event here; Bukkit also calls a PlayerKickEvent.
	 */
	public void kickPlayer(String reason){kickReason=reason;Bukkit.online.remove(id);}
	public Player getKiller(){return killer;}
}
