// Stand-in (stubs/) for PermissionsEx's plug-in class (groups set with the console).
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.entity.Player;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	public static final Map<String, Set<String>> groups = new HashMap<>();

	public static PermissionUser getUser(Player player) { return new PermissionUser(groups.get(player.getName().toLowerCase())); }
}
