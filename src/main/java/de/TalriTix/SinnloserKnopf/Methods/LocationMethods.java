/*
 * Maps button and hologram positions to config entries and back. Each list is stored as a list of
 * index strings plus one section per index holding the world name and integer block coordinates,
 * all in the config captured when this class loads.
 */
package de.TalriTix.SinnloserKnopf.Methods;

import de.TalriTix.SinnloserKnopf.Main.SinnloserKnopf;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class LocationMethods {
	
	/**
	 * Read once at class load, so SinnloserKnopf.instance must already be set by then.
	 */
	private static FileConfiguration config = SinnloserKnopf.instance.getConfig();
	
		// Buttons
	
	public static void setList(List<Location> list) {
		List<String> stringlist = new ArrayList<String>();
		int i = 0;
		for (Location loc : list) {
			// Two buttons give Knopf.liste = ["0", "1"] plus the sections Knopf.0 and Knopf.1.
			stringlist.add(Integer.toString(i));
			setLocation(loc, Integer.toString(i));
			i++;
		}
		config.set("Knopf.liste", stringlist);
		SinnloserKnopf.instance.saveConfig();		
	}
	
	public static List<Location> getList() {
		List<String> stringlist;
		try {
			// A missing key yields an empty list, so a fresh config loads no buttons.
			stringlist = config.getStringList("Knopf.liste");
		} catch (Exception e) {
			stringlist = new ArrayList<String>();
		}
		List<Location> list = new ArrayList<Location>();
		for (String obj : stringlist) {
			Location objl = getLocation(obj);
			list.add(objl);
		}
		return list;
	}
	
	public static Location getLocation(String obj) {
		// An unknown world name gives a null world in the rebuilt location.
		World w = Bukkit.getWorld(config.getString("Knopf." + obj + ".w")); 
		int x = config.getInt("Knopf." + obj + ".x");
		int y = config.getInt("Knopf." + obj + ".y");
		int z = config.getInt("Knopf." + obj + ".z");
		// Yaw and pitch are fixed at 0 and coordinates are whole blocks, so the result can equal a
		// clicked block's location.
		Location loc = new Location(w, x, y, z, 0, 0);
		return loc;
		
	}
	
	public static void setLocation(Location loc, String obj) {
		config.set("Knopf." + obj + ".w", loc.getWorld().getName());
		// getBlockX floors the coordinate, so 11.5 is stored as 11 and -0.5 as -1.
		config.set("Knopf." + obj + ".x", loc.getBlockX());
		config.set("Knopf." + obj + ".y", loc.getBlockY());
		config.set("Knopf." + obj + ".z", loc.getBlockZ());
		SinnloserKnopf.instance.saveConfig();
	}
	
		// Hologramms
		
		public static void setHoloList(List<Hologram> list) {
			List<String> stringlist = new ArrayList<String>();
			int i = 0;
			for (Hologram holo : list) {
				stringlist.add(Integer.toString(i));
				setHoloLocation(holo.getLoc(), Integer.toString(i));
				i++;
			}
			config.set("Holo.liste", stringlist);
			SinnloserKnopf.instance.saveConfig();		
		}
			
		public static List<Hologram> getHoloList() {
			List<String> stringlist;
			try {
				stringlist = config.getStringList("Holo.liste");
			} catch (Exception e) {
				stringlist = new ArrayList<String>();
			}
			List<Hologram> list = new ArrayList<Hologram>();
			for (String obj : stringlist) {
				// Each stored point is resolved to a live hologram within 3 blocks, so an entry is
				// null when none is near.
				Hologram objl = Hologram.getHoloLocation(getHoloLocation(obj));
				list.add(objl);
			}
			return list;
		}
			
		public static Location getHoloLocation(String obj) {
			// Reads the Holo.<index> sections, which use the same layout as the button sections.
			World w = Bukkit.getWorld(config.getString("Holo." + obj + ".w")); 
			int x = config.getInt("Holo." + obj + ".x");
			int y = config.getInt("Holo." + obj + ".y");
			int z = config.getInt("Holo." + obj + ".z");
			Location loc = new Location(w, x, y, z, 0, 0);
			return loc;
		}
			
		public static void setHoloLocation(Location loc, String obj) {
			config.set("Holo." + obj + ".w", loc.getWorld().getName());
			config.set("Holo." + obj + ".x", loc.getBlockX());
			config.set("Holo." + obj + ".y", loc.getBlockY());
			config.set("Holo." + obj + ".z", loc.getBlockZ());
			SinnloserKnopf.instance.saveConfig();
		}
}
