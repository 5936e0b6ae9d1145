/*
 * Keeps button locations in a static list loaded from and saved to the config through
 * LocationMethods.
 */
package de.TalriTix.SinnloserKnopf.Methods;

import java.util.List;

import org.bukkit.Location;

public class Knopf {
	
	public static List<Location> loc;
	
	public static void loadList() {
		loc = LocationMethods.getList();
	}
	
	public static void saveList() {
		LocationMethods.setList(loc);
	}

	public static void addButton(Location bloc) {
		loc.add(bloc);
	}
	
	public static void removeButton(Location bloc) {
		loc.remove(bloc);
	}
	
	public static boolean checkButton(Location bloc) {
		// Matches by Location.equals, so world, coordinates, yaw and pitch must all agree.
		if (loc.contains(bloc)) return true;
		return false;
	}
}
