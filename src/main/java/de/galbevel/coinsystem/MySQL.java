/*
 * Keeps one shared JDBC connection to MySQL, opened lazily by getStatement on first use or after
 * it was closed, and closed by disconnect. connect reads host, port, database, user and password
 * from plugins/Freebuild/mysql.yml, writing localhost defaults there first when the file is
 * missing, and creates the database and the Coins table if they are absent.
 */
package de.galbevel.coinsystem;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.configuration.file.YamlConfiguration;

public class MySQL {

	private static File file = new File("plugins/Freebuild", "mysql.yml");
	private static Connection con;

	private static void connect() throws SQLException {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The defaults also stay in the in-memory config, so connecting uses them even if saving
		// the file fails.
		if (!file.exists()) {
			cfg.set("host", "localhost");
			cfg.set("port", 3306);
			cfg.set("database", "freebuild");
			cfg.set("user", "root");
			cfg.set("password", "");
			try {
				cfg.save(file);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		con = DriverManager.getConnection("jdbc:mysql://" + cfg.getString("host") + ":" + cfg.getInt("port") + "/"
				+ cfg.getString("database") + "?createDatabaseIfNotExist=true", cfg.getString("user"), cfg.getString("password"));
		con.prepareStatement("CREATE TABLE IF NOT EXISTS Coins (Spielername VARCHAR(100), UUID VARCHAR(100), Coins INT(100))").executeUpdate();
	}

	public static PreparedStatement getStatement(String sql) throws SQLException {
		if (con == null || con.isClosed()) {
			connect();
		}
		return con.prepareStatement(sql);
	}

	public static void disconnect() {
		try {
			if (con != null) {
				con.close();
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
}
