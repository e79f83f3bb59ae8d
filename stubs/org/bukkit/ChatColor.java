// Stand-in for Bukkit's ChatColor: prints as its § colour code.
package org.bukkit;

public enum ChatColor{
	DARK_AQUA('3'),GOLD('6'),RED('c'),WHITE('f');
	private final char code;
	ChatColor(char code){this.code=code;}
	public String toString(){return "§"+code;}
}
