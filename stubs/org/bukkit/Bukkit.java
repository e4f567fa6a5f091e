// Stand-in for the server: starts the plug-in and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The real Bukkit class has no entry point. This one enables the plug-in named in plugin.yml,
	 * then turns console lines into joins, quits, ops, permissions and commands.
	 */
	public static void main(String[] args) throws Exception {
		File plugins = new File(args[0], "plugins");
		plugins.mkdirs();
		pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(plugins, (String) description.get("name")));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" +");
			Player player = players.computeIfAbsent(words[0], Player::new);
			String what = words.length > 1 ? words[1] : "";
			if (what.equals("join") || what.equals("quit")) {
				PlayerEvent event = what.equals("join") ? new PlayerJoinEvent(player) : new PlayerQuitEvent(player);
				pluginManager.callEvent(event);
				System.out.println(event.getMessage());
			} else if (what.equals("op")) {
				player.setOp(true);
			} else if (what.equals("perm") && words.length > 2) {
				player.addPermission(words[2]);
			} else if (what.startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(what.substring(1))) {
				plugin.onCommand(words[0].equals("console") ? (CommandSender) System.out::println : player, new Command(), what.substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
