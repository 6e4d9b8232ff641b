/*
 * Pays players coins for mining certain ores and mob spawners in survival mode. On each qualifying
 * break it credits a fixed amount through CoinsAPI, then redraws the player's scoreboard and sends
 * a prefixed chat notice naming the amount and the block.
 */
package de.galbevel.freebuild.listener;

import de.galbevel.coinsystem.CoinsAPI;
import de.galbevel.freebuild.utils.Data;
import de.galbevel.freebuild.utils.Scoreboard_MANAGER;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak_LISTENER implements Listener {

	/**
	 * MONITOR priority with ignoreCancelled runs after other handlers and skips breaks they
	 * cancelled, so coins are paid only for blocks that actually break.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onBlockBreak(BlockBreakEvent e) {
		// Each check is independent and requires survival mode, so creative or other modes earn
		// nothing; a block has one type, so at most one branch fires per break.
		if ((e.getBlock().getType() == Material.DIAMOND_ORE) && (e.getPlayer().getGameMode() == GameMode.SURVIVAL)) {
			CoinsAPI.addCoins(e.getPlayer(), 10);
			// The board is redrawn only after addCoins, so anything it reads from the coin balance
			// already includes this reward.
			Scoreboard_MANAGER.setBoard(e.getPlayer());
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDu hast §e10 §cCoins fürs abbauen von §eDiamant Erz §cerhalten§7.");
		}
		if ((e.getBlock().getType() == Material.COAL_ORE) && (e.getPlayer().getGameMode() == GameMode.SURVIVAL)) {
			CoinsAPI.addCoins(e.getPlayer(), 2);
			Scoreboard_MANAGER.setBoard(e.getPlayer());
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDu hast §e2 §cCoins fürs abbauen von §eKohle Erz §cerhalten§7.");
		}
		if ((e.getBlock().getType() == Material.EMERALD_ORE) && (e.getPlayer().getGameMode() == GameMode.SURVIVAL)) {
			CoinsAPI.addCoins(e.getPlayer(), 35);
			Scoreboard_MANAGER.setBoard(e.getPlayer());
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDu hast §e35 §cCoins fürs abbauen von §eSmaragt Erz §cerhalten§7.");
		}
		if ((e.getBlock().getType() == Material.REDSTONE_ORE) && (e.getPlayer().getGameMode() == GameMode.SURVIVAL)) {
			CoinsAPI.addCoins(e.getPlayer(), 5);
			Scoreboard_MANAGER.setBoard(e.getPlayer());
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDu hast §e5 §cCoins fürs abbauen von §eRedstone Erz §cerhalten§7.");
		}
		if ((e.getBlock().getType() == Material.LAPIS_ORE) && (e.getPlayer().getGameMode() == GameMode.SURVIVAL)) {
			CoinsAPI.addCoins(e.getPlayer(), 7);
			Scoreboard_MANAGER.setBoard(e.getPlayer());
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDu hast §e7 §cCoins fürs abbauen von §eLapis Erz §cerhalten§7.");
		}
		if ((e.getBlock().getType() == Material.QUARTZ_ORE) && (e.getPlayer().getGameMode() == GameMode.SURVIVAL)) {
			CoinsAPI.addCoins(e.getPlayer(), 10);
			Scoreboard_MANAGER.setBoard(e.getPlayer());
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDu hast §e10 §cCoins fürs abbauen von §eQuartz Erz §cerhalten§7.");
		}
		// Spawners pay 35, the same as emerald ore and the highest reward in this handler.
		if ((e.getBlock().getType() == Material.MOB_SPAWNER) && (e.getPlayer().getGameMode() == GameMode.SURVIVAL)) {
			CoinsAPI.addCoins(e.getPlayer(), 35);
			Scoreboard_MANAGER.setBoard(e.getPlayer());
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDu hast §e35 §cCoins fürs abbauen von einem§eMobSpawner §cerhalten§7.");
		}
	}

}
