/*
 * Rejects logins with a maintenance kick message while the whitelist is active.
 */
package de.galbevel.freebuild.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Login_LISTENER implements Listener {

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		Player player = e.getPlayer();
		// Both conditions must hold, so a whitelisted player still gets in during maintenance, and
		// with the whitelist off nobody is turned away here.
		if ((!player.isWhitelisted()) && (Bukkit.hasWhitelist())) {
			e.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, "§8---------------\n" + "§6•§e● bauwelt.example §8| §7Wartungsarbeiten\n"
					+ "\n §cDer Server ist derzeit in Wartungsarbeiten\n" + "§7Reason: §cDevelopment\n" + "\n§7OPENING: §cUNKNOWN\n" + "\n§8---------------");
		}
	}

}
