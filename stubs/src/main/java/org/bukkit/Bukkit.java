// Stand-in (stubs/) for Bukkit's static server access.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static final Set<String> bans = new HashSet<>(), whitelist = new HashSet<>();
	private static final World world = new World("world");
	private static PluginManager pluginManager = new PluginManager();
	private static boolean whitelistOn;

	public static void reset() {
		players.clear();
		commands.clear();
		bans.clear();
		whitelist.clear();
		whitelistOn = false;
		pluginManager = new PluginManager();
	}

	public static void quit(Player player) {
		PlayerQuitEvent e = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game.");
		pluginManager.callEvent(e);
		if (e.getQuitMessage() != null) System.out.println(e.getQuitMessage());
		players.remove(player.getName().toLowerCase());
	}

	public static ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
	public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
	public static OfflinePlayer getOfflinePlayer(String name) { return players.containsKey(name.toLowerCase()) ? getPlayer(name) : new OfflinePlayer(name); }

	/**
	 * Prints to standard output instead of messaging players, yet returns the full online count.
	 */
	public static int broadcastMessage(String message) {
		System.out.println(message);
		return players.size();
	}

	public static boolean hasWhitelist() { return whitelistOn; }
	public static void setWhitelist(boolean on) { whitelistOn = on; }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public static HelpMap getHelpMap() { return new HelpMap(); }
	/**
	 * Only one world named "world" (any case) exists in this stub; Bukkit searches all loaded
	 * worlds.
	 */
	public static World getWorld(String name) { return world.getName().equalsIgnoreCase(name) ? world : null; }
}
