// Stand-in (stubs/) for PermissionsEx's PermissionUser.
package ru.tehkode.permissions;

import java.util.Set;

public class PermissionUser {
	private final Set<String> groups;

	public PermissionUser(Set<String> groups) { this.groups = groups; }

	/**
	 * Inherited groups don't count here, while PermissionsEx's inGroup also checks inheritance.
	 */
	public boolean inGroup(String group) { return groups == null ? group.equalsIgnoreCase("default") : groups.contains(group.toLowerCase()); }
}
