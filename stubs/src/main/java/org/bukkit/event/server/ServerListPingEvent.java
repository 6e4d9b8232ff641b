// Stand-in (stubs/) for Bukkit's ServerListPingEvent.
package org.bukkit.event.server;

/**
 * Unlike Bukkit's event, this stub holds no client address or online player count.
 */
public class ServerListPingEvent {
	private String motd;
	private int maxPlayers;

	public ServerListPingEvent(String motd, int maxPlayers) { this.motd = motd; this.maxPlayers = maxPlayers; }
	public void setMotd(String motd) { this.motd = motd; }
	public String getMotd() { return motd; }
	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
	public int getMaxPlayers() { return maxPlayers; }
}
