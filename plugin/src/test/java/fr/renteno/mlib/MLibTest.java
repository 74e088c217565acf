/*
 * Starts the plugin in a temporary server folder and checks what it prints and reads: the data
 * folder and colour-translated config values first, then the update check for a differing, a
 * matching and an unanswered published version, each run captured through TestServer.start.
 */
package fr.renteno.mlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MLibTest {

	/**
	 * Each captured console line ends with the platform separator that println adds, so the
	 * expected output appends it after every line.
	 */
	private static final String NL = System.lineSeparator();

	@TempDir
	Path server;

	@Test
	void startsFromPluginYmlAndReadsItsConfig() throws Exception {
		TestServer.write(server, "config.yml", "greeting: '&aHi'\n");
		TestServer.start(server);
		assertEquals(server.resolve("plugins/MLib").toFile(), MLib.getInstance().getDataFolder());
		assertEquals(ChatColor.GREEN + "Hi", MLib.getInstance().getReader().getString("greeting"));
	}

	@Test
	void updateCheckPrintsTheLinkOnlyForAnotherVersion() throws Exception {
		TestServer.published = "0.9";
		assertEquals(ChatColor.DARK_RED + "[MLib] An update is available !" + NL
				+ ChatColor.DARK_RED + "[MLib] https://www.spigotmc.org/resources/mlib.93735/" + NL, TestServer.start(server));
		TestServer.published = "1.0";
		assertEquals("", TestServer.start(server));
	}

	@Test
	void failedUpdateLookupPrintsABlueLineAndNoUpdate() throws Exception {
		// Null makes the URL handler throw an IOException when the lookup opens its stream.
		TestServer.published = null;
		String printed = TestServer.start(server);
		assertTrue(printed.startsWith(ChatColor.BLUE + "[MLib] Cannot look for updates: "), printed);
		assertFalse(printed.contains("update is available"), printed);
	}
}
