// Stand-in (stubs/) for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }
	/**
	 * A null meta throws here, while Bukkit's setItemMeta accepts null to clear the meta.
	 */
	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }
	public boolean hasItemMeta() { return meta != null; }
}
