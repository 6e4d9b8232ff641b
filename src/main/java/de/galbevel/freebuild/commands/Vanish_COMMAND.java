/*
 * Toggles vanish for the sender or for a named player, limited to members of the Admin, Developer
 * or Staff groups. Data.Vanish holds the names of vanished players, and each toggle pairs a change
 * to that set with a hide or show for every online player.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Vanish_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player)sender;
		// Anyone outside the three groups gets the no-permission message whatever the arguments.
		if((PermissionsEx.getUser(player).inGroup("Admin")||PermissionsEx.getUser(player).inGroup("Developer")||PermissionsEx.getUser(player).inGroup("Staff"))){
			if(args.length == 0){
				// Membership in Data.Vanish decides the direction: a listed name is removed and
				// shown again, any other name is added and hidden.
				if(Data.Vanish.contains(player.getName())){
					Data.Vanish.remove(player.getName());
					for(Player all : Bukkit.getOnlinePlayers()) all.showPlayer(player);
					player.sendMessage(Data.getPrefix() + "§cDu bist nun für §a§lalle §cSpieler §6sichtbar§8!");
				}else{
					Data.Vanish.add(player.getName());
					for(Player all : Bukkit.getOnlinePlayers()) all.hidePlayer(player);
					player.sendMessage(Data.getPrefix() + "§cDu bist nun für §a§lalle §cSpieler §6unsichtbar§8!");
				}
				return true;
			}else if(args.length == 1){
				// Data.getTarget resolves args[0]; a null result ends the command with no further
				// message here.
				Player target = Data.getTarget(player, args, 0);
				if(target == null) return true;
				if(Data.Vanish.contains(target.getName())){
					Data.Vanish.remove(target.getName());
					for(Player all : Bukkit.getOnlinePlayers()) all.showPlayer(target);
					// Only the target is told of the change; the staff member who ran the command
					// gets no confirmation.
					target.sendMessage(Data.getPrefix() + "§cDu bist nun für §a§lalle §cSpieler §6sichtbar§8!");
				}else{
					Data.Vanish.add(target.getName());
					for(Player all : Bukkit.getOnlinePlayers()) all.hidePlayer(target);
					target.sendMessage(Data.getPrefix() + "§cDu bist nun für §a§lalle §cSpieler §6unsichtbar§8!");
				}
			}
		}else{
			player.sendMessage(Data.getNoPerm());
		}
		return true;
	}

}
