// Stand-in (stubs/) for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this stub does not extend EntityDeathEvent and has no drops or dropped
 * experience.
 */
public class PlayerDeathEvent {
	private final Player entity;
	private String deathMessage;

	public PlayerDeathEvent(Player entity, String deathMessage) { this.entity = entity; this.deathMessage = deathMessage; }
	public Player getEntity() { return entity; }
	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
	public String getDeathMessage() { return deathMessage; }
}
