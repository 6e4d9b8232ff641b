package de.galbevel.freebuild.utils;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Data {


    private static String Prefix = "§3BlockHaven §7» §c";

    private static String NoPerm = Prefix + "§cDu hast keine Berechtigung dafür§8!";

    public static String getPrefix() {
        return Prefix;
    }

    public static String getNoPerm(){
        return NoPerm;
    }

    /** The player named in args[index], or the sender when there is no such argument; null once the sender is told that the named player is not online. */
    public static Player getTarget(Player sender, String[] args, int index) {
        if (args.length <= index) {
            return sender;
        }
        Player target = Bukkit.getPlayer(args[index]);
        if (target == null) {
            sender.sendMessage(Prefix + "§cDer Spieler §6" + args[index] + " §cbefindet sich nicht auf dem Server§8!");
        }
        return target;
    }

    public static ArrayList<String> Vanish = new ArrayList<String>();
    public static ArrayList<String> Staff = new ArrayList<String>();
    public static ArrayList<String> freeze = new ArrayList<String>();


}
