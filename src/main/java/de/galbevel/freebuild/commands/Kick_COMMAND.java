/*
 * Handles the /kick staff command. A sender in the Admin, Developer or Staff group gives an online
 * player name and one of five reasons, and the target is disconnected with a formatted kick screen
 * while the sender gets a confirmation. Team members are protected: Admins are checked first and
 * given a separate message. Nothing else is done to the target beyond the kick. Wrong argument
 * counts and unknown players each get a message, and onCommand returns true on every path, so
 * Bukkit never adds its own usage text.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Kick_COMMAND implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		if (PermissionsEx.getUser(player).inGroup("Admin") || PermissionsEx.getUser(player).inGroup("Developer") || PermissionsEx.getUser(player).inGroup("Staff")) {
			// Zero, one and more than two arguments all send the same usage line listing the
			// accepted reasons.
			if(args.length == 0) {
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/kick <Spieler> <CLIENTMODS§c,§6X-RAY§c,§6SPAMMING§c,§6SCAMMING§c,§6Support-Abuse>");
			} else if(args.length == 1) {
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/kick <Spieler> <CLIENTMODS§c,§6X-RAY§c,§6SPAMMING§c,§6SCAMMING§c,§6Support-Abuse>");
			} else if(args.length == 2) {
				// The target must be online; otherwise the else branch below names the typed
				// player as not on the server.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					if(PermissionsEx.getUser(target).inGroup("Admin")) {
						player.sendMessage(Data.getPrefix() + "§cDu kannst keinen Administrator vom Server kicken§8!");
						return true;
					} else if(PermissionsEx.getUser(target).inGroup("Staff") || PermissionsEx.getUser(target).inGroup("Developer") && !PermissionsEx.getUser(target).inGroup("Admin")) {
						 player.sendMessage(Data.getPrefix() + "§cDu kannst kein §9Teammitglied §ckicken§8!");
						return true;
					}
					// Reasons compare case-insensitively; the kick screen shows args[1] and the
					// staff name lower-cased, so /kick Steve X-Ray displays reason x-ray.
					if(args[1].equalsIgnoreCase("CLIENTMODS")) {
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were kicked from the network§8!" +
								"\n" + "§7Reason: §4§l"+args[1].toLowerCase() +
								"\n" +
								"\n" + "§7STAFF: §4"+player.getName().toLowerCase() +
								"\n" +
								"\n" + "§8---------------"
						);
						// The confirmation to the sender shows the target's name in lower case.
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §cvom Netwerk geschmissen§8!");
					} else if(args[1].equalsIgnoreCase("X-RAY")) {
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were kicked from the network§8!" +
								"\n" + "§7Reason: §4§l"+args[1].toLowerCase() +
								"\n" +
								"\n" + "§7STAFF: §4"+player.getName().toLowerCase() +
								"\n" +
								"\n" + "§8---------------"
						);
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §cvom Netwerk geschmissen§8!");
					} else if(args[1].equalsIgnoreCase("SPAMMING")) {
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were kicked from the network§8!" +
								"\n" + "§7Reason: §4§l"+args[1].toLowerCase() +
								"\n" +
								"\n" + "§7STAFF: §4"+player.getName().toLowerCase() +
								"\n" +
								"\n" + "§8---------------"
						);
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §cvom Netwerk geschmissen§8!");
					} else if(args[1].equalsIgnoreCase("SCAMMING")) {
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were kicked from the network§8!" +
								"\n" + "§7Reason: §4§l"+args[1].toLowerCase() +
								"\n" +
								"\n" + "§7STAFF: §4"+player.getName().toLowerCase() +
								"\n" +
								"\n" + "§8---------------"
						);
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §cvom Netwerk geschmissen§8!");
					} else if(args[1].equalsIgnoreCase("Support-Abuse")) {
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were kicked from the network§8!" +
								"\n" + "§7Reason: §4§l"+args[1].toLowerCase() +
								"\n" +
								"\n" + "§7STAFF: §4"+player.getName().toLowerCase() +
								"\n" +
								"\n" + "§8---------------"
						);
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §cvom Netwerk geschmissen§8!");
					}
				} else {
					player.sendMessage(Data.getPrefix() + "§cDer Spieler §6" + args[0] + " §cbefindet sich nicht auf dem Server§8!");
				}
			} else {
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/kick <Spieler> <CLIENTMODS§c,§6X-RAY§c,§6SPAMMING§c,§6SCAMMING§c,§6Support-Abuse>");
			}
		} else {
			player.sendMessage(Data.getNoPerm());
		}
		return true;
	}

}
