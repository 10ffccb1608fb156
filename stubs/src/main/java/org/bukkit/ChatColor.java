// Stands in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum ChatColor {
	AQUA, GOLD, DARK_GREEN, RED, DARK_PURPLE;

	@Override
	public String toString() {
		return "\u00a7" + "b62c5".charAt(ordinal());
	}
}
