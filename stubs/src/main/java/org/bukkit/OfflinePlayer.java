// Stand-in (stubs/) for Bukkit's OfflinePlayer.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * An interface in Bukkit; here bans and the whitelist go by lowercased name.
 */
public class OfflinePlayer {
	private final String name;

	public OfflinePlayer(String name) { this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

	public void setBanned(boolean banned) {
		if (banned) Bukkit.bans.add(name.toLowerCase());
		else Bukkit.bans.remove(name.toLowerCase());
	}

	public boolean isBanned() { return Bukkit.bans.contains(name.toLowerCase()); }
	public boolean isWhitelisted() { return Bukkit.whitelist.contains(name.toLowerCase()); }
}
