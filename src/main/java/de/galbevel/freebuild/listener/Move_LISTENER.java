/*
 * Cancels every move event of a player whose name is in the shared Data.freeze collection, which
 * keeps frozen players in place.
 */
package de.galbevel.freebuild.listener;

import de.galbevel.freebuild.utils.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Move_LISTENER implements Listener {


    @EventHandler
    public void onMove(PlayerMoveEvent e){
        Player player = e.getPlayer();
        if(Data.freeze.contains(player.getName())){
            e.setCancelled(true);
        }
    }

}
