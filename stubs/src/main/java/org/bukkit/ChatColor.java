// Stands in for the Bukkit API of a Minecraft server: the chat colours that the plug-in uses.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), DARK_GREEN('2'), RED('c'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
