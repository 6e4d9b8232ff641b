/*
 * Blocks a fixed set of commands for anyone not in the PermissionsEx groups Admin or Developer,
 * matching on the first word of the typed message.
 */
package de.galbevel.freebuild.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CommandPreProcess_LISTENER implements Listener {
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		// Only the text before the first space counts, and equals is case-sensitive, so "/pl list"
		// matches but "/PL" does not.
		String msg = e.getMessage().split(" ")[0];
		if ((msg.equals("/pl")) || (msg.equals("/plugins")) || (msg.equals("/?")) || (msg.equals("/about"))
				|| (msg.equals("/minecraft:me")) || (msg.equals("/me")) || (msg.equals("/tell")) || (msg.equals("/minecraft:tell"))
				|| (msg.equals("/!")) || (msg.equals("/plugins")) || (msg.equals("/worldedit")) || (msg.equals("/worldguard"))
				|| (msg.equals("/minecraft:summon")) || (msg.equals("/minecraft:setidletimeout")) || (msg.equals("/permissionsex:promote"))
				|| (msg.equals("/promote")) || (msg.equals("/deop")) || (msg.equals("/op"))) {
			if ((!PermissionsEx.getUser(e.getPlayer()).inGroup("Admin")) && (!PermissionsEx.getUser(e.getPlayer()).inGroup("Developer"))) {
				e.setCancelled(true);
			} else {
				// Members of either group get the event explicitly uncancelled, which clears a
				// cancellation set by an earlier listener.
				e.setCancelled(false);
			}
		}
	}
}
