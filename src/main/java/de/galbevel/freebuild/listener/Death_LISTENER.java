/*
 * Rewards player kills: when a death has a killer, it replaces the death broadcast, gives the
 * killer 15 coins and messages both players.
 */
package de.galbevel.freebuild.listener;

import de.galbevel.coinsystem.CoinsAPI;
import de.galbevel.freebuild.utils.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Death_LISTENER implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player player = e.getEntity();
		Player killer = player.getKiller();

		// Deaths without a player killer, such as falls or mobs, keep the server's default death
		// message and pay nothing.
		if (killer != null) {
			e.setDeathMessage("§7» §4§l" + player.getName() + " §cwurde von §4§l" + killer.getName() + " §cgetötet§8!");
			CoinsAPI.addCoins(killer, 15);
			killer.sendMessage(
					Data.getPrefix() + "§cDu hast den Spieler §6§l" + player.getName() + " §cgetötet§8, du hast deshalb §7(§e15 Coins§7) §cerhalten§8.");
			player.sendMessage(Data.getPrefix() + "§cDu wurdest von §6§l" + killer.getName() + " §cgetötet§8!");
		}

	}

}
