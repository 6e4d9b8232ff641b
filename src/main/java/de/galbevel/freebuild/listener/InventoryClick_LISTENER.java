/*
 * Runs a coin shop. Every click in the inventory titled with the shop name is cancelled, and a
 * click on a named entry in the top inventory is looked up by its display name. A matching entry
 * builds a stack of fixed size with the same display name and checks the price against the
 * CoinsAPI balance. It then deducts the coins, plays a level-up sound, adds the stack to the
 * player's inventory and redraws the scoreboard. Clicks in other inventories pass through
 * untouched.
 */
package de.galbevel.freebuild.listener;

import de.galbevel.coinsystem.CoinsAPI;
import de.galbevel.freebuild.utils.Data;
import de.galbevel.freebuild.utils.Scoreboard_MANAGER;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick_LISTENER implements Listener {
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();

		// The shop is recognised only by its title, compared case-insensitively, so any inventory
		// with this title is treated as the shop.
		if (e.getInventory().getName().equalsIgnoreCase("§e»§4Shop§e«")) {
			// Cancelling first keeps every click in the shop, whether bought or refused, from
			// moving items in either inventory.
			e.setCancelled(true);
			// empty slots, unnamed items and the player's own inventory are not shop entries
			if (e.getRawSlot() >= e.getInventory().getSize() || e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
				return;
			}
			// Entries are matched by display name ignoring case, so the icon's material does not
			// matter.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Schweine-Fleisch§e«")) {
				// The delivered stack also gets the display name, so bought items carry the shop's
				// label.
				ItemStack BEEF = new ItemStack(Material.COOKED_BEEF, 32);
				ItemMeta BEEFMETA = BEEF.getItemMeta();
				BEEFMETA.setDisplayName("§e»§9Schweine-Fleisch§e«");
				BEEF.setItemMeta(BEEFMETA);

				int costs = 60;
				// A purchase needs a balance of at least the price: with 60 coins this entry is
				// bought and leaves 0, while with 59 it is refused and nothing changes.
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				// Coins are taken before the items are handed over, and the board is redrawn last,
				// after the balance has dropped.
				CoinsAPI.removeCoins(player, costs);
				// The sound plays at the player's own location with volume and pitch 1 to confirm
				// a completed purchase; a refusal sends a chat message instead.
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(BEEF);
				Scoreboard_MANAGER.setBoard(player);
				return;
			}

			// For example, a player with 50 coins who clicks this entry passes the check and keeps
			// 10 after paying 40.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Apfel§e«")) {
				ItemStack APPLE = new ItemStack(Material.APPLE, 32);
				ItemMeta APPLEMETA = APPLE.getItemMeta();
				APPLEMETA.setDisplayName("§e»§9Apfel§e«");
				APPLE.setItemMeta(APPLEMETA);

				int costs = 40;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(APPLE);
				Scoreboard_MANAGER.setBoard(player);
				return;

			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Brot§e«")) {
				ItemStack BREAD = new ItemStack(Material.BREAD, 32);
				ItemMeta BREADMETA = BREAD.getItemMeta();
				BREADMETA.setDisplayName("§e»§9Brot§e«");
				BREAD.setItemMeta(BREADMETA);

				int costs = 35;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(BREAD);
				Scoreboard_MANAGER.setBoard(player);
				return;

			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Melone§e«")) {
				ItemStack MELONE = new ItemStack(Material.MELON, 32);
				ItemMeta MELONMETA = MELONE.getItemMeta();
				MELONMETA.setDisplayName("§e»§9Melone§e«");
				MELONE.setItemMeta(MELONMETA);

				int costs = 50;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(MELONE);
				Scoreboard_MANAGER.setBoard(player);
				return;

			}
			// Stone and wood give 64, the only full stacks; every other entry gives 32.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Stein§e«")) {
				ItemStack STONE = new ItemStack(Material.STONE, 64);
				ItemMeta STONEMETA = STONE.getItemMeta();
				STONEMETA.setDisplayName("§e»§9Stein§e«");
				STONE.setItemMeta(STONEMETA);

				int costs = 60;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(STONE);
				Scoreboard_MANAGER.setBoard(player);

			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Holz§e«")) {
				ItemStack WOODPLANK = new ItemStack(Material.WOOD, 64);
				ItemMeta WOODMETA = WOODPLANK.getItemMeta();
				WOODMETA.setDisplayName("§e»§9Holz§e«");
				WOODPLANK.setItemMeta(WOODMETA);

				int costs = 45;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(WOODPLANK);
				Scoreboard_MANAGER.setBoard(player);

			}

			// At 120 coins for 32 shelves, this is the most expensive entry.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Bücherregal§e«")) {
				ItemStack BOOKREGAL = new ItemStack(Material.BOOKSHELF, 32);
				ItemMeta BOOKMETA = BOOKREGAL.getItemMeta();
				BOOKMETA.setDisplayName("§e»§9Bücherregal§e«");
				BOOKREGAL.setItemMeta(BOOKMETA);

				int costs = 120;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(BOOKREGAL);
				Scoreboard_MANAGER.setBoard(player);

			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Wolle§e«")) {
				ItemStack WOOL = new ItemStack(Material.WOOL, 32);
				ItemMeta WOOLMETA = WOOL.getItemMeta();
				WOOLMETA.setDisplayName("§e»§9Wolle§e«");
				WOOL.setItemMeta(WOOLMETA);

				int costs = 49;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(WOOL);
				Scoreboard_MANAGER.setBoard(player);

			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»§9Glass§e«")) {
				ItemStack Glass = new ItemStack(Material.GLASS, 32);
				ItemMeta GlassMETA = Glass.getItemMeta();
				GlassMETA.setDisplayName("§e»§9Glass§e«");
				Glass.setItemMeta(GlassMETA);
				int costs = 36;
				if (costs > CoinsAPI.getCoins(player)) {
					player.sendMessage(Data.getPrefix() + "§cDu hast nicht genügend Coins§8!");
					return;
				}
				CoinsAPI.removeCoins(player, costs);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
				player.getInventory().addItem(Glass);
				Scoreboard_MANAGER.setBoard(player);

			}

			// Every shop click that did not return earlier reaches this point with the click still
			// cancelled.
			return;
		}
	}

}
