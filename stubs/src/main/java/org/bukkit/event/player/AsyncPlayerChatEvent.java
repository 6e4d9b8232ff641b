// Stand-in (stubs/) for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private final String message;
	private String format = "<%1$s> %2$s";
	private boolean cancelled;

	public AsyncPlayerChatEvent(Player player, String message) { super(player); this.message = message; }
	public String getMessage() { return message; }
	/**
	 * This stub stores any string, while Bukkit's setFormat first runs String.format with it and
	 * throws on a bad format.
	 */
	public void setFormat(String format) { this.format = format; }
	public String getFormat() { return format; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
