package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.command.CommandSender;

// Stand-in for the Bukkit API: a player, or the console, with the permissions it was given ("*"
// gives all). What it is sent is kept and printed behind its name.
public class Player implements CommandSender {

	public final List<String> received = new ArrayList<>();
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println(name + ": " + message);
	}

	public boolean hasPermission(String permission) {
		// '*' grants everything here; plain Bukkit has no such wildcard.
		return permissions.contains(permission) || permissions.contains("*");
	}

	public String getName() {
		return name;
	}
}
