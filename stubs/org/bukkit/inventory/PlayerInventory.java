// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerInventory{
	private final List<ItemStack> items=new CopyOnWriteArrayList<>();
	/**
	 * Never full here; Bukkit returns leftovers.
	 */
	public void addItem(ItemStack... stacks){Collections.addAll(items,stacks);}
	public void clear(){items.clear();}
	public List<ItemStack> getContents(){return items;}
}
