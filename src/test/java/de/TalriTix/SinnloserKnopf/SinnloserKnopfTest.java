package de.TalriTix.SinnloserKnopf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SinnloserKnopfTest {

	static final String[] CREATE = {"join Alex world 10 64 10 op", "place world STONE_BUTTON 10 65 10", "Alex /SinnloserKnopf create"};
	/**
	 * The stand sits at 11.5 64.3 10.5 in world, while the saved config holds its block, 11 64 10.
	 */
	static final String STAND = "ArmorStand world 11.5 64.3 10.5 ";

	@TempDir
	File dir;

	/** Starts the built plug-in on the stand-in server, runs the lines and returns what was printed. */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each new server resets the static worlds and plugin manager and loads the plug-in in a
		// fresh class loader, so separate calls share only the files under dir.
		ConsoleServer server = new ConsoleServer(new File("target/classes"), dir, new PrintStream(out, true, "UTF-8"));
		for (String line : lines) server.run(line);
		return out.toString("UTF-8");
	}

	/**
	 * Puts a fixed setup such as CREATE ahead of the given lines; for example, CREATE plus "list"
	 * runs four lines in order.
	 */
	private String run(String[] first, String... lines) throws Exception {
		String[] all = new String[first.length + lines.length];
		System.arraycopy(first, 0, all, 0, first.length);
		System.arraycopy(lines, 0, all, first.length, lines.length);
		return run(all);
	}

	private String config() throws Exception {
		return new String(Files.readAllBytes(new File(dir, "plugins/SinnloserKnopf/config.yml").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesDefaults() throws Exception {
		// No stop line is run, so onDisable never runs and the defaults checked below must already
		// be on disk once the plug-in is enabled.
		run();
		String config = config();
		assertTrue(config.contains("Anzahl: 0") && config.contains("Knopf: []") && config.contains("Holos: []"), config);
	}

	@Test
	void createNeedsPermission() throws Exception {
		String out = run(CREATE, "list");
		assertTrue(out.contains("[Alex] SinnloserKnopf erstellt!\n" + STAND + "\"0\" invisible"), out);
		// assertEquals needs an exact match, so in this fresh run list must print no stand and
		// only the two refusals appear.
		out = run("join Bob world 10 64 10", "Bob /SinnloserKnopf create", "console /SinnloserKnopf create", "list");
		assertEquals("[Bob] Dazu hast du keine Rechte!\n[console] Nur für Spieler!\n", out);
	}

	@Test
	void onlyRightClickOnRegisteredButtonCounts() throws Exception {
		// The clicks in order are: Alex right on the registered button, the same with sneak, a
		// left click, a right click on an unregistered button at 11 65 10, Bob right on the nether
		// button, and the same again after that block is replaced by STONE. Alex then rejoins,
		// removes, and clicks once more.
		String out = run(CREATE, "join Bob nether 20 64 10 op", "place nether WOOD_BUTTON 20 65 10", "Bob /SinnloserKnopf create",
				"Alex right 10 65 10", "Alex right 10 65 10 sneak", "Alex left 10 65 10",
				"place world STONE_BUTTON 11 65 10", "Alex right 11 65 10",
				"Bob right 20 65 10", "place nether STONE 20 65 10", "Bob right 20 65 10", "list",
				"join Alex world 10 63 10 op", "Alex /SinnloserKnopf remove", "Alex right 10 65 10");
		// The counter is shared: Alex's one counted click shows "1" in world and Bob's click "2"
		// in nether, so the sneaking, left, unregistered and STONE clicks added nothing.
		assertTrue(out.contains(STAND + "\"1\"") && out.contains("ArmorStand nether 21.5 64.3 10.5 \"2\"") && !out.contains("Error"), out);
	}

	@Test
	void removeNeedsPermissionAndUnregisters() throws Exception {
		String out = run(CREATE, "join Bob world 10 64 10", "Bob /SinnloserKnopf remove", "list",
				"Alex /SinnloserKnopf remove", "Alex right 10 65 10", "list", "Alex /SinnloserKnopf remove", "stop");
		// The output ends with two removal messages back to back, so the list after the first
		// remove shows no stand and the click between them printed nothing.
		assertTrue(out.contains("[Bob] Dazu hast du keine Rechte!\n" + STAND) && out.endsWith("gelöscht!\n[Alex] SinnloserKnopf gelöscht!\n"), out);
		// The click after removal must not count, so the saved counter stays at 0.
		assertTrue(config().contains("Anzahl: 0"), config());
	}

	@Test
	void restartRestoresCounterHologramsAndButtons() throws Exception {
		// stop calls onDisable, which has to save the counter and positions that the next run
		// reads back.
		run(CREATE, "Alex right 10 65 10", "join Bob nether 20 64 10 op", "Bob /SinnloserKnopf create", "stop");
		String config = config();
		// Positions are stored as whole blocks: the stand at 11.5 64.3 10.5 becomes 11 64 10, and
		// the button stays at 10 65 10.
		assertTrue(config.contains("Anzahl: 1") && config.contains("Holo:\n  '0':\n    w: world\n    x: 11\n    y: 64\n    z: 10")
				&& config.contains("Knopf:\n  '0':\n    w: world\n    x: 10\n    y: 65\n    z: 10"), config);
		// The new world starts without blocks, so the button is placed again before the click. The
		// restored stand is listed with "1", and after one click the same single stand shows "2".
		String out = run("list", CREATE[0], CREATE[1], "Alex right 10 65 10", "list");
		assertEquals(STAND + "\"1\" invisible\n" + STAND + "\"2\" invisible\n", out);
	}
}
