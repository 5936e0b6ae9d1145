/*
 * Handles /SinnloserKnopf with one argument, create or remove, each gated by its own permission.
 * Both take the block at the player's eye position as the button spot and record it through Knopf.
 * Create spawns a new Hologram at a point offset from that block. Remove looks up the tracked
 * Hologram near that point, deletes it if there is one and drops the point from Knopf.
 */
package de.TalriTix.SinnloserKnopf.Commands;

import de.TalriTix.SinnloserKnopf.Methods.Hologram;
import de.TalriTix.SinnloserKnopf.Methods.Knopf;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SinnloserKnopf implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cNur für Spieler!");
			return true;
		}
		Player p = (Player)sender;		
		if (cmd.getName().equalsIgnoreCase("SinnloserKnopf")) {
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("create")) {
					if (p.hasPermission("SinnloserKnopf.create")) {
						// Knopf
						Location loc = p.getEyeLocation().getBlock().getLocation();
						Location knopf = loc.clone();
						Knopf.addButton(knopf);
						
						// Hologram
						loc.add(1.5, 0.3, 0.5);
						Hologram holo = new Hologram(loc);
						holo.create();
						p.sendMessage("§2SinnloserKnopf erstellt!");
					}else {
						p.sendMessage("§cDazu hast du keine Rechte!");
					}
					return true;
				}else if (args[0].equalsIgnoreCase("remove")) {
					if (p.hasPermission("SinnloserKnopf.remove")) {
						// Knopf
						Location loc = p.getEyeLocation().getBlock().getLocation();
						Location knopf = loc.clone();
						
						// Hologram
						loc.add(1.5, 0.3, 0.5);
						Hologram holo = Hologram.getHoloLocation(loc);
						if (holo != null) holo.remove();
						Knopf.removeButton(knopf);
						p.sendMessage("§cSinnloserKnopf gelöscht!");
					}else {
						p.sendMessage("§cDazu hast du keine Rechte!");
					}
					return true;
				}
			} 
		}
		return false;
	}	
	
}
