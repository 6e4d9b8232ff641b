// Stand-in (stubs/) for Bukkit's Material (only the kinds the plug-in uses).
package org.bukkit;

public enum Material {
	COOKED_BEEF, STAINED_GLASS_PANE, APPLE, BREAD, MELON, STONE, WOOD, BOOKSHELF, WOOL, GLASS,
	DIAMOND_ORE, COAL_ORE, EMERALD_ORE, REDSTONE_ORE, LAPIS_ORE, QUARTZ_ORE, MOB_SPAWNER, DIRT
}
