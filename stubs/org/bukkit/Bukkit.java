// Stand-in for the server: starts the plug-in and runs console lines (see README).
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
