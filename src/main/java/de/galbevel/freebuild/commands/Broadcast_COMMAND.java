/*
 * Sends the command's arguments to every online player behind the shared prefix, but only for
 * users in the PermissionsEx groups Admin, Developer or Staff. Other senders get no reply.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Broadcast_COMMAND implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(PermissionsEx.getUser(p).inGroup("Admin") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Staff")) { 
			String message = "";
			// Each argument is followed by one space, so "hello world" becomes "hello world " with
			// a trailing space. With no arguments, only the prefix is broadcast.
			for(int i = 0; i < args.length; i++) {
				message = message + args[i] + " ";
			}
			// Replacing & with § lets senders type colour codes such as &c in chat.
			Bukkit.broadcastMessage(Data.getPrefix() + message.replace("&", "§"));
			return true;
		}
		// Returning true on every path means Bukkit never prints the plugin.yml usage text.
		return true;
	}

}
