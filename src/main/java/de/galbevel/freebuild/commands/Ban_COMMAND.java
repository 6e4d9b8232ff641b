/*
 * Handles the /gban staff command. A sender in the Admin, Staff or Developer group names an online
 * player and one of four fixed reasons. The target is kicked with a formatted ban screen and then
 * marked banned through BanAPI. Protected targets are refused first, and Admins get their own
 * message before Staff and Developer. Chat text comes from Data's prefix and no-permission
 * strings, and onCommand returns true on every path.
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

public class Ban_COMMAND implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;

		// Only the sender's groups decide access: being in any one of the three groups is enough,
		// otherwise the no-permission message at the end is sent.
		if (PermissionsEx.getUser(player).inGroup("Admin") || PermissionsEx.getUser(player).inGroup("Staff") || PermissionsEx.getUser(player).inGroup("Developer")) {
			
			// Zero or one argument means the reason is missing, so both cases send the same usage
			// hint.
			if(args.length == 0) {
				
				player.sendMessage(Data.getPrefix() + "§7Bitte Benutze: §6/gban <Spieler> <Grund>");
				
			} else if(args.length == 1) {
			
				player.sendMessage(Data.getPrefix() + "§7Bitte Benutze: §6/gban <Spieler> <Grund>");
				
			} else if(args.length == 2) {
				
				// Bukkit.getPlayer looks up an online player by the typed name, and only a found
				// player goes on to the protection checks and reasons below.
				Player target = Bukkit.getPlayer(args[0]);
				
				if(target != null) {
					
					// Admins are checked on their own first so they get a separate refusal;
					// returning here stops before any kick or ban.
					if(PermissionsEx.getUser(target).inGroup("Admin")) {
						player.sendMessage(Data.getPrefix() + "§cDu kannst keinen Administrator vom Server bannen§8!");
						return true;
					} else if(PermissionsEx.getUser(target).inGroup("Staff") || PermissionsEx.getUser(target).inGroup("Developer")) {
						player.sendMessage(Data.getPrefix() + "§cDu kannst kein §9Teammitglied §cbannen§8!");
						return true;
					}
					
					// Reasons match case-insensitively, so typing griefing reaches the GRIEFING
					// branch; the kick screen shows this branch's fixed spelling of the reason,
					// not the typed text.
					if(args[1].equalsIgnoreCase("Clientmods")) {
						
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were banned from the network§8!" +
								"\n" + "§7Reason: §4§l"+"Clientmods" +
								"\n" +
								"\n" + "§7Staff: §4§l"+player.getName() +
								"\n" +
								"\n" + "§8---------------"
						);
						
						// The target is kicked before the ban is recorded, and the reason passed
						// to BanAPI is this branch's constant string, e.g. "Clientmods" here and
						// "SCAMMING" below.
						BanAPI.setBanned(target, "Clientmods", true);
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §4PERMANENT §causgeschlossen!");
						
					} else if(args[1].equalsIgnoreCase("SCAMMING")) {
						
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were banned from the network§8!" +
								"\n" + "§7Reason: §4§l"+"Scamming" +
								"\n" +
								"\n" + "§7Staff: §4§l"+player.getName() +
								"\n" +
								"\n" + "§8---------------"
						);
						
						BanAPI.setBanned(target, "SCAMMING", true);
						
					}else if(args[1].equalsIgnoreCase("SPAMMING")) {
						
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were banned from the network§8!" +
								"\n" + "§7Reason: §4§l"+"Spamming" +
								"\n" +
								"\n" + "§7Staff: §4§l"+player.getName() +
								"\n" +
								"\n" + "§8---------------"
						);
						
						BanAPI.setBanned(target, "SPAMMING", true);
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §4PERMANENT §causgeschlossen!");
						
					}else if(args[1].equalsIgnoreCase("GRIEFING")) {
						
						target.kickPlayer(
								"§8---------------"+
								"\n" + "§6•§e● BlockCraft.example "+"§8| §7Freebuild unique" +
								"\n" +
								"\n" + " §cYou were banned from the network§8!" +
								"\n" + "§7Reason: §4§l"+"Griefing" +
								"\n" +
								"\n" + "§7Staff: §4§l"+player.getName() +
								"\n" +
								"\n" + "§8---------------"
						);
						
						BanAPI.setBanned(target, "GRIEFING", true);
						player.sendMessage(Data.getPrefix() + "§cDu hast den Spieler §e" + target.getName().toLowerCase() + " §4PERMANENT §causgeschlossen!");
						
					} else {
						
						// Any other reason word only lists the four accepted reasons; nobody is
						// kicked or banned.
						player.sendMessage(Data.getPrefix() + "§7Bitte Benutze: §6/gban <Spieler> <§c§lCLIENTMODS§6,§c§lSCAMMING§6,§c§lSPAMMING§6,§c§lGRIEFING§6>");
						
					}
					
				}
				
			}
			
		} else {
			
			player.sendMessage(Data.getNoPerm());
			
		}
		
		return true;
	}

}
