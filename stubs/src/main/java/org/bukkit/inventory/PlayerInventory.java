// Stand-in (stubs/) for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	public PlayerInventory(int size, String title) { super(size, title); }
}
