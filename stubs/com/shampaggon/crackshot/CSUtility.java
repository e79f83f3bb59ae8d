// Stand-in for CrackShot's CSUtility: a weapon is an item that carries its title.
package com.shampaggon.crackshot;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class CSUtility{
	public ItemStack generateWeapon(String title){
		ItemStack weapon=new ItemStack(Material.IRON_HOE,1);
		weapon.setName(title);
		return weapon;
	}
}
