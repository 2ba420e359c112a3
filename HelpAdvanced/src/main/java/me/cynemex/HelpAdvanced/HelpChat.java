/*
 * Relays a /helpchat or /hc message to staff. For a sender with help.chat.send, the arguments are
 * joined into one prefixed line, which is sent to each online player holding help.chat.recieve.
 */
package me.cynemex.HelpAdvanced;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpChat implements CommandExecutor {

	String message = new String();

	static Main plugin;

	public HelpChat(Main instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false for other labels makes Bukkit show the command's usage.
		if(!(label.equalsIgnoreCase("helpchat") || label.equalsIgnoreCase("hc"))) return false;
		if(!sender.hasPermission("help.chat.send")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission!");
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Usage: /helpchat <message>");
			return true;
		}
		// The prefix is coloured before the arguments are added, so & codes typed by the sender
		// stay literal.
		message = ChatColor.translateAlternateColorCodes('&', "&a[&cHelpChat from: &f" + sender.getName() + "&a] &r");
		for(int i = 0; i < args.length; i++) {
			// Each argument gets a trailing space, so "hi there" becomes "hi there ".
			message = message + args[i] + " ";
		}
		for(Player player : Bukkit.getServer().getOnlinePlayers()) {
			if(player.hasPermission("help.chat.recieve")) {
				player.sendMessage(message);
			}
		}
		return true;
	}

}
