// Stand-in (stubs/) for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { System.out.println(message); }
	public String getName() { return "CONSOLE"; }
}
