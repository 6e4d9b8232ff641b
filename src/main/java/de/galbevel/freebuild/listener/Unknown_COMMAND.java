/*
 * Cancels any command whose first word has no help topic and tells the player that it does not
 * exist; events that other listeners already cancelled are left alone.
 */
package de.galbevel.freebuild.listener;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Unknown_COMMAND implements Listener {

	@EventHandler
	public void onUnknownCommand(PlayerCommandPreprocessEvent e) {
		String command = e.getMessage().split(" ")[0];
		if (!e.isCancelled() && Bukkit.getHelpMap().getHelpTopic(command) == null) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Data.getPrefix() + "§cDer Befehl §6" + command + " §cexistiert nicht§8!");
		}
	}

}
