/*
 * JUnit tests that enable the plug-in into a fresh temporary plugins folder, type command lines as
 * staff, guest or console, and compare exactly what each sender was sent. Before each test, the
 * online list is reset to staff and guest, and the console stays offline. A test that edits
 * config.yml must enable the plug-in again or run /helpreload as the console before /help shows
 * the change.
 */
package me.cynemex.HelpAdvanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpAdvancedTest {

	@TempDir
	File plugins;
	File config;
	Player staff = new Player("staff", "help.chat.send", "help.chat.recieve");
	Player guest = new Player("guest");
	/**
	 * The "*" permission passes every check, so the console may run /helpreload, which staff
	 * lacks.
	 */
	Player console = new Player("CONSOLE", "*");

	@BeforeEach
	void enable() throws Exception {
		Bukkit.getServer().getOnlinePlayers().clear();
		Bukkit.getServer().getOnlinePlayers().addAll(Arrays.asList(staff, guest));
		// Runs the server's loading steps with the test classpath, after which config.yml must
		// exist under plugins/HelpAdvanced.
		JavaPlugin.enable(plugins, getClass().getClassLoader());
		config = new File(plugins, "HelpAdvanced/config.yml");
	}

	/**
	 * Clears staff, guest and the sender first, so the returned list and the other players' lists
	 * hold only what this one line produced.
	 */
	List<String> type(Player sender, String line) {
		staff.received.clear();
		guest.received.clear();
		sender.received.clear();
		Bukkit.getServer().dispatch(sender, line);
		return sender.received;
	}

	void edit(String from, String to) throws IOException {
		// Reads config.yml as UTF-8, replaces every occurrence of from with to and writes it back;
		// text that is not found leaves the file as it was.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	@Test
	void helpShowsTheMessageAndThePluginList() throws Exception {
		assertTrue(config.isFile());
		List<String> expected = Arrays.asList("§6--- Help ---", "§eType §a/help <plugin> §eto see its commands.",
				"Plugins: §aHelpAdvanced §cHelp and staff chat  §a");
		assertEquals(expected, type(guest, "/help"));
		assertEquals(expected, type(guest, "/help"));
		assertEquals(expected, type(guest, "/?"));
		edit("show-plugins: true", "show-plugins: false");
		// The edit only takes effect after enabling again, after which /help drops its third,
		// plugin-list line.
		JavaPlugin.enable(plugins, getClass().getClassLoader());
		assertEquals(expected.subList(0, 2), type(guest, "/help"));
	}

	@Test
	void helpWithAPluginNameListsItsCommands() {
		List<String> lines = type(guest, "/help helpADVANCED");
		assertEquals(14, lines.size());
		assertEquals(Arrays.asList(" ", " ", "/help", "§7Shows this help, or the commands of a plugin", "§cUsage: /help [plugin]", " "),
				lines.subList(0, 6));
		// An unknown plugin name still gets the two blank lines that open a listing.
		assertEquals(Arrays.asList(" ", " "), type(guest, "/help nothing"));
	}

	@Test
	void helpChatReachesOnlyTheStaff() {
		assertEquals(Arrays.asList("§cYou do not have permission!"), type(guest, "/helpchat hi"));
		assertTrue(staff.received.isEmpty());
		assertEquals(Arrays.asList("§cUsage: /helpchat <message>"), type(staff, "/hc"));
		// The expected line below keeps &4 untranslated and ends with a space.
		type(staff, "/hc hi &4there");
		assertEquals(Arrays.asList("§a[§cHelpChat from: §fstaff§a] §rhi &4there "), staff.received);
		assertTrue(guest.received.isEmpty());
	}

	@Test
	void helpreloadReadsTheEditedConfig() throws IOException {
		type(guest, "/help");
		edit("--- Help ---", "--- Edited ---");
		// The refused reload leaves the config loaded at enable in use, so /help still shows the
		// old title.
		assertEquals(Arrays.asList("§cYou do not have permission!"), type(staff, "/helpreload"));
		assertEquals("§6--- Help ---", type(guest, "/help").get(0));
		assertEquals(Arrays.asList("HelpAdvanced config reloaded."), type(console, "/helpreload"));
		assertEquals("§6--- Edited ---", type(guest, "/help").get(0));
	}
}
