/*
 * Checks the colour choice of SettingsActivity and the colour-to-style mapping of
 * Methods.setColorTheme() by reading colorPrimary out of the themes they apply. Constant.color is
 * static and shared between tests, so setUp resets it first.
 */
package com.valrevio.karishma_kapoor_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        // Zero is not among the listed colours, so the first screen starts in the fallback
        // AppTheme.
        Constant.color = 0;
    }

    private static int colorPrimary(Resources.Theme theme) {
        // Resolves colorPrimary through the theme's styles; an unset attribute reads as 0.
        TypedArray a = theme.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorPrimary});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    @Test
    public void pickingRedShowsTheScreenAgainInTheRedTheme() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        Activity settings = controller.get();
        assertEquals(0xFF008577, colorPrimary(settings.getTheme()));

        ListView list = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(20, list.getCount());
        assertEquals("Red", list.getItemAtPosition(4));
        // Position 4 is Red; the click stores its colour and calls recreate(), and idling runs
        // that recreation.
        list.performItemClick(list.getChildAt(4), 4, 4);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // -769226 is 0xFFF44336 read as a signed int, the colour checked as colorPrimary below.
        assertEquals(-769226, Constant.color);
        assertEquals(R.style.AppTheme_red, Constant.theme);
        // recreate() swaps the controller's activity, so get() now returns a new instance built in
        // the red theme.
        Activity again = controller.get();
        assertNotSame(settings, again);
        assertEquals(0xFFF44336, colorPrimary(again.getTheme()));
    }

    @Test
    public void everyListedColourHasItsOwnThemeAndOthersFallBack() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        TypedArray values = res.obtainTypedArray(R.array.color_values);
        assertEquals(20, values.length());
        for (int i = 0; i < values.length(); i++) {
            Constant.color = values.getColor(i, 0);
            new Methods().setColorTheme();
            assertTrue(Constant.theme != R.style.AppTheme);
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(Constant.theme, true);
            // Each of the 20 colours must map to a style other than AppTheme whose colorPrimary is
            // that colour.
            assertEquals(Constant.color, colorPrimary(theme));
        }
        values.recycle();

        // A value missing from the list falls back to AppTheme.
        Constant.color = 12345;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
