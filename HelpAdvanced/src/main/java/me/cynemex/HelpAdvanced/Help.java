/*
 * Answers /help and /? from the plugin config. With no arguments it sends the configured
 * help-message lines and, if show-plugins is "true", one line listing every plugin key with its
 * description. With an argument it lists the commands of the plugin whose key matches, ignoring
 * case.
 */
package me.cynemex.HelpAdvanced;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Help implements CommandExecutor {

	String plugins = new String();
	String desc = new String();

	static Main plugin;
	public Help(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("help") || label.equalsIgnoreCase("?")) {
			// Show the commands of the named plugin
			if (args.length != 0) {
				sender.sendMessage(" ");
				sender.sendMessage(" ");
				// Only args[0] is compared; any extra arguments are ignored.
				plugin.getConfig().getConfigurationSection("plugins").getKeys(false).forEach(key -> {
					if (args[0].equalsIgnoreCase(key)) {
						// For the matching key, each command name is followed by its coloured
						// description, its usage in red, and a blank line.
						plugin.getConfig().getConfigurationSection("plugins." + key + ".commands").getKeys(false).forEach(comands -> {
							// Commands List
							sender.sendMessage(comands);
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("plugins." + key + ".commands." + comands + ".description")));
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUsage: " + plugin.getConfig().getString("plugins." + key + ".commands." + comands + ".usage")));
							sender.sendMessage(" ");
						});
						// This leaves only this key's lambda, so iteration goes on over the
						// remaining keys.
						return;
					}
				});
			}
			if (args.length == 0) {
				for (String msg : plugin.getConfig().getStringList("help-message")) { // Get the "help-message" list config and loop it.
					// color the message
					msg = ChatColor.translateAlternateColorCodes('&', msg);
					sender.sendMessage(msg);
				}
				// Plugin's list
				if (plugin.getConfig().getString("show-plugins").equalsIgnoreCase("true")) {
					plugins = "Plugins: " + plugin.getConfig().getString("plugin-list-color");
					plugin.getConfig().getConfigurationSection("plugins").getKeys(false).forEach(key -> {
						desc = plugin.getConfig().getString("plugins." + key + ".description");
						// Repeating the list colour after the two spaces recolours the next key.
						// For example, key a, description b and colour &e give "Plugins: &ea &cb
						// &e".
						plugins += key + " &c" + desc + "  " + plugin.getConfig().getString("plugin-list-color");
					});
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugins));
				}
				return true;
			}
		    return true;
		}
		// Returning false makes Bukkit show the command's usage.
		return false;
	}

}
