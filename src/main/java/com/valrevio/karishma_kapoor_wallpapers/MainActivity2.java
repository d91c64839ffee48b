package com.valrevio.karishma_kapoor_wallpapers;

/** A wallpaper screen of the drawer; it shows MainActivity's grid. */
public class MainActivity2 extends MainActivity {
}
