// Stand-in (stubs/) for Minecraft's PlayerConnection: a title sent reaches the player.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) { this.player = player; }

	/**
	 * Turns titles into chat lines, whereas the game sends the packet to the client.
	 */
	public void sendPacket(PacketPlayOutTitle p) {
		switch (p.action) {
		case TITLE: player.sendMessage("title " + p.text.text); break;
		case SUBTITLE: player.sendMessage("subtitle " + p.text.text); break;
		case TIMES: player.sendMessage("title times " + p.fadeIn + " " + p.stay + " " + p.fadeOut); break;
		default: player.sendMessage("title " + p.action.name().toLowerCase());
		}
	}
}
