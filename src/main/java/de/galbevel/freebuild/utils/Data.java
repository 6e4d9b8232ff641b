package de.galbevel.freebuild.utils;

import java.util.ArrayList;

public class Data {


    private static String Prefix = "§3BlockHaven §7» §c";

    private static String NoPerm = Prefix + "§cDu hast keine Berechtigung dafür§8!";

    public static String getPrefix() {
        return Prefix;
    }

    public static String getNoPerm(){
        return NoPerm;
    }

    public static ArrayList<String> Vanish = new ArrayList<String>();
    public static ArrayList<String> Staff = new ArrayList<String>();
    public static ArrayList<String> freeze = new ArrayList<String>();


}
