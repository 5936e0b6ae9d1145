/*
 * Counts right-clicks on registered stone or wooden buttons by players who are not sneaking,
 * bumping the shared counter in the main class and refreshing the label of the hologram found near
 * the button.
 */
package de.TalriTix.SinnloserKnopf.Listeners;

import de.TalriTix.SinnloserKnopf.Main.SinnloserKnopf;
import de.TalriTix.SinnloserKnopf.Methods.Hologram;
import de.TalriTix.SinnloserKnopf.Methods.Knopf;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PressButton implements Listener {

	@EventHandler
	public void onPressButton(PlayerInteractEvent e) {
		if (!e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;
		
		if (!e.getClickedBlock().getType().equals(Material.STONE_BUTTON) && !e.getClickedBlock().getType().equals(Material.WOOD_BUTTON)) return;
		
		if (e.getPlayer().isSneaking()) return;
		
		Location loc = e.getClickedBlock().getLocation();
		if (Knopf.checkButton(loc)) {
			// add() changes the clicked location itself; the search point is one block above the
			// button, and getHoloLocation accepts any hologram within 3 blocks of it.
			Location holo = loc.add(0, 1, 0);
			SinnloserKnopf.x++;
			Hologram hologram = Hologram.getHoloLocation(holo);
			if (hologram != null) hologram.changeText();
		}
	}
}
