// Stand-in (stubs/) for Bukkit's HumanEntity (only a type to cast from).
package org.bukkit.entity;

public interface HumanEntity {
}
