/*
 * Lets a player bank experience levels in the plugin config under "XP-Saver.<player name>" and add
 * them back later. With no arguments, /xpsaver prints help. "save" moves the current level into
 * config and sets the player's level to 0, but refuses if a positive amount is already stored.
 * "load" adds the stored amount to the current level and resets the entry to 0. Each change is
 * written to disk at once.
 */
package me.teltemex.XPSaver;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class XPSaver extends JavaPlugin
{



    @Override
    public void onDisable()
    {
        System.out.println("[XP-Saver] Plugin von examplemaker!");
        System.out.println("[XP-Saver] Plugin deaktiviert!");
    }

    @Override
    public void onEnable()
    {
        // Config defaults are copied and written here, so the file exists before any command reads
        // stored levels.
        loadConfig();
        System.out.println("[XP-Saver] Plugin von examplemaker!");
        System.out.println("[XP-Saver] Plugin aktiviert!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
        if(!(sender instanceof Player)){
            // Non-player senders get false, which Bukkit treats as wrong usage.
            return false;
        }
        Player p = (Player) sender;

        // A player without the permission falls through to return false.
        if(cmd.getName().equalsIgnoreCase("xpsaver") && p.hasPermission("xpsaver.use")){
            if(args.length == 0){
                p.sendMessage(ChatColor.AQUA + "[XP-Saver 1.0]" + ChatColor.GOLD + " by examplemaker");
                p.sendMessage(ChatColor.DARK_GREEN + "Commands:");
                p.sendMessage(ChatColor.RED + "/xpsaver   " + ChatColor.DARK_PURPLE + "#Uebersicht ueber das Plugin");
                p.sendMessage(ChatColor.RED + "/xpsaver save   " + ChatColor.DARK_PURPLE + "#Speichert deine XP's");
                p.sendMessage(ChatColor.RED + "/xpsaver load   " + ChatColor.DARK_PURPLE + "#Laed deine XP's");
            }

            if(args.length == 1 &&args[0].equalsIgnoreCase("save")){
                String path = "XP-Saver." + p.getName();
                // getInt gives 0 for a missing key, so a first-time player counts as having
                // nothing stored.
                int storedxp = getConfig().getInt(path);
                if(storedxp > 0){
                    p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD + " Du hast momentan noch XP's einspeichert");
                    return true;
                }else {
                    getConfig().set(path, p.getLevel());
                    // Only the level is stored and cleared; progress toward the next level stays
                    // as it is.
                    p.setLevel(0);
                    saveConfig();
                    p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD + " Deine XP's wurden eingespeichert");
                }
            }

            if(args.length == 1 && args[0].equalsIgnoreCase("load")){
                String path = "XP-Saver." + p.getName();
                int loadxp = getConfig().getInt(path);
                if(loadxp == 0){
                    p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD + " Du hast keine XP's eingespeichert");
                }
                if(loadxp > 0){
                    // Stored levels are added, not set: a player at level 3 who loads 10 ends at
                    // level 13.
                    p.setLevel(loadxp + p.getLevel());
                    getConfig().set(path, 0);
                    saveConfig();
                    p.sendMessage(ChatColor.AQUA + "[XP-Saver]" + ChatColor.GOLD + " Deine XP's wurden wiederhergestellt");
                }
            }

            // True is returned for any arguments, even unknown ones, so Bukkit prints no usage
            // message.
            return true;
        }

        return false;
    }

    private void loadConfig(){
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
