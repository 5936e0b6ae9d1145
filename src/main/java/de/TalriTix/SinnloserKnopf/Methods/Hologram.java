/*
 * Wraps an invisible, gravity-free armor stand whose visible name shows the shared press counter,
 * and keeps every created instance in a static list that lookups search by distance.
 */
package de.TalriTix.SinnloserKnopf.Methods;

import de.TalriTix.SinnloserKnopf.Main.SinnloserKnopf;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;

public class Hologram {
	
	public static List<Hologram> holos = new ArrayList<>();
	private ArmorStand stand;
	private Location loc;
	
	public ArmorStand getHolo() {
		return stand;
	}
	public Location getLoc() {
		return loc;
	}
	
	public Hologram(Location loc) {
		this.loc = loc;
	}
	
	public void create() {
		// subtract() changes loc itself, so the stored location becomes the stand's spawn point,
		// one block below the constructor argument.
		stand = loc.subtract(0, 1, 0).getWorld().spawn(loc, ArmorStand.class);
		stand.setCustomName(Integer.toString(SinnloserKnopf.x));
		stand.setCustomNameVisible(true);
		stand.setGravity(false);
		stand.setVisible(false);
		
		holos.add(this);
	}
	
	public void remove() {
		stand.remove();
		
		holos.remove(this);
	}
	
	public void teleport(Location loc) {
		stand.teleport(loc);
	}
	
	public void changeText() {
		stand.setCustomName(Integer.toString(SinnloserKnopf.x));
	}
	
	public static Hologram getHoloLocation(Location loc) {
		for (Hologram holo : holos) {
			// Returns the first match in creation order, and null when nothing in the same world
			// lies within 3 blocks.
			if (holo.getLoc().getWorld() == loc.getWorld() && holo.getLoc().distance(loc) <= 3) return holo;  
		}
		return null;
	}
}
