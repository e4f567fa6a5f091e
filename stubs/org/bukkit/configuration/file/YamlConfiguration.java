// Stand-in for the server's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/**
	 * Bukkit logs failed reads except missing files; none are logged here.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			Map<Object, Object> loaded = new Yaml().load(in);
			if (loaded != null) {
				config.root = loaded;
			}
		} catch (IOException e) {
			// No file: the configuration stays empty.
		}
		return config;
	}
}
