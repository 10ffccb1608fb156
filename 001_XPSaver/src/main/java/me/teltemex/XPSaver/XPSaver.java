/*
 * Lets a player bank their XP level in the plugin config under a per-name key and add it back
 * later. onEnable writes the config to disk, and onCommand handles /xpsaver for players with
 * xpsaver.use. With no argument it shows help, "save" stores the level and zeroes it, and "load"
 * adds the stored level back and resets the entry to 0. A stored 0 means nothing is banked.
 */
package me.teltemex.XPSaver;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class XPSaver extends JavaPlugin {
	
	@Override
	public void onDisable() {
		System.out.println("[XP-Saver] Plugin by examplemaker!");
		System.out.println("[XP-Saver] Plugin disabled!");
	}

	@Override
	public void onEnable() {
		loadConfig();
		System.out.println("[XP-Saver] Plugin by examplemaker!");
		System.out.println("[XP-Saver] Plugin activated!");	
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		
		// Only players have XP levels to store
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// Returning false here, for another command or a missing permission, lets Bukkit show the
		// command's usage text.
		if(cmd.getName().equalsIgnoreCase("xpsaver") && p.hasPermission("xpsaver.use")) {
			if(args.length == 0) {
				p.sendMessage(ChatColor.AQUA + "[XP-Saver 1.0]" + ChatColor.GOLD + " by examplemaker");
				p.sendMessage(ChatColor.DARK_GREEN + "Commands:");
				p.sendMessage(ChatColor.RED + "/xpsaver   " + ChatColor.DARK_PURPLE + "#survey of the plugin");
				p.sendMessage(ChatColor.RED + "/xpsaver save   " + ChatColor.DARK_PURPLE + "#save the XP's");
				p.sendMessage(ChatColor.RED + "/xpsaver load   " + ChatColor.DARK_PURPLE + "#load the XP's");
				
				}
			if(args.length == 1 && args[0].equalsIgnoreCase("save")) {
				String path = "XP-Saver." + p.getName();
				// getInt gives 0 for a missing path, so a player with no entry counts as having
				// nothing stored.
				int storedxp = getConfig().getInt(path);
				// A second save is refused so a banked amount is never overwritten: with 5 stored
				// and level 10, nothing changes.
				if(storedxp > 0) {
					p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD +" You currently have XP's stored");
				}else {
				getConfig().set(path, p.getLevel());
				p.setLevel(0);
				saveConfig();
				p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD + " Your XP's were stored");
				}
			}
			if(args.length == 1 && args[0].equalsIgnoreCase("load")) {
				String path = "XP-Saver." + p.getName();
				int loadxp = getConfig().getInt(path);
				if(loadxp == 0) {
					p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD + " You have no XP's stored");
				}
				if(loadxp > 0) {
				// The stored level is added to the current one: 5 stored plus level 3 gives level
				// 8.
				p.setLevel(loadxp + p.getLevel());
				getConfig().set(path, 0);
				saveConfig();
				p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD +" Your XP's have been restored");
				}
			}
			// Any other argument list also returns true, so unknown subcommands do nothing and
			// show no usage.
			return true;
		}
		return false;	
	}
	private void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
