// Stand-in (stubs/) for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	public void onEnable() {}
	public void onDisable() {}
	/**
	 * This returns any plugin's command, while Bukkit's gives null for a command of another
	 * plugin.
	 */
	public PluginCommand getCommand(String name) { return Bukkit.commands.get(name.toLowerCase()); }
}
