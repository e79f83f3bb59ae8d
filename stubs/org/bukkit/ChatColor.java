// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Printing gives the name here, not Bukkit's colour code.
 */
public enum ChatColor{DARK_AQUA,GOLD,RED,WHITE}
