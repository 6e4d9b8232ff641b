// Stand-in (stubs/) for Bukkit's YamlConfiguration (flat keys).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.exists())
			try (Reader r = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> m = new Yaml().load(r);
				if (m != null) c.values.putAll(m);
			} catch (IOException e) {
				// A read error throws here; Bukkit's loadConfiguration logs it and returns an
				// empty configuration.
				throw new UncheckedIOException(e);
			}
		return c;
	}

	public void set(String path, Object value) { values.put(path, value); }
	public String getString(String path) { return values.get(path) == null ? null : String.valueOf(values.get(path)); }
	public int getInt(String path) { return number(path).intValue(); }
	public double getDouble(String path) { return number(path).doubleValue(); }

	private Number number(String path) {
		Object v = values.get(path);
		return v instanceof Number ? (Number) v : 0;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = Files.newBufferedWriter(file.toPath())) {
			new Yaml(o).dump(values, w);
		}
	}
}
