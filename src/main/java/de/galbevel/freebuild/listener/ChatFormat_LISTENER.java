/*
 * Sets each chat line's format from the sender's PermissionsEx group, putting a colored rank tag
 * and the name before the escaped message.
 */
package de.galbevel.freebuild.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatFormat_LISTENER implements Listener {

	@EventHandler
	public void onChatFormat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		// the format is passed to String.format, so '%' in the message must be escaped
		String message = e.getMessage().replace("%", "%%");
		// Groups are tested in the order Admin, Developer, Staff, and the first match wins, so a
		// player in both Admin and Staff gets only the Admin tag.
		if (PermissionsEx.getUser(player).inGroup("Admin")) {
			e.setFormat("§4§lAdmin §7┃ §b" + player.getName() + " §8» §7" + message);
		} else if (PermissionsEx.getUser(player).inGroup("Developer")) {
			e.setFormat("§3§lDeveloper §7┃ §b" + player.getName() + " §8» §7" + message);
		} else if (PermissionsEx.getUser(player).inGroup("Staff")) {
			e.setFormat("§9§lStaff §7┃ §b" + player.getName() + " §8» §7" + message);
		} else {
			e.setFormat("§8" + player.getName() + " §8» §7" + message);
		}
	}
}
