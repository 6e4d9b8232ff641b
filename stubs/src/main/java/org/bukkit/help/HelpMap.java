// Stand-in (stubs/) for Bukkit's HelpMap.
package org.bukkit.help;

import org.bukkit.Bukkit;

public class HelpMap {
	public HelpTopic getHelpTopic(String topicName) {
		String t = topicName.toLowerCase();
		// In this stub only /pl, /plugins and registered commands have topics; Bukkit also adds
		// alias topics.
		return t.matches("/pl|/plugins") || t.startsWith("/") && Bukkit.commands.containsKey(t.substring(1)) ? new HelpTopic(t) : null;
	}
}
