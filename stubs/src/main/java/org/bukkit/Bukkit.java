package org.bukkit;

// Stand-in for the Bukkit API: the one server of this process.
public class Bukkit {

	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
