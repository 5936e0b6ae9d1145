/*
 * Plugin entry point that owns the press counter and persists it, button locations and hologram
 * positions in the plugin config. On enable it fills in config defaults, restores the counter,
 * respawns saved holograms and loads button locations through Knopf, then registers the click
 * listener and command executor. On disable it writes the same data back and removes the spawned
 * holograms.
 */
package de.TalriTix.SinnloserKnopf.Main;

import de.TalriTix.SinnloserKnopf.Listeners.PressButton;
import de.TalriTix.SinnloserKnopf.Methods.Hologram;
import de.TalriTix.SinnloserKnopf.Methods.Knopf;
import de.TalriTix.SinnloserKnopf.Methods.LocationMethods;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SinnloserKnopf extends JavaPlugin {
	
	/**
	 * Must be set before Knopf.loadList runs, because LocationMethods reads its config from this
	 * field when that class first loads.
	 */
	public static Plugin instance;
	/**
	 * Press counter shown as every hologram's name, stored under SinnloserKnopf.Anzahl.
	 */
	public static int x;
	
	public void onEnable() {
		instance = this;
		initConfig();
		loadX();
		loadHolos();
		Knopf.loadList();
		Bukkit.getPluginManager().registerEvents(new PressButton(), instance);
		getCommand("SinnloserKnopf").setExecutor(new de.TalriTix.SinnloserKnopf.Commands.SinnloserKnopf());
	}
	
	public void onDisable() {
		saveX();
		saveHolos();
		Knopf.saveList();
	}
	
	// private Stuff
	
		// Config
	private void initConfig() {
		reloadConfig();
		getConfig().addDefault("SinnloserKnopf.Anzahl", 0);
		getConfig().addDefault("SinnloserKnopf.Knopf", new ArrayList<>());
		getConfig().addDefault("SinnloserKnopf.Holos", new ArrayList<>());
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
		
		// X
	private void saveX() {
		getConfig().set("SinnloserKnopf.Anzahl", x);
		saveConfig();
	}
	
	private void loadX() {
		x = getConfig().getInt("SinnloserKnopf.Anzahl");
	}
	
		// Holograms
	private void saveHolos() {
		List<Hologram> list = Hologram.holos;
		
		LocationMethods.setHoloList(list);
	
		List<String> holos = new ArrayList<>();
		
		int i = 0;
		for (Hologram h : list) {
			holos.add(Integer.toString(i));
			// Each hologram goes under its list index, so the first uses SinnloserKnopf.0.World,
			// X, Y and Z; loadHolos reads the same keys back by index.
			getConfig().set("SinnloserKnopf." + i + ".World", h.getLoc().getWorld().getName());
			getConfig().set("SinnloserKnopf." + i + ".X", h.getLoc().getX());
			getConfig().set("SinnloserKnopf." + i + ".Y", h.getLoc().getY());
			getConfig().set("SinnloserKnopf." + i + ".Z", h.getLoc().getZ());
			this.saveConfig();
			i++;
		}
		this.getConfig().set("SinnloserKnopf.Holos", holos);
		this.saveConfig();
		// remove() also takes the hologram out of this list, so index 0 moves on by itself
		int id = 0;
		while (id < list.size()) {
			Hologram h = list.get(id);
			h.remove();
		}
	}
	
	private void loadHolos() {
		List<String> holos = getConfig().getStringList("SinnloserKnopf.Holos");
		
		try {
			for (int i = 0; i < holos.size(); i++) {
				World w = Bukkit.getWorld(getConfig().getString("SinnloserKnopf." + i + ".World"));
				if (w == null) continue;
				double x = getConfig().getDouble("SinnloserKnopf." + i + ".X");
				double y = getConfig().getDouble("SinnloserKnopf." + i + ".Y");
				double z = getConfig().getDouble("SinnloserKnopf." + i + ".Z");
				
				// The saved Y is the armor stand's height and create() lowers by one, so adding
				// one here respawns it at the same height, e.g. 63.3 to 64.3 and back to 63.3.
				y += 1;
				Location loc = new Location(w, x, y, z);
				Hologram holo = new Hologram(loc);
				holo.create();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any other failure replaces the tracked list with an empty one, so holograms spawned
			// earlier in this loop are no longer tracked.
			Hologram.holos = new ArrayList<>();
		}
	}
}
