/* Stand-in for the Bukkit API, which no reachable registry serves. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;
	/**
	 * The type is fixed when the block object is made, so a later place at the same spot is not
	 * seen through it, unlike Bukkit, whose blocks read the current world.
	 */
	private final Material type;

	public Block(World world, int x, int y, int z, Material type) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
