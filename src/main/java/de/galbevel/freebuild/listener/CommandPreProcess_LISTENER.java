package de.galbevel.freebuild.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CommandPreProcess_LISTENER implements Listener {
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		String msg = e.getMessage();
		if ((e.getMessage().startsWith("/pl")) || (msg.startsWith("/plugins")) || (msg.startsWith("/?")) || (msg.startsWith("/about"))
				|| (msg.startsWith("/minecraft:me")) || (msg.startsWith("/me")) || (msg.startsWith("/tell")) || (msg.startsWith("/minecraft:tell"))
				|| (msg.startsWith("/!")) || (msg.startsWith("/plugins")) || (msg.startsWith("/worldedit")) || (msg.startsWith("/worldguard"))
				|| (msg.startsWith("/minecraft:summon")) || (msg.startsWith("/minecraft:setidletimeout")) || (msg.startsWith("/permissionsex:promote"))
				|| (msg.startsWith("/promote")) || (msg.startsWith("/deop")) || (msg.startsWith("/op"))) {
			if ((!PermissionsEx.getUser(e.getPlayer()).inGroup("Admin")) && (!PermissionsEx.getUser(e.getPlayer()).inGroup("Developer"))) {
				e.setCancelled(true);
			} else {
				e.setCancelled(false);
			}
		}
	}
}
