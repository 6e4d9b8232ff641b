// Stand-in (stubs/) for Bukkit's HelpTopic.
package org.bukkit.help;

public class HelpTopic {
	private final String name;

	public HelpTopic(String name) { this.name = name; }
}
