/*
 * Before the console starts, each test gets fresh settings files, a dropped Ban table and an
 * emptied Coins table. Afterwards the console stops and Data's static sets are emptied, because
 * they outlive a test.
 */
package de.galbevel.freebuild;

import static java.nio.charset.StandardCharsets.UTF_8;

import de.galbevel.coinsystem.MySQL;
import de.galbevel.freebuild.utils.Data;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.bukkit.craftbukkit.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Runs the plug-in in the stand-in server, on the database freebuild_test, and reads what the console prints. */
abstract class ServerTest {

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		Path folder = Files.createDirectories(Paths.get("plugins", "Freebuild"));
		Files.write(folder.resolve("mysql.yml"), "host: localhost\nport: 3306\ndatabase: freebuild_test\nuser: root\npassword: ''\n".getBytes(UTF_8));
		// Without this, a spawn set by an earlier test would carry over; a restart within one test
		// keeps the spawn.
		Files.deleteIfExists(folder.resolve("spawn.yml"));
		// Ban is dropped whole, but Coins is only emptied, so the Coins table must already exist.
		MySQL.getStatement("DROP TABLE IF EXISTS Ban").executeUpdate();
		MySQL.getStatement("DELETE FROM Coins").executeUpdate();
		// Set before Console.start so that the enable output is caught too.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Console.start();
	}

	@AfterEach
	void stop() {
		Console.stop();
		System.setOut(stdout);
		// These static collections outlive the test in the same JVM.
		Data.Vanish.clear();
		Data.Staff.clear();
		Data.freeze.clear();
	}

	/** The console lines, and what the server printed for them. */
	String run(String... lines) {
		// Emptied first, so each call returns only the output of its own lines.
		out.reset();
		for (String line : lines) {
			Console.line(line);
		}
		return new String(out.toByteArray(), UTF_8);
	}

	String restart() {
		out.reset();
		Console.stop();
		Console.start();
		return new String(out.toByteArray(), UTF_8);
	}

	/** The first column of the first row, or null. */
	static String sql(String query, String name) throws Exception {
		PreparedStatement ps = MySQL.getStatement(query);
		ps.setString(1, name);
		ResultSet rs = ps.executeQuery();
		return rs.next() ? rs.getString(1) : null;
	}

	static String coins(String name) throws Exception {
		return sql("SELECT Coins FROM Coins WHERE Spielername= ?", name);
	}
}
