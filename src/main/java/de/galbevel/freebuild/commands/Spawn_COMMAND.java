/*
 * Teleports the sender to the location SpawnManager returns for them and confirms it, or prints
 * usage when any argument is given.
 */
package de.galbevel.freebuild.commands;

import de.galbevel.freebuild.utils.Data;
import de.galbevel.freebuild.utils.SpawnManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn_COMMAND implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player)sender;
		if(args.length == 0){
			// The player is passed to SpawnManager.getSpawn, so the location it returns can depend
			// on that player.
			player.teleport(SpawnManager.getSpawn(player));
			player.sendMessage(Data.getPrefix() + "Du wurdest §eErfolgreich §czum Spawn Teleportiert§8.");
		}else{
			player.sendMessage(Data.getPrefix() + "§cBitte Benutze: §6/Spawn");
		}
		return true;
	}

}
