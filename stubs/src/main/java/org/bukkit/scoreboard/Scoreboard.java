// Stand-in (stubs/) for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();

	/**
	 * Ignores name and criteria; Bukkit rejects duplicate names.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective o = new Objective();
		objectives.add(o);
		return o;
	}

	public void showSidebar(Player player) {
		for (Objective o : objectives)
			if (o.slot == DisplaySlot.SIDEBAR) {
				player.sendMessage("sidebar " + o.displayName);
				o.scores.values().stream().filter(s -> s.score != null).sorted((a, b) -> b.score - a.score).forEach(s -> player.sendMessage("| " + s.entry));
			}
	}
}
