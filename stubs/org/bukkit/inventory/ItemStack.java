// Stand-in for Bukkit's ItemStack: a map's id sits in its damage, a weapon's title in its name.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{
	private final Material type;
	private final int amount;
	private final short damage;
	private String name;

	public ItemStack(Material type,int amount){this(type,amount,(short)0);}
	public ItemStack(Material type,int amount,short damage){this.type=type;this.amount=amount;this.damage=damage;}
	public Material getType(){return type;}
	public short getDurability(){return damage;}
	public String getName(){return name;}
	public void setName(String name){this.name=name;}
	public String toString(){return amount+" "+type+":"+damage+(name==null?"":" "+name);}
}
