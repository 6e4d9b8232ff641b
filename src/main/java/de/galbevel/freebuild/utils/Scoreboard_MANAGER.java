/*
 * Builds a new sidebar scoreboard for one player and assigns it to them, showing their rank, coin
 * balance, a forum entry and a TeamSpeak entry. Sidebar lines sort by score from high to low, so
 * the scores set near the end fix the display order from 11 at the top down to -1. The coin count
 * is read once while building, so the shown balance only changes when setBoard runs again.
 */
package de.galbevel.freebuild.utils;

import de.galbevel.coinsystem.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Scoreboard_MANAGER {

    public static void setBoard(Player p){

        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

        Objective obj = board.registerNewObjective("aaa", "dummy");

        obj.setDisplayName("§7» §3BlockHaven.example §7«");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);


        Score Rang = obj.getScore("§7Dein Rang:");
        // Each matching group adds its own rank line at score 9. A player in several of these
        // groups therefore shows several rank lines, all between the label at 10 and the spacer at
        // 8.
        if(PermissionsEx.getUser(p).inGroup("Admin")){
            Score getRang = obj.getScore("§8➥ §4Admin");
            getRang.setScore(9);
        }
        if(PermissionsEx.getUser(p).inGroup("Developer")){
            Score getRang = obj.getScore("§8➥ §3Developer");
            getRang.setScore(9);
        }
        if(PermissionsEx.getUser(p).inGroup("Staff")){
            Score getRang = obj.getScore("§8➥ §9Staff");
            getRang.setScore(9);
        }
        if(PermissionsEx.getUser(p).inGroup("Youtuber")){
            Score getRang = obj.getScore("§8➥ §5YouTuber");
            getRang.setScore(9);
        }
        if(PermissionsEx.getUser(p).inGroup("default")){
            Score getRang = obj.getScore("§8➥ §7Spieler");
            getRang.setScore(9);
        }




        // Entries are keyed by their text, so each blank spacer uses a different colour code to
        // stay a separate line. With identical text they would collapse into one entry.
        Score Platzhalter0 = obj.getScore("§0");
        Score Platzhalter1 = obj.getScore("§1");


        Score Coins = obj.getScore("§7Deine Coins:");
        Score getCoins = obj.getScore("§8➥ §b" + CoinsAPI.getCoins(p));

        Score Platzhalter2 = obj.getScore("§2");

        Score Forum = obj.getScore("§7Forum:");
        Score getForum = obj.getScore("§8➥ §eBlockHaven.example");

        Score Platzhalter3 = obj.getScore("§3");

        Score TeamSpeak = obj.getScore("§7TeamSpeak:");
        Score getTeamSpeak = obj.getScore("§8➥ §bBlockHaven.example");

        Score Platzhalter4 = obj.getScore("§4");

        Platzhalter0.setScore(11);
        Rang.setScore(10);
        Platzhalter1.setScore(8);
        Coins.setScore(7);
        getCoins.setScore(6);
        Platzhalter2.setScore(5);
        Forum.setScore(4);
        getForum.setScore(3);
        Platzhalter3.setScore(2);
        TeamSpeak.setScore(1);
        getTeamSpeak.setScore(0);
        Platzhalter4.setScore(-1);

        p.setScoreboard(board);
    }

}
