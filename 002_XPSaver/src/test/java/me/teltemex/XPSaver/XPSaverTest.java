/*
 * Drives the plug-in in target/classes through the stub server and checks its German replies in
 * captured standard output: one direct call, then two Server.main runs fed scripted console lines,
 * the second reading the config file the first left.
 */
package me.teltemex.XPSaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class XPSaverTest {
	private void run(String input) throws Exception {
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		// Each call builds a new server, so the plug-in is loaded again and the server stops once
		// input ends.
		Server.main(new String[] {"target/classes"});
	}

	@Test
	public void savesRefusesAndLoadsAfterARestart() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		File config = new File("target/XPSaver/config.yml");
		config.delete();
		Server server = new Server();
		server.load(new File("target/classes"));
		server.dispatch(new Player("Alex", Set.of()), "/xpsaver save");
		assertEquals("{}\n", Files.readString(config.toPath()));
		run("xp Steve 12\nSteve /xpsaver\nSteve /xpsaver save\nxp Steve 5\nSteve /xpsaver save\nSteve /xpsaver foo\n/xpsaver save\n");
		assertEquals("XP-Saver: {Steve: 12}\n", Files.readString(config.toPath()));
		run("xp Steve 3\nSteve /xpsaver load\nSteve /xpsaver load\n");
		// After the restart, Steve at level 3 loads back to 15, the 12 stored earlier plus 3.
		assertTrue(out.toString().matches("(?s).*aktiviert!\nAlex: /xpsaver \\[save.*/xpsaver load .*level 0\n.*wurden eingespeichert\n.*5\nSteve: [^\n]*noch XP's einspeichert\n"
				+ "CONSOLE: /xpsaver \\[save.*deaktiviert.*3\nSteve is at level 15\n.*wiederhergestellt\n.*keine XP's eingespeichert\n.*"));
	}
}
