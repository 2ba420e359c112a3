/*
 * Handles /helpreload: senders with help.reload have the plugin's config reread from disk and get
 * a confirmation, and anyone else gets a red refusal.
 */
package me.cynemex.HelpAdvanced;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Helpreload implements CommandExecutor {

	static Main plugin;

	public Helpreload(Main instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The label is the name that was typed, so any other name that reaches this executor
		// returns false with no reply.
		if(!label.equalsIgnoreCase("helpreload")) return false;
		if(!sender.hasPermission("help.reload")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission!");
			return true;
		}
		plugin.reloadConfig();
		sender.sendMessage("HelpAdvanced config reloaded.");
		return true;
	}

}
