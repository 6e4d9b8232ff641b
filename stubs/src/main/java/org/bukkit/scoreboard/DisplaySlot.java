// Stand-in (stubs/) for Bukkit's DisplaySlot.
package org.bukkit.scoreboard;

public enum DisplaySlot { BELOW_NAME, PLAYER_LIST, SIDEBAR }
