/*
 * Switches the server-list description between a maintenance line and a normal advertising line,
 * depending on whether the whitelist is on.
 */
package de.galbevel.freebuild.listener;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd_LISTENER implements Listener {

	@EventHandler
	public void onMotd(ServerListPingEvent e) {
		if (Bukkit.hasWhitelist()) {
			e.setMotd("§eBauwelt §8» §7Dein Freebuild Server §7[§e1.8.§k8§7]\n" + "§e§l» §c§lAktuelle Wartungsarbeiten §e§l«");
			// This changes only the player limit shown in the ping reply.
			e.setMaxPlayers(2003);
		} else {
			e.setMotd("§eBauwelt §8» §7Dein Freebuild Server §7[§e1.8.§k8§7]\n" + "§e§l» §6§lBaue noch heute ein Haus §e§l«");
			e.setMaxPlayers(2018);
		}
	}

}
