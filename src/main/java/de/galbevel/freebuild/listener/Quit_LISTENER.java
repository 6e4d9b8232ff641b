/*
 * Handles a player leaving. If the player's name is in Data.freeze, every online member of the
 * Admin, Developer or Staff groups, checked through PermissionsEx, gets a chat warning and a title
 * naming the leaver. The leaver's own group then picks the quit message, and a staff leaver is
 * removed from Data.Staff.
 */
package de.galbevel.freebuild.listener;

import de.galbevel.freebuild.utils.Data;
import de.galbevel.freebuild.utils.Titlebar;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Quit_LISTENER implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player player = e.getPlayer();
        if(Data.freeze.contains(player.getName())){
            for (Player all : Bukkit.getOnlinePlayers()){
                // Any one of the three groups qualifies, and non-staff players receive nothing.
                if (PermissionsEx.getUser(all).inGroup("Admin") || PermissionsEx.getUser(all).inGroup("Developer") || PermissionsEx.getUser(all).inGroup("Staff")){
                    all.sendMessage(Data.getPrefix() + "§cDer Spieler §6" + player.getName() + " §chat den Server verlassen im eingefroreren Zustand§8!");
                    Titlebar.sendTitleAndSubtitle(all, "§9ACHTUNG§8! ", "§6§lEin Spieler im eingefroreren Zustand ist geleavet§8!");
                }
            }
        }
        // The same three-group test is applied to the leaver.
        if (PermissionsEx.getUser(player).inGroup("Admin") || PermissionsEx.getUser(player).inGroup("Developer") || PermissionsEx.getUser(player).inGroup("Staff")){
            e.setQuitMessage("§7[§3Staff§7] §4" + player.getName() + " §ahat das Spiel verlassen§8.");
            Data.Staff.remove(player.getName());
        } else {
            e.setQuitMessage("§6" + player.getName() + " §ahat das Spiel verlassen§8.");
        }
    }

}
