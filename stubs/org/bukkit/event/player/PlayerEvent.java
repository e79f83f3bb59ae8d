// Stand-in for Bukkit's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not an Event here, unlike Bukkit's.
 */
public class PlayerEvent{
	private final Player player;
	public PlayerEvent(Player player){this.player=player;}
	public Player getPlayer(){return player;}
}
