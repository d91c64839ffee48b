package com.valrevio.karishma_kapoor_wallpapers;

/** The chosen colour and the theme style that Methods.setColorTheme() maps it to. */
public class Constant {

    public static int color;
    public static int theme;
}
