// Stand-in (stubs/) for Bukkit's EventPriority: handlers run from the first to the last.
package org.bukkit.event;

/**
 * Only two of Bukkit's six priorities exist here.
 */
public enum EventPriority {
	NORMAL, MONITOR
}
