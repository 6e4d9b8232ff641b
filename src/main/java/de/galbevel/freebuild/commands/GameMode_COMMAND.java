/*
 * Sets the game mode of the sender or of a player named after the mode digit, for the
 * PermissionsEx groups Admin, Developer or Staff. Data.getTarget resolves that player from index
 * 1.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class GameMode_COMMAND implements CommandExecutor {

	/**
	 * Indexed by the digit argument, so this order fixes the numbering: 0 survival, 1 creative, 2
	 * adventure, 3 spectator.
	 */
	private static final GameMode[] MODES = { GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR };

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		if (PermissionsEx.getUser(player).inGroup("Admin") || PermissionsEx.getUser(player).inGroup("Developer") || PermissionsEx.getUser(player).inGroup("Staff")) {
			// The length check runs first, so args[0] exists. The pattern admits only a single
			// digit from 0 to 3, so parseInt cannot fail and MODES cannot be overrun, while "4" or
			// "01" gets the usage hint.
			if ((args.length == 1 || args.length == 2) && args[0].matches("[0-3]")) {
				Player target = Data.getTarget(player, args, 1);
				if (target == null) {
					return true;
				}
				GameMode mode = MODES[Integer.parseInt(args[0])];
				target.setGameMode(mode);
				target.sendMessage(Data.getPrefix() + "Dein Spielmodus ist nun §6" + mode.name() + "§8.");
				if (target != player) {
					player.sendMessage(Data.getPrefix() + "Der Spielmodus von §6" + target.getName() + " §cist nun §6" + mode.name() + "§8.");
				}
			} else {
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/gm <0|1|2|3> [Spieler]");
			}
		} else {
			player.sendMessage(Data.getNoPerm());
		}
		return true;
	}

}
