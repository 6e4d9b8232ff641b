// Stand-in (stubs/) for Bukkit's World.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Always 0, 64, 0; Bukkit gives the world's stored spawn.
	 */
	public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
}
