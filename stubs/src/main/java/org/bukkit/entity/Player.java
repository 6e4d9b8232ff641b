// Stand-in (stubs/) for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends OfflinePlayer implements CommandSender, HumanEntity {
	private Location location = Bukkit.getWorld("world").getSpawnLocation();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private int food = 20;
	private boolean allowFlight, flying;
	private final PlayerInventory inventory = new PlayerInventory(36, "Inventory");
	private final Inventory enderChest = new Inventory(27, "Ender Chest");
	private final Set<String> hidden = new LinkedHashSet<>();
	public Inventory open;
	public Player killer;

	public Player(String name) { super(name); }
	public void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }
	public void kickPlayer(String message) { sendMessage(message); Bukkit.quit(this); }
	/**
	 * Always succeeds and fires no event here; Bukkit calls a PlayerTeleportEvent and returns
	 * false when it is cancelled.
	 */
	public boolean teleport(Location to) { location = to; return true; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void hidePlayer(Player p) { if (p != this) hidden.add(p.getName()); }
	public void showPlayer(Player p) { hidden.remove(p.getName()); }
	public boolean canSee(Player p) { return !hidden.contains(p.getName()); }
	public void resetMaxHealth() { setMaxHealth(20); }
	public void setMaxHealth(double max) { maxHealth = max; health = Math.min(health, max); }
	public double getMaxHealth() { return maxHealth; }
	/**
	 * No range check here; Bukkit throws when health is below zero or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getHealth() { return health; }
	public void setFoodLevel(int food) { this.food = food; }
	public int getFoodLevel() { return food; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public GameMode getGameMode() { return gameMode; }
	public void setAllowFlight(boolean allow) { allowFlight = allow; }
	public boolean getAllowFlight() { return allowFlight; }
	/**
	 * No check here; Bukkit throws when flying is turned on while flight is not allowed.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }
	public boolean isFlying() { return flying; }
	public PlayerInventory getInventory() { return inventory; }
	public Inventory getEnderChest() { return enderChest; }
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
	public void setScoreboard(Scoreboard board) { board.showSidebar(this); }
	public Player getKiller() { return killer; }

	public void openInventory(Inventory inv) {
		open = inv;
		sendMessage("opens " + inv.getName());
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack it = inv.getItem(i);
			if (it == null) continue;
			ItemMeta m = it.getItemMeta();
			sendMessage(i + ": " + it.getType() + " x" + it.getAmount() + (m.hasDisplayName() ? " " + m.getDisplayName() : "") + (m.getLore() != null ? " " + m.getLore() : ""));
		}
	}

	public String info() {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < inventory.getSize(); i++)
			if (inventory.getItem(i) != null) items.add(inventory.getItem(i).getType() + " x" + inventory.getItem(i).getAmount());
		return gameMode + " health " + health + "/" + maxHealth + " food " + food + " flight " + allowFlight + "/" + flying + " at " + location + " inventory " + items + " cannot see " + hidden;
	}
}
