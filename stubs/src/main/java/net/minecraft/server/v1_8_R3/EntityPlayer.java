// Stand-in (stubs/) for Minecraft's EntityPlayer (only its connection).
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}
