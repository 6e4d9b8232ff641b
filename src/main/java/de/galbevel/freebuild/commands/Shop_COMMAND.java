/*
 * Opens an 18-slot chest menu for the sender listing nine goods, each with a German display name
 * and its price in coins as a single lore line. Glass panes fill the slots between the goods. The
 * command accepts no arguments, and any argument gets a usage message instead of the menu.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Shop_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player)sender;
		if(args.length == 0){
			// 18 slots make two rows of nine; a null holder means the inventory belongs to no
			// block or entity, and the title is the only text that marks it as the shop.
			Inventory inventory = Bukkit.createInventory(null, 18, "§e»§4Shop§e«");
		    // Every good follows the same steps: create the stack, fetch its meta, set the name
		    // and a one-line lore holding the price, then write the meta back, since changes to
		    // the fetched meta show on the stack only after setItemMeta.
		    ItemStack BEEF = new ItemStack(Material.COOKED_BEEF, 32);
		    ItemMeta BEEFMETA = BEEF.getItemMeta();
		    BEEFMETA.setDisplayName("§e»§9Schweine-Fleisch§e«");
		    ArrayList<String> schweine = new ArrayList<>();
		    schweine.add("§e60 §8Coins");
		    BEEFMETA.setLore(schweine);
		    BEEF.setItemMeta(BEEFMETA);
		    // Has no meta of its own, so it shows as a plain glass pane, and this one stack is
		    // placed in all nine filler slots.
		    ItemStack PLACEHOLDER = new ItemStack(Material.STAINED_GLASS_PANE);
		    ItemStack APPLE = new ItemStack(Material.APPLE, 32);
		    ItemMeta APPLEMETA = APPLE.getItemMeta();
		    ArrayList<String> apfel = new ArrayList<>();
		    apfel.add("§e40 §8Coins");
		    APPLEMETA.setLore(apfel);
		    APPLEMETA.setDisplayName("§e»§9Apfel§e«");
		    APPLE.setItemMeta(APPLEMETA);
		    ItemStack BREAD = new ItemStack(Material.BREAD, 32);
		    ItemMeta BREADMETA = BREAD.getItemMeta();
		    BREADMETA.setDisplayName("§e»§9Brot§e«");
		    ArrayList<String> brot = new ArrayList<>();
		    brot.add("§e35 §8Coins");
		    BREADMETA.setLore(brot);
		    BREAD.setItemMeta(BREADMETA);
		    ItemStack MELONE = new ItemStack(Material.MELON, 32);
		    ItemMeta MELONMETA = MELONE.getItemMeta();
		    ArrayList<String> melone = new ArrayList<>();
		    melone.add("§e50 §8Coins");
		    MELONMETA.setLore(melone);
		    MELONMETA.setDisplayName("§e»§9Melone§e«");
		    MELONE.setItemMeta(MELONMETA);
		    // Stone and planks come in stacks of 64, and the other seven goods in stacks of 32.
		    ItemStack STONE = new ItemStack(Material.STONE, 64);
		    ItemMeta STONEMETA = STONE.getItemMeta();
		    ArrayList<String> stone = new ArrayList<>();
		    stone.add("§e60 §8Coins");
		    STONEMETA.setLore(stone);
		    STONEMETA.setDisplayName("§e»§9Stein§e«");
		    STONE.setItemMeta(STONEMETA);
		    ItemStack WOODPLANK = new ItemStack(Material.WOOD, 64);
		    ItemMeta WOODMETA = WOODPLANK.getItemMeta();
		    WOODMETA.setDisplayName("§e»§9Holz§e«");
		    ArrayList<String> wood = new ArrayList<>();
		    wood.add("§e45 §8Coins");
		    WOODMETA.setLore(wood);
		    WOODPLANK.setItemMeta(WOODMETA);
		    ItemStack BOOKREGAL = new ItemStack(Material.BOOKSHELF, 32);
		    ItemMeta BOOKMETA = BOOKREGAL.getItemMeta();
		    BOOKMETA.setDisplayName("§e»§9Bücherregal§e«");
		    ArrayList<String> bookshelf = new ArrayList<>();
		    bookshelf.add("§e120 §8Coins");
		    BOOKMETA.setLore(bookshelf);
		    BOOKREGAL.setItemMeta(BOOKMETA);
		    ItemStack WOOL = new ItemStack(Material.WOOL, 32);
		    ItemMeta WOOLMETA = WOOL.getItemMeta();
		    WOOLMETA.setDisplayName("§e»§9Wolle§e«");
		    ArrayList<String> wolle = new ArrayList<>();
		    wolle.add("§e49 §8Coins");
		    WOOLMETA.setLore(wolle);
		    WOOL.setItemMeta(WOOLMETA);
		    ItemStack Glass = new ItemStack(Material.GLASS, 32);
		    ItemMeta GlassMETA = Glass.getItemMeta();
		    GlassMETA.setDisplayName("§e»§9Glass§e«");
		    ArrayList<String> glass = new ArrayList<>();
		    glass.add("§e36 §8Coins");
		    GlassMETA.setLore(glass);
		    Glass.setItemMeta(GlassMETA);
		    // Even slots 0 to 16 hold the pane and odd slots 1 to 17 the goods, so the first row
		    // reads pane, beef, pane, apple, pane, bread, pane, melon, pane and the second reads
		    // stone, pane, planks, pane, bookshelf, pane, wool, pane, glass.
		    inventory.setItem(0, PLACEHOLDER);
		    inventory.setItem(1, BEEF);
		    inventory.setItem(2, PLACEHOLDER);
		    inventory.setItem(3, APPLE);
		    inventory.setItem(4, PLACEHOLDER);
		    inventory.setItem(5, BREAD);
		    inventory.setItem(6, PLACEHOLDER);
		    inventory.setItem(7, MELONE);
		    inventory.setItem(8, PLACEHOLDER);
		    inventory.setItem(9, STONE);
		    inventory.setItem(10, PLACEHOLDER);
		    inventory.setItem(11, WOODPLANK);
		    inventory.setItem(12, PLACEHOLDER);
		    inventory.setItem(13, BOOKREGAL);
		    inventory.setItem(14, PLACEHOLDER);
		    inventory.setItem(15, WOOL);
		    inventory.setItem(16, PLACEHOLDER);
		    inventory.setItem(17, Glass);
		    player.openInventory(inventory);
		}else{
			player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/Shop");
		}
		  return true;
	}

}
