/*
 * Handles the report command: a player names an online target and one of four reasons, and every
 * online player in the Admin, Developer or Staff group gets a chat block and a title naming
 * target, reporter and reason. A report needs exactly two arguments, at least one entry in
 * Data.Staff, and an online target. The reporter gets a confirmation before the broadcast, and a
 * usage message when the reason is unknown.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;
import de.galbevel.freebuild.utils.Titlebar;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Report_COMMAND implements CommandExecutor{

	/**
	 * Maps a reporter's name to a time in milliseconds; only the Spamming branch reads it, against
	 * a 9000 ms window.
	 */
	private HashMap<String, Long> cooldowns = new HashMap<>();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every reply below is sent to the sender as a Player.
		Player player = (Player)sender;
		// Acts only when the invoked command's name is report, compared without case; any other
		// name falls through to the final return.
		if(cmd.getName().equalsIgnoreCase("report")){
			// Zero or one argument only prints usage, and more than two arguments do nothing at
			// all.
			if(args.length == 0){
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/report <Spieler> <§4§lHACKING§8,§4§lX-RAY§c,§4§lScamming§6>");
			}else if(args.length == 1){
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/report <Spieler> <§4§lHACKING§8,§4§lX-RAY§c,§4§lScamming§c,§4§lSpamming§6>");
			}else if(args.length == 2){
				// Yields null when no online player matches the name; that case is answered by the
				// final else branch.
				Player target = Bukkit.getPlayer(args[0]);
				// The staff check comes before the target check, so with Data.Staff empty even an
				// unknown name gets the no-staff message.
				if(Data.Staff.size() == 0){
					player.sendMessage(Data.getPrefix() + "§cDerzeit ist kein §9Teammitglied §cAnwesend§8!");
					return true;
				}
				if(target != null){
					if(target.getName() == player.getName()){
						player.sendMessage(Data.getPrefix() + "§9Du kannst dich nicht selber Melden§8!");
						return true;
					}
					// Each of the four accepted reasons matches without case and runs the same
					// confirm-and-broadcast steps; args[1] is echoed as typed, so "/report Max
					// hacking" shows "hacking" in the broadcast.
					if(args[1].equalsIgnoreCase("Hacking")){
						player.sendMessage(Data.getPrefix() + "Du hast den Spieler §6" + target.getName() + " §cfür " + args[1] + " §cgemeldet§8.");
						// Each online player is checked for three groups through PermissionsEx; a
						// reporter who is in one of them receives their own report too.
						for(Player all : Bukkit.getOnlinePlayers()){
							if(PermissionsEx.getUser(all).inGroup("Admin") ||PermissionsEx.getUser(all).inGroup("Developer") || PermissionsEx.getUser(all).inGroup("Staff")){
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");
								all.sendMessage(" ");
								all.sendMessage("§e» §9Gemeldeter Spieler§7: §6" + target.getName());
								all.sendMessage("§e» §9Melder§7: §6" + player.getName());
								all.sendMessage("§e» §9Begründung§7: §6" + args[1]);
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");

								// The title is sent to each recipient after their chat block,
								// inside the same loop.
								Titlebar.sendTitle(all, "§9Neuer §4REPORT§!");
							}
						}
						return true;
					}else if(args[1].equalsIgnoreCase("X-Ray")){
						player.sendMessage(Data.getPrefix() + "Du hast den Spieler §6" + target.getName() + " §cfür " + args[1] + " §cgemeldet§8.");
						for(Player all : Bukkit.getOnlinePlayers()){
							if(PermissionsEx.getUser(all).inGroup("Admin") ||PermissionsEx.getUser(all).inGroup("Developer") || PermissionsEx.getUser(all).inGroup("Staff")){
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");
								all.sendMessage(" ");
								all.sendMessage("§e» §9Gemeldeter Spieler§7: §6" + target.getName());
								all.sendMessage("§e» §9Melder§7: §6" + player.getName());
								all.sendMessage("§e» §9Begründung§7: §6" + args[1]);
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");
								
								Titlebar.sendTitle(all, "§9Neuer §4REPORT§!");
							}
						}
						return true;
					}else if(args[1].equalsIgnoreCase("Scamming")){
						player.sendMessage(Data.getPrefix() + "Du hast den Spieler §6" + target.getName() + " §cfür " + args[1] + " §cgemeldet§8.");
						for(Player all : Bukkit.getOnlinePlayers()){
							if(PermissionsEx.getUser(all).inGroup("Admin") ||PermissionsEx.getUser(all).inGroup("Developer") || PermissionsEx.getUser(all).inGroup("Staff")){
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");
								all.sendMessage(" ");
								all.sendMessage("§e» §9Gemeldeter Spieler§7: §6" + target.getName());
								all.sendMessage("§e» §9Melder§7: §6" + player.getName());
								all.sendMessage("§e» §9Begründung§7: §6" + args[1]);
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");

								Titlebar.sendTitle(all, "§9Neuer §4REPORT§!");
							}}
						return true;
					}else if(args[1].equalsIgnoreCase("Spamming")){
						player.sendMessage(Data.getPrefix() + "Du hast den Spieler §6" + target.getName() + " §cfür " + args[1] + " §cgemeldet§8.");
						for(Player all : Bukkit.getOnlinePlayers()){
							if(PermissionsEx.getUser(all).inGroup("Admin") || PermissionsEx.getUser(all).inGroup("Developer") || PermissionsEx.getUser(all).inGroup("Staff")){
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");
								all.sendMessage(" ");
								all.sendMessage("§e» §9Gemeldeter Spieler§7: §6" + target.getName());
								all.sendMessage("§e» §9Melder§7: §6" + player.getName());
								all.sendMessage("§e» §9Begründung§7: §6" + args[1]);
								all.sendMessage(" ");
								all.sendMessage("§e» §eBlockWelt §8| §4ReportSystem §e«");
								Titlebar.sendTitle(all, "§9Neuer §4REPORT§!");
							}
							// Runs once for every online player in the loop; with a last use at
							// 1000 ms and now 5000 ms, 1000 + 9000 = 10000 > 5000, so the "cannot
							// report" message is sent.
							long time = System.currentTimeMillis();
							if(cooldowns.containsKey(player.getName())){
								Long lastUse = cooldowns.get(player.getName());
								if (lastUse + 9000L > time) {
									player.sendMessage(Data.getPrefix() + "Du kannst derzeit keinen Spieler Melden§8.");
								}
								}
							}
						return true;
					}
					// Reached only for a reason outside the four, so nothing is broadcast.
					player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/report <Spieler> <§4§lHACKING§8,§4§lX-RAY§c,§4§lScamming§c,§4§lSpamming§6>");
				}else{
					player.sendMessage(Data.getPrefix() + "§cDer Spieler ist derzeit nicht Anwesend§8!");
				}
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's own usage text.
		return true;
	}

}
