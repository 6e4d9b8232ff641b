/*
 * Toggles flight for the sender or for a player named in the optional argument, only for members
 * of the PermissionsEx groups Admin, Developer or Staff. Data.getTarget resolves the player from
 * index 0; when it returns null, the command ends with no further message from here.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Fly_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		if (PermissionsEx.getUser(player).inGroup("Admin") || PermissionsEx.getUser(player).inGroup("Developer") || PermissionsEx.getUser(player).inGroup("Staff")) {
			if (args.length <= 1) {
				Player target = Data.getTarget(player, args, 0);
				if (target == null) {
					return true;
				}
				// Allow-flight is set before flying because Bukkit refuses to start flying while
				// flight is not allowed. Both flags end up equal to the toggled value.
				boolean fly = !target.getAllowFlight();
				target.setAllowFlight(fly);
				target.setFlying(fly);
				target.sendMessage(Data.getPrefix() + "Du kannst nun " + (fly ? "§afliegen" : "§4nicht mehr §cfliegen") + "§8.");
				if (target != player) {
					player.sendMessage(Data.getPrefix() + "Der Spieler §6" + target.getName() + " §ckann nun " + (fly ? "§afliegen" : "§4nicht mehr §cfliegen") + "§8.");
				}
			} else {
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/fly [Spieler]");
			}
		} else {
			player.sendMessage(Data.getNoPerm());
		}
		return true;
	}

}
