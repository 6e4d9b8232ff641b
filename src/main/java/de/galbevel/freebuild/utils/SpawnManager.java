/*
 * Persists one spawn point in plugins/Freebuild/spawn.yml. setSpawn writes the player's world
 * name, coordinates, yaw and pitch, and getSpawn rebuilds a Location from them, rereading the file
 * on every call.
 */
package de.galbevel.freebuild.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SpawnManager {

	private static File file = new File("plugins/Freebuild", "spawn.yml");

	public static void setSpawn(Player p) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Location loc = p.getLocation();
		cfg.set("world", loc.getWorld().getName());
		cfg.set("x", loc.getX());
		cfg.set("y", loc.getY());
		cfg.set("z", loc.getZ());
		cfg.set("yaw", loc.getYaw());
		cfg.set("pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public static Location getSpawn(Player p) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Until a spawn is set, each player gets their own world's spawn. If the saved world is
		// not loaded, getWorld returns null.
		if (cfg.getString("world") == null) {
			return p.getWorld().getSpawnLocation();
		}
		return new Location(Bukkit.getWorld(cfg.getString("world")), cfg.getDouble("x"), cfg.getDouble("y"), cfg.getDouble("z"),
				(float) cfg.getDouble("yaw"), (float) cfg.getDouble("pitch"));
	}
}
