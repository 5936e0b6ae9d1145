/* Stand-in for the Bukkit API, which no reachable registry serves. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

	private Location location;
	private String customName;

	public Location getLocation() {
		return location.clone();
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	/**
	 * Always succeeds and returns true, even across worlds, while Bukkit's teleport can report
	 * failure with false.
	 */
	public boolean teleport(Location loc) {
		remove();
		location = loc.clone();
		location.getWorld().getEntities().add(this);
		return true;
	}

	public void remove() {
		if (location != null) location.getWorld().getEntities().remove(this);
	}
}
