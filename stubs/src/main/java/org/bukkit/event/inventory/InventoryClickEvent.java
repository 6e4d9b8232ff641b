// Stand-in (stubs/) for Bukkit's InventoryClickEvent: raw slots past the open inventory's are the player's own inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.*;

public class InventoryClickEvent implements Cancellable {
	private final HumanEntity who;
	private final Inventory inventory;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot) { this.who = who; this.inventory = inventory; this.slot = slot; }
	public HumanEntity getWhoClicked() { return who; }
	public Inventory getInventory() { return inventory; }
	public int getRawSlot() { return slot; }

	public ItemStack getCurrentItem() {
		if (slot < inventory.getSize()) return slot >= 0 ? inventory.getItem(slot) : null;
		Inventory own = ((Player) who).getInventory();
		// The stub uses raw slot minus top size directly as the player inventory index, while
		// Bukkit's view puts the 27 main slots before the hotbar.
		int index = slot - inventory.getSize();
		return inventory != own && index < own.getSize() ? own.getItem(index) : null;
	}
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
