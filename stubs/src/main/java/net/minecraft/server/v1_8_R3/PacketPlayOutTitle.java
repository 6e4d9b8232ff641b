// Stand-in (stubs/) for Minecraft's title packet.
package net.minecraft.server.v1_8_R3;

/**
 * Holds fields only; the game's packet also writes itself to the network.
 */
public class PacketPlayOutTitle {
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES, CLEAR, RESET }

	final EnumTitleAction action;
	final IChatBaseComponent text;
	final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this(action, text, -1, -1, -1); }
	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) { this(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut); }

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action; this.text = text; this.fadeIn = fadeIn; this.stay = stay; this.fadeOut = fadeOut;
	}
}
