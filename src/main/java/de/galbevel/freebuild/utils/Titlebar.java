/*
 * Shows title-screen text to one player by building Minecraft 1.8 (v1_8_R3) title packets and
 * writing them directly to the player's connection. Each method wraps the raw text in a JSON
 * {"text": ...} object and parses it with ChatSerializer.a. The text must not contain double
 * quotes or backslashes, because it is inserted without escaping. The player must be a
 * CraftPlayer, since every method casts to it to reach the connection.
 */
package de.galbevel.freebuild.utils;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Titlebar {

    public static void sendTitle(Player player, String text) {
        IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text + "\"}");
        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
    }

    public static void sendTimedTitle(Player player, String text, int fadeInTime, int stayOnScreenTime, int fadeOutTime) {
        IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text + "\"}");
        // A TIMES packet only sets the fade-in, stay and fade-out durations in ticks, at 20 per
        // second, so fadeIn 10 is half a second; it shows no text itself.
        PacketPlayOutTitle title = new PacketPlayOutTitle(
                PacketPlayOutTitle.EnumTitleAction.TIMES,
                chatTitle, fadeInTime, stayOnScreenTime, fadeOutTime);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
    }

    public static void sendTitleAndSubtitle(Player player, String titleText, String subtitleText) {
        IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + titleText + "\"}");
        IChatBaseComponent chatSubTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitleText + "\"}");
        // Two packets are needed because the title and the subtitle travel in separate TITLE and
        // SUBTITLE actions.
        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
        PacketPlayOutTitle subTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatSubTitle);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(subTitle);
    }

    public static void sendTimedTitleAndSubtitle(Player player, String titleText, String subtitleText,
                                                 int fadeIn, int stay, int fadeOut) {
        IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + titleText + "\"}");
        IChatBaseComponent chatSubTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitleText + "\"}");
        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
        PacketPlayOutTitle subTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatSubTitle);
        // This three-int constructor builds a TIMES packet, which is sent last, after both texts.
        PacketPlayOutTitle length = new PacketPlayOutTitle(fadeIn, stay, fadeOut);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(subTitle);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);
    }

}
