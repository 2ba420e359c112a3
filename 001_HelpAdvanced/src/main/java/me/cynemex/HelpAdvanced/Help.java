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

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("help") || label.equalsIgnoreCase("?")) {
			for(String msg : plugin.getConfig().getStringList("help-message")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
			// Rebuilt from scratch on every call because the field outlives the call; without this
			// reset the list would grow each time.
			plugins = "Plugins: " + plugin.getConfig().getString("plugin-list-color");
			// Each key appends "name &cdescription&r " to the line, so two keys a and b give
			// "Plugins: <color>a &cX&r b &cY&r ".
			plugin.getConfig().getConfigurationSection("plugins").getKeys(false).forEach(key -> {
				desc = plugin.getConfig().getString("plugins." + key + ".description");
				plugins = plugins + key + " &c" + desc + "&r ";
			});
			if(plugin.getConfig().getBoolean("show-plugins")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugins));
			}
			// With no argument only the summary is shown; args[0] below relies on this check.
			if (args.length == 0) return true;
			sender.sendMessage(" ");
			sender.sendMessage(" ");
			// Key matching ignores case, so "/help Foo" finds a key named "foo".
			plugin.getConfig().getConfigurationSection("plugins").getKeys(false).forEach(key -> {
				if (args[0].equalsIgnoreCase(key)) {
					plugin.getConfig().getConfigurationSection("plugins." + key + ".commands").getKeys(false).forEach(comands -> {
						sender.sendMessage(comands);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("plugins." + key + ".commands." + comands + ".description")));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUsage: " + plugin.getConfig().getString("plugins." + key + ".commands." + comands + ".usage")));
						sender.sendMessage(" ");
					});
				 // This return leaves only the lambda for this key, so the loop still visits the
				 // remaining keys.
				 return;	
				}
			});
		    return true;
		}
		return false;
	}

}
