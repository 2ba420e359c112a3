/*
 * Writes the default config if absent, then binds help and ? to Help, helpreload to Helpreload,
 * and helpchat and hc to HelpChat.
 */
package me.cynemex.HelpAdvanced;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		saveDefaultConfig();
		getCommand("help").setExecutor(new Help(this));
		getCommand("?").setExecutor(new Help(this));
		getCommand("helpreload").setExecutor(new Helpreload(this));
		getCommand("helpchat").setExecutor(new HelpChat(this));
		getCommand("hc").setExecutor(new HelpChat(this));
	}
	
	public void onDisable() {}

}
