// Stands in for a Minecraft server running the Bukkit API: loads plug-ins, runs the commands typed in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/**
	 * This console sender only prints, while in Bukkit the console is a full command sender that
	 * holds every permission.
	 */
	public final CommandSender console = message -> System.out.println("CONSOLE: " + message);
	private final Map<String, JavaPlugin> owners = new HashMap<>();
	private final Map<String, Map<?, ?>> commands = new HashMap<>();
	private final Set<String> permissions = new HashSet<>();
	private final Map<String, Player> players = new HashMap<>();

	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(file.getAbsoluteFile().getParentFile(), (String) description.get("name")));
		Map<String, Map<?, ?>> declared = (Map<String, Map<?, ?>>) description.get("commands");
		declared.keySet().forEach(name -> owners.put(name, plugin));
		commands.putAll(declared);
		declared = (Map<String, Map<?, ?>>) description.getOrDefault("permissions", Map.of());
		// Only a default of boolean true grants a permission, and then to each player made by
		// player(), all sharing this set. Bukkit also accepts op and notop, which this stub never
		// grants.
		declared.forEach((name, permission) -> {
			if (Boolean.TRUE.equals(permission.get("default"))) {
				permissions.add(name);
			}
		});
		plugin.onEnable();
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, permissions));
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		String name = words[0].toLowerCase();
		if (!owners.containsKey(name)) {
			sender.sendMessage("Unknown command");
		} else if (!owners.get(name).onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(String.valueOf(commands.get(name).get("usage")).replace("<command>", words[0]));
		}
	}

	public void stop() {
		new HashSet<>(owners.values()).forEach(JavaPlugin::onDisable);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !(line = line.trim()).equals("stop")) {
			String[] words = line.split(" +", 2);
			if (line.startsWith("/")) {
				server.dispatch(server.console, line);
			} else if (words.length > 1 && words[1].startsWith("/")) {
				server.dispatch(server.player(words[0]), words[1]);
			} else if ((words = line.split(" +")).length == 3 && words[0].equals("xp")) {
				server.player(words[1]).setLevel(Integer.parseInt(words[2]));
			}
		}
		server.stop();
	}
}
