// Stand-in (stubs/) for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	/**
	 * Only two of Bukkit's results are here; it also has KICK_FULL, KICK_BANNED and KICK_OTHER.
	 */
	public enum Result { ALLOWED, KICK_WHITELIST }

	private Result result = Result.ALLOWED;
	private String kickMessage = "";

	public PlayerLoginEvent(Player player) { super(player); }
	public void disallow(Result result, String message) { this.result = result; kickMessage = message; }
	public Result getResult() { return result; }
	public String getKickMessage() { return kickMessage; }
}
