/*
 * Checks the staff commands, freeze and vanish. Before each test Alice is in Admin, Sam in Staff
 * and Bob in no group, and all three are online.
 */
package de.galbevel.freebuild;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StaffCommandsTest extends ServerTest {

	private static final String NO_PERM = "§3BlockHaven §7» §c§cDu hast keine Berechtigung dafür§8!";

	@BeforeEach
	void players() {
		run("pex user Alice group add Admin", "pex user Sam group add Staff", "join Alice", "join Sam", "join Bob");
	}

	@Test
	void gmSetsTheGameMode() {
		// /gm 1 with no name changes the sender, and /gm 3 Bob changes the named player; 4 is out
		// of range.
		run("Alice /gm 1", "Alice /gm 3 Bob");
		assertTrue(run("Alice info").startsWith("[Alice] CREATIVE "));
		assertTrue(run("Bob info").startsWith("[Bob] SPECTATOR "));
		assertTrue(run("Alice /gm 4").contains("/gm <0|1|2|3> [Spieler]"));
		assertTrue(run("Alice /gm 0 Zed").contains("§cDer Spieler §6Zed §cbefindet sich nicht auf dem Server§8!"));
		assertTrue(run("Bob /gm 1").contains(NO_PERM));
	}

	@Test
	void healFillsHealthAndFood() {
		// Bob starts at 3 health and 2 food, so reaching 20/20 shows both were refilled; Sam
		// passes the check as Staff.
		Bukkit.getPlayer("Bob").setHealth(3);
		Bukkit.getPlayer("Bob").setFoodLevel(2);
		run("Sam /heal Bob");
		assertTrue(run("Bob info").contains("health 20.0/20.0 food 20 "));
		assertTrue(run("Bob /heal").contains(NO_PERM));
	}

	@Test
	void flyTogglesFlight() {
		run("Alice /fly");
		assertTrue(run("Alice info").contains("flight true/true"));
		run("Alice /fly");
		assertTrue(run("Alice info").contains("flight false/false"));
		assertTrue(run("Bob /fly").contains(NO_PERM));
	}

	@Test
	void enderchestAndInvseeOpenAnotherPlayersItems() {
		Bukkit.getPlayer("Bob").getInventory().addItem(new ItemStack(Material.DIRT, 5));
		Bukkit.getPlayer("Bob").getEnderChest().addItem(new ItemStack(Material.GLASS, 7));
		assertTrue(run("Alice /invsee Bob").equals("[Alice] opens Inventory\n[Alice] 0: DIRT x5\n"));
		assertTrue(run("Alice /enderchest Bob").equals("[Alice] opens Ender Chest\n[Alice] 0: GLASS x7\n"));
		// Only filled slots are listed; with no name, the sender's own empty ender chest opens.
		assertTrue(run("Alice /enderchest").equals("[Alice] opens Ender Chest\n"));
		// Bob has no group, so both commands stop at the permission check whatever the arguments.
		assertTrue(run("Bob /invsee Alice", "Bob /enderchest").equals("[Bob] " + NO_PERM + "\n[Bob] " + NO_PERM + "\n"));
	}

	@Test
	void spawnIsKeptAcrossARestartAndJoinsLandThere() {
		// The spawn is written to spawn.yml, which survives the restart; start() deletes that file
		// only between tests.
		run("Alice move 10 70 -5", "Alice /setSpawn Spawn", "Bob /spawn");
		assertTrue(run("Bob info").contains(" at world 10.0 70.0 -5.0 "));
		restart();
		run("join Bob");
		assertTrue(run("Bob info").contains(" at world 10.0 70.0 -5.0 "));
	}

	@Test
	void unknownCommandsGetThePluginsLine() {
		String out = run("Bob /foo bar");
		// The whole output is this one line, so the console's own unknown-command text was held
		// back.
		assertTrue(out.equals("[Bob] §3BlockHaven §7» §c§cDer Befehl §6/foo §cexistiert nicht§8!\n"), out);
	}

	@Test
	void vanishHidesFromEveryoneOnline() {
		run("Alice /vanish");
		// Bob, who is online during /vanish, and Eve, who joins after it, both lose sight of
		// Alice.
		assertTrue(run("Bob info").contains("cannot see [Alice]"));
		run("join Eve");
		assertTrue(run("Eve info").contains("cannot see [Alice]"));
		run("Alice /vanish", "Alice /vanish Bob");
		// Hiding Bob hides him from Sam too, even though Sam is Staff; a second /vanish Bob shows
		// him again.
		assertTrue(run("Sam info").contains("cannot see [Bob]"));
		run("Alice /vanish Bob");
		assertTrue(run("Sam info").contains("cannot see []"));
		assertTrue(run("Alice /vanish Zed").contains("§cDer Spieler §6Zed §cbefindet sich nicht auf dem Server§8!"));
	}

	@Test
	void freezeStopsMovesOfPlayersOnly() {
		assertTrue(run("Alice /freeze Bob").contains("§6Bob §ceingefroren"));
		// A frozen player's move is cancelled, so Bob stays at 0, 64, 0.
		run("Bob move 5 64 5");
		assertTrue(run("Bob info").contains(" at world 0.0 64.0 0.0 "));
		assertTrue(run("Alice /freeze Bob").contains("§6Bob §caufgetaut"));
		run("Bob move 5 64 5");
		assertTrue(run("Bob info").contains(" at world 5.0 64.0 5.0 "));
		assertTrue(run("Alice /freeze Alice").contains("nicht selber einfrieren"));
		assertTrue(run("Alice /freeze Sam").contains("kein §9Teammitglied"));
	}

	@Test
	void aFrozenPlayerLeavingAlertsTheStaff() {
		String out = run("Alice /freeze Bob", "quit Bob");
		assertTrue(out.contains("[Sam] §3BlockHaven §7» §c§cDer Spieler §6Bob §chat den Server verlassen im eingefroreren Zustand§8!"), out);
		// Sam gets a chat alert, Alice a title and subtitle, and the frozen Bob gets no title.
		assertTrue(out.contains("[Alice] title §9ACHTUNG§8! \n[Alice] subtitle §6§lEin Spieler"), out);
		assertFalse(out.contains("[Bob] title"), out);
	}
}
