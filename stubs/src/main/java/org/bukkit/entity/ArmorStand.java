/* Stand-in for the Bukkit API, which no reachable registry serves. */
package org.bukkit.entity;

public class ArmorStand extends Entity {

	private boolean visible = true;

	/** No renderer here: the name is always listed by the console server. */
	public void setCustomNameVisible(boolean flag) {
	}

	/** No physics here: nothing falls. */
	public void setGravity(boolean gravity) {
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}
}
