/*
 * Toggles a player's name in the shared Data.freeze collection: a first call adds the name and a
 * second call removes it. Only Admin, Developer or Staff group members may use it. They cannot
 * target themselves or another member of those groups. Offline targets and wrong argument counts
 * get a message, and every path returns true, so Bukkit never prints its own usage line.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Freeze_COMMAND implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;

		if (PermissionsEx.getUser(player).inGroup("Admin") || PermissionsEx.getUser(player).inGroup("Developer") || PermissionsEx.getUser(player).inGroup("Staff")) {
			
			// Zero arguments and more than one argument both fall through to the same usage hint.
			if(args.length == 0) {
				player.sendMessage(Data.getPrefix() + "§7Bitte Benutze: §6/freeze <Spieler>");
			} else if(args.length == 1) {
				
				// Returns null when no online player matches the name, which leads to the
				// not-present message below.
				Player target = Bukkit.getPlayer(args[0]);
				
				if(target != null) {
					if(target.getName() == player.getName()) {
						player.sendMessage(Data.getPrefix() + "§9Du kannst dich nicht selber einfrieren§8!");
						return true;
					}
					// Because this check runs before the toggle, a team member's name can never be
					// added to or removed from the collection through this command.
					if(PermissionsEx.getUser(target).inGroup("Admin") || PermissionsEx.getUser(target).inGroup("Developer") || PermissionsEx.getUser(target).inGroup("Staff")) {
						player.sendMessage(Data.getPrefix() + "§cDu kannst kein §9Teammitglied §ceinfrieren§8!");
						return true;
					}
					// Names rather than UUIDs are stored, and the contains check keeps a name from
					// being added twice.
					if(Data.freeze.contains(target.getName())) {
						Data.freeze.remove(target.getName());
						player.sendMessage(Data.getPrefix() + "Du hast den Spieler §6" + target.getName() + " §caufgetaut§8.");
					} else {
						Data.freeze.add(target.getName());
						player.sendMessage(Data.getPrefix() + "Du hast den Spieler §6" + target.getName() + " §ceingefroren§8.");
					}
				} else {
					player.sendMessage(Data.getPrefix() + "Dieser Spieler ist derzeit nicht Anwesend§8!");
				}
				
			} else {
				player.sendMessage(Data.getPrefix() + "§7Bitte Benutze: §6/freeze <Spieler>");
			}
			
		}else{
			player.sendMessage(Data.getNoPerm());
		}

		return true;
	}

}
