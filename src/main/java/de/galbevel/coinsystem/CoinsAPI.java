/*
 * Keeps each player's coin balance in the MySQL table Coins, one row per UUID string. getCoins and
 * addCoins first call register, which inserts a row with the name and 0 coins when isRegistered
 * finds none, and then read or update that row. An SQLException is printed and swallowed, so reads
 * then give false or 0 and writes change nothing.
 */
package de.galbevel.coinsystem;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class CoinsAPI {

	public static boolean isRegistered(Player p) {
		try (PreparedStatement ps = MySQL.getStatement("SELECT * FROM Coins WHERE UUID= ?")) {
			ps.setString(1, p.getUniqueId().toString());
			return ps.executeQuery().next();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return false;
	}

	private static void register(Player p) throws SQLException {
		if (!isRegistered(p)) {
			try (PreparedStatement ps = MySQL.getStatement("INSERT INTO Coins (Spielername, UUID, Coins) VALUES (?, ?, 0)")) {
				ps.setString(1, p.getName());
				ps.setString(2, p.getUniqueId().toString());
				ps.executeUpdate();
			}
		}
	}

	public static int getCoins(Player p) {
		try {
			register(p);
			try (PreparedStatement ps = MySQL.getStatement("SELECT Coins FROM Coins WHERE UUID= ?")) {
				ps.setString(1, p.getUniqueId().toString());
				ResultSet rs = ps.executeQuery();
				rs.next();
				return rs.getInt("Coins");
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public static void addCoins(Player p, int coins) {
		try {
			register(p);
			try (PreparedStatement ps = MySQL.getStatement("UPDATE Coins SET Coins= Coins + ? WHERE UUID= ?")) {
				ps.setInt(1, coins);
				ps.setString(2, p.getUniqueId().toString());
				ps.executeUpdate();
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	public static void removeCoins(Player p, int coins) {
		// Example: removeCoins(p, 5) runs Coins = Coins + -5, and no lower bound is applied.
		addCoins(p, -coins);
	}
}
