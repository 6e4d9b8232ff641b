// Stand-in (stubs/) for Bukkit's Score.
package org.bukkit.scoreboard;

public class Score {
	final String entry;
	Integer score;

	Score(String entry) { this.entry = entry; }
	public void setScore(int score) { this.score = score; }
}
