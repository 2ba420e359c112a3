package org.bukkit;

import java.util.regex.Pattern;

// Stand-in for the Bukkit API: only the colour and translation that HelpAdvanced uses.
public class ChatColor {

	/**
	 * A String here, while Bukkit's ChatColor is an enum.
	 */
	public static final String RED = "\u00a7c";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
