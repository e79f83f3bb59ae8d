// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public class JavaPlugin{
	/**
	 * Set by hand here, not by Bukkit.
	 */
	public volatile boolean enabled;
	public boolean isEnabled(){return enabled;}
	public Logger getLogger(){return Logger.getLogger(getClass().getName());}
}
