/* Stand-in for a Minecraft server: loads one plug-in and lets a user drive it from the console. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	static final String USAGE = "join NAME WORLD X Y Z [op] | place WORLD MATERIAL X Y Z | NAME|console /COMMAND [ARGS]"
			+ " | NAME right|left X Y Z [sneak] | list | stop";

	private final PrintStream out;
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final JavaPlugin plugin;

	/** Loads the plug-in (jar or classes folder) in a fresh class loader, data folder under dir/plugins, and enables it. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File pluginPath, File dir, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.worlds = new HashMap<>();
		Bukkit.pluginManager = new PluginManager();
		world("world");
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginPath.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		for (Object name : ((Map<Object, Object>) yml.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(dir, "plugins/" + yml.get("name")), commands);
		plugin.onEnable();
	}

	private static World world(String name) {
		return Bukkit.worlds.computeIfAbsent(name, World::new);
	}

	/** Runs one console line; false once the server has stopped. */
	public boolean run(String line) {
		String[] a = line.trim().split("\\s+");
		Player p = players.get(a[0]);
		CommandSender sender = a[0].equals("console") ? m -> out.println("[console] " + m.replaceAll("§.", "")) : p;
		try {
			if (a[0].equals("stop")) {
				plugin.onDisable();
			} else if (a[0].equals("join")) {
				Player joined = new Player(a[1], a.length > 6 && a[6].equals("op"), out);
				joined.teleport(new Location(world(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5])));
				players.put(a[1], joined);
			} else if (a[0].equals("place")) {
				world(a[1]).setType(Integer.parseInt(a[3]), Integer.parseInt(a[4]), Integer.parseInt(a[5]), Material.valueOf(a[2]));
			} else if (a[0].equals("list")) {
				for (World w : Bukkit.worlds.values()) for (Entity e : w.getEntities()) if (e instanceof ArmorStand) {
					Location l = e.getLocation();
					out.println("ArmorStand " + w.getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " \""
							+ e.getCustomName() + "\"" + (((ArmorStand) e).isVisible() ? " visible" : " invisible"));
				}
			} else if (sender != null && a[1].startsWith("/")) {
				String label = a[1].substring(1);
				commands.get(label.toLowerCase()).execute(sender, label, Arrays.copyOfRange(a, 2, a.length));
			} else if (p != null) {
				p.setSneaking(a.length > 5 && a[5].equals("sneak"));
				Action action = a[1].equals("right") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK;
				Bukkit.pluginManager.callEvent(new PlayerInteractEvent(p, action,
						p.getLocation().getWorld().getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]))));
			} else {
				out.println("Usage: " + USAGE);
			}
		} catch (Exception e) {
			out.println("Error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
		}
		return !a[0].equals("stop");
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File(args[0]), new File("."), System.out);
		System.out.println("Ready. " + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.run(line)) {
		}
		if (line == null) server.run("stop");
	}
}
