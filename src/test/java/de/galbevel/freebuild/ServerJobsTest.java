/*
 * Checks the plug-in's server-wide behaviour through the ServerTest console: banners, join, quit
 * and chat lines, the server list, maintenance, blocked commands, broadcast, chat clearing, kicks,
 * reports and the shop window.
 */
package de.galbevel.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.galbevel.freebuild.listener.CommandPreProcess_LISTENER;

import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.Test;

class ServerJobsTest extends ServerTest {

	@Test
	void enableAndDisablePrintTheBanners() {
		// restart captures both banners, and the disable banner must come before the enable
		// banner.
		String out = restart();
		assertTrue(out.contains("§8Plugin Status: §4Deaktiviert"), out);
		assertTrue(out.indexOf("§8Plugin Status: §aAktiviert") > out.indexOf("Deaktiviert"), out);
	}

	@Test
	void joinAndQuitLinesShowTheStaff() {
		String out = run("pex user Alice group add Admin", "pex user Dev group add Developer", "pex user Sam group add Staff",
				"join Alice", "join Dev", "join Sam", "join Bob", "quit Bob", "quit Sam");
		// Admin, Developer and Staff all get the same [Staff] tag, while Bob, who has no group,
		// gets the plain line.
		for (String staff : new String[] { "Alice", "Dev", "Sam" }) {
			assertTrue(out.contains("§7[§3Staff§7] §4" + staff + " §ahat das Spiel betreten§8."), out);
		}
		assertTrue(out.contains("§6Bob §ahat das Spiel betreten§8."), out);
		assertTrue(out.contains("§6Bob §ahat das Spiel verlassen§8."), out);
		assertTrue(out.contains("§7[§3Staff§7] §4Sam §ahat das Spiel verlassen§8."), out);
	}

	@Test
	void chatTakesTheRanksFormatAndKeepsPercent() {
		// The console prints String.format(format, name, text), so the % in 100% must come through
		// as typed.
		String out = run("pex user Alice group add Admin", "join Alice", "join Bob", "Alice say 100% sicher", "Bob say hallo");
		assertTrue(out.contains("§4§lAdmin §7┃ §bAlice §8» §7100% sicher\n"), out);
		assertTrue(out.contains("§8Bob §8» §7hallo\n"), out);
	}

	@Test
	void motdShowsMaintenanceWhileTheWhitelistIsOn() {
		String open = run("ping");
		// The console offers 20 players; the plug-in sets its own limits, 2018 when open and 2003
		// in maintenance.
		assertTrue(open.contains("Baue noch heute ein Haus") && open.contains("Max players: 2018"), open);
		String closed = run("whitelist on", "ping");
		assertTrue(closed.contains("Aktuelle Wartungsarbeiten") && closed.contains("Max players: 2003"), closed);
	}

	@Test
	void maintenanceLetsInOnlyTheWhitelisted() {
		// Bob is not on the whitelist, so he gets the maintenance screen and stays offline; Alice
		// is let in.
		String out = run("whitelist on", "whitelist add Alice", "join Bob", "join Alice");
		assertTrue(out.contains("[Bob] §8---------------\n§6•§e● bauwelt.example §8| §7Wartungsarbeiten"), out);
		assertNull(Bukkit.getPlayer("Bob"));
		assertNotNull(Bukkit.getPlayer("Alice"));
	}

	@Test
	void serverCommandsAreBlockedBelowAdmin() {
		run("pex user Alice group add Admin", "join Alice", "join Bob");
		// Both spellings are blocked for Bob, so the console's plugin list never prints.
		assertFalse(run("Bob /pl", "Bob /plugins").contains("Plugins"));
		assertTrue(run("Alice /pl").contains("[Alice] Plugins (1): Freebuild"));
		// Called directly on /plot home, because a block on /pl by prefix would cancel this too.
		PlayerCommandPreprocessEvent plot = new PlayerCommandPreprocessEvent(Bukkit.getPlayer("Bob"), "/plot home");
		new CommandPreProcess_LISTENER().onCommand(plot);
		assertFalse(plot.isCancelled());
	}

	@Test
	void broadcastReachesEveryoneFromStaffOnly() {
		run("pex user Alice group add Admin", "join Alice", "join Bob");
		// & codes become § codes, and the text reaches the output once, as a line with no player
		// tag.
		assertEquals("§3BlockHaven §7» §c§aHallo §lWelt \n", run("Alice /broadcast &aHallo &lWelt"));
		assertEquals("", run("Bob /broadcast Hallo"));
	}

	@Test
	void chatClearBlanksEveryChat() {
		run("pex user Alice group add Admin", "join Alice", "join Bob");
		String out = run("Alice /chatclear");
		// Bob gets 2500 lines holding a single space; split with limit -1 keeps the empty tail, so
		// n matches give n + 1 parts.
		assertEquals(2500, out.split("\\[Bob\\]  \n", -1).length - 1);
		assertTrue(out.endsWith("[Bob] §3BlockHaven §7» §c§cDer Chat wurde von §6Alice §cgeleert§7.\n"), out.substring(out.length() - 200));
		assertTrue(out.contains("[Alice] §3BlockHaven §7» §c§cDer Chat wurde von §6Alice"));
		assertTrue(run("Bob /chatclear").contains("[Bob] §3BlockHaven §7» §c§cDu hast keine Berechtigung dafür§8!"));
	}

	@Test
	void kickShowsTheScreenAndSparesTheTeam() {
		run("pex user Alice group add Admin", "pex user Sam group add Staff", "join Alice", "join Sam", "join Bob");
		String out = run("Sam /kick Bob SPAMMING");
		// The reason and the staff name appear lowercased: SPAMMING becomes spamming and Sam
		// becomes sam.
		assertTrue(out.contains("[Bob] §8---------------") && out.contains("§7Reason: §4§lspamming\n\n§7STAFF: §4sam"), out);
		assertTrue(out.contains("§6Bob §ahat das Spiel verlassen§8."), out);
		assertNull(Bukkit.getPlayer("Bob"));
		// Staff cannot kick an Admin, an Admin cannot kick a team member, and the already kicked
		// Bob is no longer found.
		assertTrue(run("Sam /kick Alice SPAMMING").contains("keinen Administrator"));
		assertTrue(run("Alice /kick Sam SPAMMING").contains("kein §9Teammitglied"));
		assertTrue(run("Alice /kick Bob SPAMMING").contains("§cDer Spieler §6Bob §cbefindet sich nicht auf dem Server§8!"));
	}

	@Test
	void reportReachesTheStaffOnline() {
		run("join Bob", "join Eve");
		assertTrue(run("Bob /report Eve Hacking").contains("[Bob] §3BlockHaven §7» §c§cDerzeit ist kein §9Teammitglied §cAnwesend§8!"));
		run("pex user Alice group add Staff", "join Alice");
		String out = run("Bob /report Eve Hacking");
		assertTrue(out.contains("[Alice] §e» §9Gemeldeter Spieler§7: §6Eve\n[Alice] §e» §9Melder§7: §6Bob"), out);
		// The title shows up as a chat line that starts with "title".
		assertTrue(out.contains("[Alice] title §9Neuer §4REPORT§!"), out);
		// Eve is the reported player, is not staff, and gets none of the report lines.
		assertFalse(out.contains("[Eve] §e»"), out);
		assertTrue(run("Bob /report Bob Hacking").contains("nicht selber Melden"));
	}

	@Test
	void shopOpensWithPricesAndPlaceholders() {
		run("join Bob");
		String out = run("Bob /shop");
		// The window lists slots 0 to 17: glass panes as placeholders, and items with their price
		// in coins.
		assertTrue(out.startsWith("[Bob] opens §e»§4Shop§e«\n[Bob] 0: STAINED_GLASS_PANE x1\n[Bob] 1: COOKED_BEEF x32 §e»§9Schweine-Fleisch§e« [§e60 §8Coins]\n"), out);
		assertTrue(out.endsWith("[Bob] 16: STAINED_GLASS_PANE x1\n[Bob] 17: GLASS x32 §e»§9Glass§e« [§e36 §8Coins]\n"), out);
	}
}
