// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{
	private final Material type;
	private final short damage;
	private String name;

	public ItemStack(Material type,int amount){this(type,amount,(short)0);}
	/**
	 * The amount is dropped here; Bukkit keeps it.
	 */
	public ItemStack(Material type,int amount,short damage){this.type=type;this.damage=damage;}
	public void setName(String name){this.name=name;}
	public String toString(){return type+":"+damage+(name==null?"":" "+name);}
}
