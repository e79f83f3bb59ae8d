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
	private String kickReason;
	private Player killer;

	public Player(String name){this.name=name;Bukkit.online.add(this);}
	public String getDisplayName(){return name;}
	public UUID getUniqueId(){return id;}
	public PlayerInventory getInventory(){return inventory;}
	public Scoreboard getScoreboard(){return scoreboard;}
	public void setScoreboard(Scoreboard scoreboard){this.scoreboard=scoreboard;}
	public String getKickReason(){return kickReason;}
	public void kickPlayer(String reason){kickReason=reason;Bukkit.online.remove(this);}
	public Player getKiller(){return killer;}
	public void setKiller(Player killer){this.killer=killer;}
}
