/* Stand-in for the Bukkit API, which no reachable registry serves. */
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {

	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The live list of entities in this world; teleport and remove keep it current. */
	public List<Entity> getEntities() {
		return entities;
	}

	public Block getBlockAt(int x, int y, int z) {
		Block block = blocks.get(Arrays.asList(x, y, z));
		return block != null ? block : new Block(this, x, y, z, Material.AIR);
	}

	void setType(int x, int y, int z, Material type) {
		blocks.put(Arrays.asList(x, y, z), new Block(this, x, y, z, type));
	}

	public <T extends Entity> T spawn(Location loc, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.teleport(loc);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type.getName(), e);
		}
	}
}
