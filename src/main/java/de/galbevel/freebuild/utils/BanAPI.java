/*
 * Keeps ban records in a MySQL table named Ban, keyed by player UUID, and mirrors the ban state
 * onto the Bukkit player. The table from createTable has to exist before the other queries can
 * succeed. setBanned writes a whole row through REPLACE, so an existing row for the same UUID is
 * overwritten, while setUnBanned only clears the Banned flag and keeps the stored reason. SQL
 * errors are printed and swallowed, so callers get 0 or null rather than an exception.
 */
package de.galbevel.freebuild.utils;

import de.galbevel.coinsystem.CoinsAPI;
import de.galbevel.coinsystem.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class BanAPI {

    public static void createTable() {
        try {
            PreparedStatement ps = MySQL.getStatement(
                    "CREATE TABLE IF NOT EXISTS Ban (Spielername VARCHAR(100), UUID VARCHAR(100) PRIMARY KEY, Banned INT(100), Reason VARCHAR(100))");
            ps.executeUpdate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static int isBanned(Player p) {
        try {
            // A player counts as banned only while their row has Banned set to 1. After
            // setUnBanned the row stays but holds 0, so it no longer matches.
            PreparedStatement ps = MySQL.getStatement("SELECT * FROM Ban WHERE UUID= ? AND Banned= ?");
            ps.setString(1, p.getUniqueId().toString());
            ps.setInt(2, 1);
            ResultSet rs = ps.executeQuery();
            // Returns 1 when a matching row exists and 0 otherwise. An SQL error also ends in 0.
            return rs.next() ? 1 : 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void setBanned(Player p, String reason, boolean state) {
        try {
            PreparedStatement ps = MySQL.getStatement("REPLACE INTO Ban (Banned, UUID, Reason, Spielername) VALUES (?, ?, ?, ?)");
            ps.setInt(1, 1);
            ps.setString(2, p.getUniqueId().toString());
            // The reason is stored lower-cased, so getReason hands it back that way.
            ps.setString(3, reason.toLowerCase());
            ps.setString(4, p.getName());
            ps.executeUpdate();
            ps.close();
            p.setBanned(state);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setUnBanned(OfflinePlayer p) {
        try {
            PreparedStatement ps = MySQL.getStatement("UPDATE Ban SET Banned= ? WHERE UUID= ?");
            ps.setInt(1, 0);
            ps.setString(2, p.getUniqueId().toString());
            ps.executeUpdate();
            p.setBanned(false);
            ps.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String getReason(Player p) {
        ResultSet rs = null;
        try {
            // Players not registered with the coin system get null without any ban lookup.
            if (!CoinsAPI.isRegistered(p)) {
                return null;
            }
            // There is no Banned filter here, so an unbanned player's old reason is still
            // returned.
            PreparedStatement ps = MySQL.getStatement("SELECT * FROM Ban WHERE UUID= ?");
            ps.setString(1, p.getUniqueId().toString());
            rs = ps.executeQuery();
            if (rs.next()) {
                String reason = rs.getString("Reason");
                MySQL.disconnect();
                return reason;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
