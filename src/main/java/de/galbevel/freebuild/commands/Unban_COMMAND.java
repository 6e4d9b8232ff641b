/*
 * Lifts the ban on the player named by the single argument through BanAPI, for the PermissionsEx
 * groups Admin, Staff or Developer.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.BanAPI;
import de.galbevel.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Unban_COMMAND implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;

		if (PermissionsEx.getUser(player).inGroup("Admin") || PermissionsEx.getUser(player).inGroup("Staff") || PermissionsEx.getUser(player).inGroup("Developer")) {
			if (args.length == 1) {
				// The confirmation follows unconditionally and repeats the typed name in lower
				// case.
				BanAPI.setUnBanned(Bukkit.getOfflinePlayer(args[0]));
				player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + args[0].toLowerCase() + " §aentbannt§8!");
			} else {
				player.sendMessage(Data.getPrefix() + "§7Bitte Benutze: §6/unban <Spieler>");
			}
		} else {
			player.sendMessage(Data.getNoPerm());
		}
		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
	}

}
