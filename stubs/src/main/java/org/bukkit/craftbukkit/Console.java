// Stand-in (stubs/): the stand-in server's console; loads the plug-in named in plugin.yml, plays the server line by line.
package org.bukkit.craftbukkit;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Console {
	private static JavaPlugin plugin;
	private static String name;

	public static void start() {
		Bukkit.reset();
		PermissionsEx.groups.clear();
		Map<?, ?> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		name = (String) yml.get("name");
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		for (Object c : commands.keySet())
			Bukkit.commands.put(c.toString().toLowerCase(), new PluginCommand(c.toString(), (String) ((Map<?, ?>) commands.get(c)).get("usage")));
		try {
			plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		plugin.onEnable();
	}

	public static boolean line(String line) {
		String[] w = line.trim().split("\\s+");
		String all = String.join(" ", w).toLowerCase();
		if (all.equals("stop")) return false;
		if (all.isEmpty()) return true;
		if (all.matches("join \\S+")) join(w[1]);
		else if (all.matches("quit \\S+")) {
			Player p = online(w[1]);
			if (p != null) Bukkit.quit(p);
		} else if (all.equals("ping")) {
			// The MOTD and player limit are fixed here; a server takes them from its settings.
			ServerListPingEvent e = call(new ServerListPingEvent("A Minecraft Server", 20));
			System.out.println("MOTD: " + e.getMotd() + "\nMax players: " + e.getMaxPlayers());
		} else if (all.matches("whitelist o(n|ff)")) Bukkit.setWhitelist(all.endsWith("on"));
		else if (all.matches("whitelist add \\S+")) Bukkit.whitelist.add(w[2].toLowerCase());
		else if (all.matches("pex user \\S+ group add \\S+")) PermissionsEx.groups.computeIfAbsent(w[2].toLowerCase(), k -> new HashSet<>()).add(w[5].toLowerCase());
		else if (all.matches("\\S+ (/.*|say .+|info|move \\S+ \\S+ \\S+|(break|click|kill) \\S+)")) {
			Player p = online(w[0]);
			if (p != null) act(p, w, line.trim());
		} else System.out.println("Unknown console line: " + line);
		return true;
	}

	private static void act(Player p, String[] w, String line) {
		switch (w[1].toLowerCase()) {
		case "say":
			String text = line.split("\\s+", 3)[2];
			AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(p, text));
			// Bukkit formats with the display name and the event's message; here it uses the name
			// and the typed text, so a listener's change to the message is not shown.
			if (!chat.isCancelled()) System.out.println(String.format(chat.getFormat(), p.getName(), text));
			break;
		case "break":
			call(new BlockBreakEvent(new Block(Material.valueOf(w[2].toUpperCase())), p));
			break;
		case "click":
			call(new InventoryClickEvent(p, p.open != null ? p.open : p.getInventory(), Integer.parseInt(w[2])));
			break;
		case "kill":
			Player victim = online(w[2]);
			if (victim == null) break;
			victim.killer = p;
			PlayerDeathEvent death = call(new PlayerDeathEvent(victim, victim.getName() + " was slain by " + p.getName()));
			if (death.getDeathMessage() != null) System.out.println(death.getDeathMessage());
			// The victim is healed in place, where a server would let them die and respawn.
			victim.setHealth(victim.getMaxHealth());
			break;
		case "move":
			Location at = p.getLocation();
			Location to = new Location(at.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), at.getYaw(), at.getPitch());
			if (!call(new PlayerMoveEvent(p, at, to)).isCancelled()) p.teleport(to);
			break;
		case "info":
			p.sendMessage(p.info());
			break;
		default:
			if (call(new PlayerCommandPreprocessEvent(p, line.substring(line.indexOf('/')))).isCancelled()) return;
			String label = w[1].substring(1);
			PluginCommand c = Bukkit.commands.get(label.toLowerCase());
			if (c != null) {
				if (!c.getExecutor().onCommand(p, c, label, Arrays.copyOfRange(w, 2, w.length))) p.sendMessage(c.getUsage().replace("<command>", label));
			} else if (label.matches("(?i)pl|plugins")) p.sendMessage("Plugins (1): " + name);
			else p.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	private static void join(String playerName) {
		Player p = new CraftPlayer(playerName);
		// A server still fires PlayerLoginEvent for a banned player, with a banned result; here
		// the join ends before any listener sees it.
		if (p.isBanned()) {
			p.sendMessage("You are banned from this server!");
			return;
		}
		PlayerLoginEvent login = call(new PlayerLoginEvent(p));
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			p.sendMessage(login.getKickMessage());
			return;
		}
		Bukkit.players.put(playerName.toLowerCase(), p);
		PlayerJoinEvent join = call(new PlayerJoinEvent(p, "§e" + playerName + " joined the game."));
		if (join.getJoinMessage() != null) System.out.println(join.getJoinMessage());
	}

	private static Player online(String playerName) {
		Player p = Bukkit.getPlayer(playerName);
		if (p == null) System.out.println(playerName + " is not online");
		return p;
	}

	private static <E> E call(E event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	public static void stop() {
		plugin.onDisable();
		Bukkit.players.clear();
	}

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String l; (l = in.readLine()) != null;)
			try {
				if (!line(l)) break;
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		stop();
	}
}
