/*
 * Starts MainActivity with the recording Picasso installed, then prints the toolbar title, the
 * latest toast, the tile counts, the image URLs asked for and the drawer titles. It then renders
 * the whole window into a PNG. Output goes to standard out and to a file; nothing is asserted.
 */
package com.valrevio.karishma_kapoor_wallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start, not a test (the test command leaves it out): launches MainActivity in Robolectric as
 * the launcher would, prints what the screen shows and writes it to target/main-screen.png.
 * Run it with: mvn test -Dtest=StartMainActivity
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMainActivity {

    @Test
    public void start() throws Exception {
        // Installing before the launch makes the on-screen tiles record their URLs as they bind
        // during setup().
        List<String> requested = OfflinePicasso.install(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // The item count covers all wallpapers, while the child count covers only the tiles laid
        // out on screen.
        System.out.println("Tiles: " + grid.getAdapter().getItemCount() + ", on screen " + grid.getChildCount());
        System.out.println("Images asked for by the tiles on screen (not fetched, no network here):");
        for (String url : requested) {
            System.out.println("  " + url);
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        StringBuilder items = new StringBuilder("Drawer:");
        for (int i = 0; i < drawer.size(); i++) {
            // The first title gets a space and each later one a comma, giving "Drawer: A, B, C".
            items.append(i == 0 ? " " : ", ").append(drawer.getItem(i).getTitle());
        }
        System.out.println(items);

        View screen = activity.getWindow().getDecorView();
        // The decor view is already laid out by setup(), so its width and height are non-zero;
        // NATIVE graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/main-screen.png");
    }
}
