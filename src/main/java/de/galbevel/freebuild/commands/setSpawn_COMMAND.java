/*
 * Stores the spawn through SpawnManager when an Admin or Developer runs the command with the
 * single argument Spawn. Zero arguments print usage, and any other argument or count does nothing.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;
import de.galbevel.freebuild.utils.SpawnManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class setSpawn_COMMAND implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player)sender;
		// Unlike vanish and the report broadcast, the Staff group is not allowed here.
		if((PermissionsEx.getUser(player).inGroup("Admin")||PermissionsEx.getUser(player).inGroup("Developer"))){
			if(args.length == 0){
				player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/setSpawn <Spawn>");
			}else if(args.length == 1){
				// The argument matches without case, so "/setspawn spawn" works too;
				// SpawnManager.setSpawn gets the player, so what it records comes from that
				// player.
				if(args[0].equalsIgnoreCase("Spawn")){
					SpawnManager.setSpawn(player);
					player.sendMessage(Data.getPrefix() + "Du hast den §6Spawn §eErfolgreich §cgesetzt§8!");
				}
				return true;
			}
		}else{
			player.sendMessage(Data.getNoPerm());
		}
		return true;
	}

}
