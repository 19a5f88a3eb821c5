// Stand-in for the Bukkit API, which no registry reachable here serves: only what MobStation and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file's values by dotted path (Cow.Name), falling back to the defaults **/
public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
			// YAML that does not parse, or is not a map at its top, throws out of this
			// constructor. Bukkit's YamlConfiguration.loadConfiguration instead logs the error and
			// returns an empty configuration.
			this.values = in == null ? new LinkedHashMap<String, Object>() : read(in);
			this.defaults = defaults == null ? new LinkedHashMap<String, Object>() : read(defaults);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot load " + file, e);
		}
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = new Yaml().load(in);
		return map == null ? new LinkedHashMap<String, Object>() : map;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			if (!(section instanceof Map)) {
				return null;
			}
			section = ((Map<?, ?>) section).get(key);
		}
		return section;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Bukkit gives the options apart; copyDefaults is the one option here **/
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	/** Writes the values, and with copyDefaults every default that they lack **/
	public void save(File file) throws IOException {
		if (copyDefaults) {
			merge(defaults, values);
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		}
	}

	private static void merge(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object have = into.get(entry.getKey());
			if (have == null) {
				into.put(entry.getKey(), entry.getValue());
			} else if (have instanceof Map && entry.getValue() instanceof Map) {
				merge((Map<String, Object>) entry.getValue(), (Map<String, Object>) have);
			}
		}
	}
}
