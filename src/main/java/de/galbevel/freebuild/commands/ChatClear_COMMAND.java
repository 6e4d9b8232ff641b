/*
 * Implements /chatclear for Admin, Developer and Staff members: with no arguments it floods every
 * online player's chat with blank lines and then tells each of them who cleared it.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatClear_COMMAND implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(PermissionsEx.getUser(p).inGroup("Admin") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Staff")) {
			if(args.length == 0) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					// 2500 single-space lines per player push earlier messages out of the visible
					// chat history.
					for(int i = 0; i < 2500; i++) {
						all.sendMessage(" ");
					}
					all.sendMessage(Data.getPrefix() + "§cDer Chat wurde von §6" + p.getName() + " §cgeleert§7.");
				}
				return true;
			}
			// Any argument at all gets the usage hint instead of a clear.
			p.sendMessage(Data.getPrefix() + "§cBitt Benutze: §6/chatclear");
			return true;
		}
		p.sendMessage(Data.getNoPerm());
		return true;
	}

}
