/* Stand-in for the Bukkit API, which no reachable registry serves. */
package org.bukkit;

public enum Material {
	AIR, STONE, STONE_BUTTON, WOOD_BUTTON
}
