/*
 * Exercises the plugin's three readers, for config.yml, lang.yml and the file named data, each
 * loaded from plugins/MLib when the server starts. Files are written before start so the readers
 * see them, and the write test reloads the data file through a fresh reader to check what reached
 * disk rather than memory.
 */
package fr.renteno.mlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.renteno.mlib.utils.DataConfigWritable;

import java.nio.file.Path;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YamlReaderTest {

	@TempDir
	Path server;

	@Test
	void readsConfigLangAndData() throws Exception {
		TestServer.write(server, "config.yml", "title: '&cShop'\nprice: 2.5\nopen: true\nitems: [a, b]\nmenu:\n  first: x\n  second: y\n");
		TestServer.write(server, "lang.yml", "hello: Hi\n");
		TestServer.write(server, "data", "count: 3\n");
		TestServer.start(server);
		YamlReader config = MLib.getInstance().getReader();
		assertEquals(ChatColor.RED + "Shop", config.getString("title"));
		assertEquals(2.5, config.getDouble("price"));
		assertTrue(config.getBoolean("open"));
		assertEquals(List.of("a", "b"), config.getStringList("items"));
		assertTrue(config.contains("menu.first"));
		// Key order follows the file because sections keep keys in insertion order, so the copy
		// can be compared with an ordered list.
		assertEquals(List.of("first", "second"), List.copyOf(config.getSections("menu")));
		assertEquals(2, config.sizeOfConfigSection("menu"));
		assertEquals("y", config.getConfigurationSection("menu").getString("second"));
		assertEquals("Hi", MLib.getInstance().getLang().getString("hello"));
		assertEquals(3, MLib.getInstance().getData().getInt("count"));
	}

	@Test
	void missingSectionGivesNullKeysAndSizeZero() throws Exception {
		TestServer.start(server);
		// With no files written, config.yml loads as an empty configuration, so the missing
		// section gives null keys but a size of 0.
		assertNull(MLib.getInstance().getReader().getSections("menu"));
		assertEquals(0, MLib.getInstance().getReader().sizeOfConfigSection("menu"));
	}

	@Test
	void writesDataRemovesEmptyDataAndCopiesSections() throws Exception {
		TestServer.write(server, "data", "old: x\nmenu:\n  first: x\n");
		TestServer.start(server);
		YamlReader data = MLib.getInstance().getData();
		// The path-only entry is expected to carry empty data, which set turns into removing old;
		// set then saves the file once for both entries.
		data.set(new DataConfigWritable("players.bob", "12"), new DataConfigWritable("old"));
		fr.renteno.mlib.utils.YamlReader saved = new fr.renteno.mlib.utils.YamlReader(MLib.getInstance(), "data");
		assertEquals("12", saved.getString("players.bob"));
		assertFalse(saved.contains("old"));
		// This overload changes memory only, so the save below is what makes the copy visible to
		// the next reader; menu itself stays in place.
		data.set("copy", "menu");
		data.save();
		saved = new fr.renteno.mlib.utils.YamlReader(MLib.getInstance(), "data");
		assertEquals(List.of("first"), List.copyOf(saved.getSections("copy")));
		assertEquals("x", saved.getString("menu.first"));
	}
}
