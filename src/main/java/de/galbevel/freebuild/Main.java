/*
 * Sets up the plugin when the server enables it and announces start and stop on the console.
 * onEnable prints a banner, calls BanAPI.createTable, and then register wires every event listener
 * and command executor to this plugin. Table creation runs before register, so it is attempted
 * before any listener or command can be reached. onDisable only prints the closing banner and does
 * no other cleanup.
 */
package de.galbevel.freebuild;

import de.galbevel.freebuild.commands.Ban_COMMAND;
import de.galbevel.freebuild.commands.Broadcast_COMMAND;
import de.galbevel.freebuild.commands.ChatClear_COMMAND;
import de.galbevel.freebuild.commands.Enderchest_COMMAND;
import de.galbevel.freebuild.commands.Fly_COMMAND;
import de.galbevel.freebuild.commands.Freeze_COMMAND;
import de.galbevel.freebuild.commands.GameMode_COMMAND;
import de.galbevel.freebuild.commands.Heal_COMMAND;
import de.galbevel.freebuild.commands.Invsee_COMMAND;
import de.galbevel.freebuild.commands.Kick_COMMAND;
import de.galbevel.freebuild.commands.Report_COMMAND;
import de.galbevel.freebuild.commands.Shop_COMMAND;
import de.galbevel.freebuild.commands.Spawn_COMMAND;
import de.galbevel.freebuild.commands.Unban_COMMAND;
import de.galbevel.freebuild.commands.Vanish_COMMAND;
import de.galbevel.freebuild.commands.setSpawn_COMMAND;
import de.galbevel.freebuild.listener.BlockBreak_LISTENER;
import de.galbevel.freebuild.listener.ChatFormat_LISTENER;
import de.galbevel.freebuild.listener.CommandPreProcess_LISTENER;
import de.galbevel.freebuild.listener.Death_LISTENER;
import de.galbevel.freebuild.listener.InventoryClick_LISTENER;
import de.galbevel.freebuild.listener.Join_LISTENER;
import de.galbevel.freebuild.listener.Login_LISTENER;
import de.galbevel.freebuild.listener.Motd_LISTENER;
import de.galbevel.freebuild.listener.Move_LISTENER;
import de.galbevel.freebuild.listener.Quit_LISTENER;
import de.galbevel.freebuild.listener.Unknown_COMMAND;
import de.galbevel.freebuild.utils.BanAPI;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Bukkit calls this once when the plugin is enabled. The console sender shows the § colour
	 * codes as colours, so the status line appears in green here.
	 */
	public void onEnable(){
		
		Bukkit.getConsoleSender().sendMessage("§7~~~~~§6[§5BlockCraft§6]§7~~~~~");
		Bukkit.getConsoleSender().sendMessage("§8Plugin Status: §aAktiviert");
		Bukkit.getConsoleSender().sendMessage("§8Plugin Entwickler: §aNordlicht");
		Bukkit.getConsoleSender().sendMessage("§7~~~~~§6[§5BlockCraft§6]§7~~~~~");

		
		// Kept ahead of register so the ban table is created before players can reach the ban and
		// unban commands or the login listener.
		BanAPI.createTable();
		register();
	}
	
	/**
	 * Mirrors the enable banner but shows the status in red (§4). Nothing else is saved or
	 * released here, so listeners and executors simply stop with the plugin.
	 */
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§7~~~~~§6[§5BlockCraft§6]§7~~~~~");
		Bukkit.getConsoleSender().sendMessage("§8Plugin Status: §4Deaktiviert");
		Bukkit.getConsoleSender().sendMessage("§8Plugin Entwickler: §aNordlicht");
		Bukkit.getConsoleSender().sendMessage("§7~~~~~§6[§5BlockCraft§6]§7~~~~~");
	}
	
	/**
	 * Each listener and executor is a fresh instance bound to this plugin. Bukkit therefore drops
	 * them automatically when the plugin is disabled.
	 */
	public void register(){
		PluginManager pManager = Bukkit.getPluginManager();
		
		// Listeners are registered in this order, but Bukkit dispatches events by each handler's
		// priority, not by registration order.
		pManager.registerEvents(new Join_LISTENER(), this);
		pManager.registerEvents(new Quit_LISTENER(), this);
		pManager.registerEvents(new BlockBreak_LISTENER(), this);
		pManager.registerEvents(new ChatFormat_LISTENER(), this);
		pManager.registerEvents(new Death_LISTENER(), this);
		pManager.registerEvents(new Login_LISTENER(), this);
		pManager.registerEvents(new Unknown_COMMAND(), this);
		pManager.registerEvents(new Motd_LISTENER(), this);
		pManager.registerEvents(new Move_LISTENER(), this);
		pManager.registerEvents(new CommandPreProcess_LISTENER(), this);
		pManager.registerEvents(new InventoryClick_LISTENER(), this);
		
		// getCommand returns null for any name not declared in plugin.yml. The following
		// setExecutor would then throw a NullPointerException and abort onEnable, leaving every
		// later executor unset. Every label below must therefore be declared there.
		getCommand("gm").setExecutor(new GameMode_COMMAND());
		getCommand("heal").setExecutor(new Heal_COMMAND());
		getCommand("vanish").setExecutor(new Vanish_COMMAND());
		getCommand("setSpawn").setExecutor(new setSpawn_COMMAND());
		getCommand("chatclear").setExecutor(new ChatClear_COMMAND());
		getCommand("fly").setExecutor(new Fly_COMMAND());
		getCommand("broadcast").setExecutor(new Broadcast_COMMAND());
		getCommand("report").setExecutor(new Report_COMMAND());
		getCommand("freeze").setExecutor(new Freeze_COMMAND());
		getCommand("enderchest").setExecutor(new Enderchest_COMMAND());
		getCommand("invsee").setExecutor(new Invsee_COMMAND());
		getCommand("spawn").setExecutor(new Spawn_COMMAND());
		getCommand("shop").setExecutor(new Shop_COMMAND());
		getCommand("kick").setExecutor(new Kick_COMMAND());
		// The executor is bound to the gban label, so players type /gban to reach Ban_COMMAND.
		getCommand("gban").setExecutor(new Ban_COMMAND());
		getCommand("unban").setExecutor(new Unban_COMMAND());
	}
}
