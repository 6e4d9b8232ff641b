// Stand-in (stubs/) for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	String displayName;
	DisplaySlot slot;
	final Map<String, Score> scores = new LinkedHashMap<>();

	/**
	 * This stub accepts any length, while Bukkit's throws past 32 characters.
	 */
	public void setDisplayName(String name) { displayName = name; }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public Score getScore(String entry) { return scores.computeIfAbsent(entry, Score::new); }
}
