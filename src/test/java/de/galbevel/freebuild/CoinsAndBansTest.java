/*
 * Checks the coin and ban features end to end: each test feeds lines to the console through
 * ServerTest.run, then reads the printed chat, the Coins and Ban tables, or BanAPI.
 */
package de.galbevel.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.galbevel.coinsystem.MySQL;
import de.galbevel.freebuild.utils.BanAPI;

import java.sql.PreparedStatement;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.Test;

class CoinsAndBansTest extends ServerTest {

	@Test
	void sidebarShowsRankAndStoredCoins() throws Exception {
		// Bob's row exists before he joins, holding 42 under the UUID Bukkit.getOfflinePlayer
		// gives for his name, so the sidebar must show the stored value.
		PreparedStatement ps = MySQL.getStatement("INSERT INTO Coins VALUES ('Bob', ?, 42)");
		ps.setString(1, Bukkit.getOfflinePlayer("Bob").getUniqueId().toString());
		ps.executeUpdate();
		String out = run("pex user Bob group add Youtuber", "join Bob");
		assertTrue(out.contains("[Bob] sidebar §7» §3BlockHaven.example §7«\n[Bob] | §0\n[Bob] | §7Dein Rang:\n[Bob] | §8➥ §5YouTuber\n"
				+ "[Bob] | §1\n[Bob] | §7Deine Coins:\n[Bob] | §8➥ §b42\n[Bob] | §2\n[Bob] | §7Forum:\n[Bob] | §8➥ §eBlockHaven.example\n"
				+ "[Bob] | §3\n[Bob] | §7TeamSpeak:\n[Bob] | §8➥ §bBlockHaven.example\n[Bob] | §4\n"), out);
	}

	@Test
	void oresPayInSurvivalOnly() throws Exception {
		run("pex user Alice group add Admin", "join Alice", "join Bob");
		// Diamond ore pays 10 and dirt nothing, so the balance is 10 in chat, sidebar and table.
		String out = run("Bob break DIAMOND_ORE", "Bob break DIRT");
		assertTrue(out.contains("[Bob] §3BlockHaven §7» §c§cDu hast §e10 §cCoins fürs abbauen von §eDiamant Erz §cerhalten§7."), out);
		assertTrue(out.contains("[Bob] | §8➥ §b10\n"), out);
		assertEquals("10", coins("Bob"));
		// A break that another plugin has cancelled must not pay; the console cannot cancel one,
		// so the event is fired directly.
		BlockBreakEvent protectedBreak = new BlockBreakEvent(new Block(Material.DIAMOND_ORE), Bukkit.getPlayer("Bob"));
		protectedBreak.setCancelled(true);
		Bukkit.getPluginManager().callEvent(protectedBreak);
		assertEquals("10", coins("Bob"));
		// In creative mode an ore break gets no message and no coins.
		run("Alice /gm 1 Bob");
		assertEquals("", run("Bob break EMERALD_ORE"));
		assertEquals("10", coins("Bob"));
	}

	@Test
	void aKillPaysTheKiller() throws Exception {
		run("join Alice", "join Bob");
		String out = run("Alice kill Bob");
		assertTrue(out.contains("[Alice] §3BlockHaven §7» §c§cDu hast den Spieler §6§lBob §cgetötet§8, du hast deshalb §7(§e15 Coins§7) §cerhalten§8."), out);
		assertTrue(out.contains("[Bob] §3BlockHaven §7» §c§cDu wurdest von §6§lAlice §cgetötet§8!"), out);
		// The plug-in's death message is printed by the console on its own line, with no player
		// tag.
		assertTrue(out.contains("\n§7» §4§lBob §cwurde von §4§lAlice §cgetötet§8!\n"), out);
		assertEquals("15", coins("Alice"));
	}

	@Test
	void shopSellsForCoinsOnly() throws Exception {
		// Two emerald ores must give 70 coins: slot 1 costs 60, and 70 - 60 leaves the 10 checked
		// below.
		run("join Bob", "Bob break EMERALD_ORE", "Bob break EMERALD_ORE", "Bob /shop");
		String out = run("Bob click 1");
		assertTrue(out.contains("[Bob] sound LEVEL_UP") && out.contains("[Bob] | §8➥ §b10\n"), out);
		assertEquals("10", coins("Bob"));
		assertTrue(run("Bob info").contains("COOKED_BEEF x32"));
		assertTrue(run("Bob click 3").contains("[Bob] §3BlockHaven §7» §c§cDu hast nicht genügend Coins§8!"));
		// Slot 0 holds a glass pane and slot 18 lies past the shop's last slot 17, so neither
		// prints anything.
		assertEquals("", run("Bob click 0", "Bob click 18"));
		assertEquals("10", coins("Bob"));
		assertFalse(run("Bob info").contains("APPLE"));
	}

	@Test
	void gbanBansUntilUnban() throws Exception {
		run("pex user Alice group add Staff", "pex user Ada group add Admin", "join Alice", "join Ada", "join Bob", "join Eve");
		// Taken before the ban, because Bukkit.getPlayer gives null once Bob is kicked.
		Player bob = Bukkit.getPlayer("Bob");
		assertTrue(run("Eve /gban Bob clientmods").contains("[Eve] §3BlockHaven §7» §c§cDu hast keine Berechtigung dafür§8!"));
		assertTrue(run("Alice /gban Ada clientmods").contains("§cDu kannst keinen Administrator"));
		assertTrue(run("Alice /gban Eve hacking").contains("[Alice] §3BlockHaven §7» §c§7Bitte Benutze: §6/gban <Spieler> <§c§lCLIENTMODS"));
		String out = run("Alice /gban Bob clientmods");
		assertTrue(out.contains("[Bob] §8---------------") && out.contains("§cYou were banned from the network§8!\n§7Reason: §4§lClientmods"), out);
		assertNull(Bukkit.getPlayer("Bob"));
		// The reason is stored as typed, clientmods, while the kick screen shows Clientmods;
		// isBanned answers with an int.
		assertEquals("1", sql("SELECT Banned FROM Ban WHERE UUID= ?", bob.getUniqueId().toString()));
		assertEquals("clientmods", BanAPI.getReason(bob));
		assertEquals(1, BanAPI.isBanned(bob));
		// This text comes from the server's own ban check on joining, so /gban must also mark Bob
		// banned on the server.
		assertTrue(run("join Bob").contains("[Bob] You are banned from this server!"));
		assertNull(Bukkit.getPlayer("Bob"));

		// Unban clears both the table flag and the server ban, so the next join gets in.
		run("Alice /unban Bob");
		assertEquals("0", sql("SELECT Banned FROM Ban WHERE UUID= ?", bob.getUniqueId().toString()));
		assertEquals(0, BanAPI.isBanned(bob));
		run("join Bob");
		assertNotNull(Bukkit.getPlayer("Bob"));
	}
}
