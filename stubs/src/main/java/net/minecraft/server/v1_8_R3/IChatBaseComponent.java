// Stand-in (stubs/) for Minecraft's IChatBaseComponent (a chat text read from JSON).
package net.minecraft.server.v1_8_R3;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class IChatBaseComponent {
	final String text;

	IChatBaseComponent(String text) { this.text = text; }

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			Map<?, ?> m = new Yaml().load(json);
			return new IChatBaseComponent(String.valueOf(m.get("text")));
		}
	}
}
