/*
 * Prepares each joining player: restores default maximum health, sets the scoreboard, teleports
 * them to spawn, hides vanished players from them, and picks a join message by group.
 */
package de.galbevel.freebuild.listener;

import de.galbevel.freebuild.utils.Data;
import de.galbevel.freebuild.utils.Scoreboard_MANAGER;
import de.galbevel.freebuild.utils.SpawnManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Join_LISTENER implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();

		player.resetMaxHealth();
		player.setMaxHealth(20.0D);
		Scoreboard_MANAGER.setBoard(player);
		player.teleport(SpawnManager.getSpawn(player));
		// Hides every online player whose name is in Data.Vanish from the newcomer's view.
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (Data.Vanish.contains(all.getName()))
				player.hidePlayer(all);
		}
		if ((PermissionsEx.getUser(player).inGroup("Admin")) || (PermissionsEx.getUser(player).inGroup("Developer"))
				|| (PermissionsEx.getUser(player).inGroup("Staff"))) {
			e.setJoinMessage("§7[§3Staff§7] §4" + player.getName() + " §ahat das Spiel betreten§8.");
			// Only staff names are added to Data.Staff in this listener.
			Data.Staff.add(player.getName());
		} else {
			e.setJoinMessage("§6" + player.getName() + " §ahat das Spiel betreten§8.");
		}
	}

}
