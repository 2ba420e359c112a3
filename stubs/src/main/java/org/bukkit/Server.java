/*
 * Imitates a server that runs a typed line by looking up its lowercased, slash-prefixed first word
 * among the registered commands.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for a Minecraft server: enables each plug-in jar in plugins/, keeps online the players
// named on its command line ("alice:perm1,perm2 bob") and runs each typed line: "/help" as the
// console, "alice /hc hi" as alice.
public class Server {

	private final List<Player> players = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		// A line without a leading slash is unknown here, unlike Bukkit's dispatchCommand, which
		// takes the line without the slash.
		String label = words[0].startsWith("/") ? words[0].substring(1).toLowerCase() : "";
		Command command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		File folder = new File("plugins");
		for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar"))) {
			JavaPlugin.enable(folder, new URLClassLoader(new URL[] { jar.toURI().toURL() }));
		}
		Server server = Bukkit.getServer();
		for (String arg : args) {
			String[] nameAndPermissions = arg.split("[:,]");
			server.getOnlinePlayers().add(new Player(nameAndPermissions[0], Arrays.copyOfRange(nameAndPermissions, 1, nameAndPermissions.length)));
		}
		Player console = new Player("CONSOLE", "*");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			CommandSender sender = console;
			for (Player player : server.getOnlinePlayers()) {
				if (line.startsWith(player.getName() + " ")) {
					sender = player;
					line = line.substring(player.getName().length());
				}
			}
			server.dispatch(sender, line);
		}
	}
}
