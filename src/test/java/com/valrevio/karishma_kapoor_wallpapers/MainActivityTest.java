/*
 * Drives MainActivity under Robolectric through its toolbar overflow, drawer, dialogs and back
 * key, and checks what it shows or starts. Each test builds a fresh activity through start().
 * Image loads go through the recording Picasso of OfflinePicasso, so the URLs tiles ask for can be
 * counted and compared. Started intents are read back one at a time through the shadow activity.
 * Clicks that post work are followed by idling the main looper before anything is asserted.
 */
package com.valrevio.karishma_kapoor_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The grid asks for images in list order, so these are requested[0] and requested[84] when all
     * 85 tiles bind.
     */
    private static final String FIRST = "https://wallpapercave.com/wp/wp5431432.jpg";
    private static final String LAST = "https://wallpapercave.com/wp/wp4101799.jpg";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the shared list kept by OfflinePicasso; install empties it before every test, so no
     * URL carries over from an earlier test.
     */
    private List<String> requested;

    @Before
    public void setUp() {
        requested = OfflinePicasso.install(app);
    }

    /**
     * setup() runs create, start, resume and makes the window visible, so a layout pass has
     * already placed and bound the tiles on screen.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * With a null active network, any connectivity check through ConnectivityManager finds no
     * connection.
     */
    private void noNetwork() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Fires the toolbar menu entry with this id, as a tap on it would.
     */
    private static void overflow(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    private static void drawer(Activity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Runs whatever the selection posted to the main looper, such as the drawer closing,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next(Activity activity) {
        // Each call pops the oldest started intent not yet read, so two calls in a row see two
        // separate starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the dismissal and the listener's work finish before the dialog or activity
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheGridOfAllWallpapersTwoARow() {
        MainActivity activity = start();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowLog.getLogsForTag("OneSignal").isEmpty());
        assertSame(activity.findViewById(R.id.adView), activity.mAdView);

        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(85, grid.getAdapter().getItemCount());
        // Two tiles a row: tiles 0 and 1 share a top with 1 to the right, and tile 2 starts the
        // next row below.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());
        assertEquals(FIRST, requested.get(0));
        // Only laid-out tiles are bound, so the requests match the children on screen rather than
        // all 85 items.
        assertEquals(grid.getChildCount(), requested.size());

        requested.clear();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) grid.getAdapter();
        // Binding one holder at every position asks for all 85 URLs no matter how many tiles fit
        // on screen.
        RecyclerView.ViewHolder tile = adapter.createViewHolder(grid, 0);
        for (int i = 0; i < 85; i++) {
            adapter.bindViewHolder(tile, i);
        }
        assertEquals(85, requested.size());
        assertEquals(FIRST, requested.get(0));
        assertEquals("https://wallpapercave.com/wp/wp5431554.jpg", requested.get(18));
        // Positions 9 and 19 load the same URL, so the list holds that wallpaper twice.
        assertEquals(requested.get(9), requested.get(19));
        assertEquals(LAST, requested.get(84));
    }

    @Test
    public void bothMenusOpenSettings() {
        MainActivity activity = start();

        overflow(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());
        drawer(activity, R.id.Settings);
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void exitAsksFirstNoKeepsTheScreenYesFinishes() {
        MainActivity activity = start();

        overflow(activity, R.id.action_exit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        // The negative button only closes the dialog; the positive one below finishes the
        // activity.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        drawer(activity, R.id.exit);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reloadRestartsWithItsOwnIntent() {
        MainActivity activity = start();
        RecyclerView.Adapter<?> before = activity.adapter;

        overflow(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        assertSame(activity.getIntent(), next(activity));
        // The adapter field is replaced, so reload builds a new adapter on this instance as well
        // as starting the intent again.
        assertNotSame(before, activity.adapter);

        noNetwork();
        overflow(activity, R.id.action_search);
        // Without a network, reload shows this toast instead, and the test checks nothing else
        // about it.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkStartSaysSoAndStillShowsTheGrid() {
        noNetwork();
        MainActivity activity = start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(85, activity.adapter.getItemCount());
    }

    @Test
    public void drawerWallpapersOpenTheirGridScreens() {
        MainActivity activity = start();
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        // Order matters: wallpaper opens MainActivity2 and wallpaper2 opens MainActivity, pairing
        // each entry with the class at the same index.
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class};

        for (int i = 0; i < items.length; i++) {
            drawer(activity, items[i]);
            Intent intent = next(activity);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each screen is built from the intent the drawer sent, as the system would launch it.
            MainActivity screen = Robolectric.buildActivity(screens[i].asSubclass(MainActivity.class), intent).setup().get();
            assertTrue(((Toolbar) screen.findViewById(R.id.toolbar)).getNavigationIcon() instanceof DrawerArrowDrawable);
            assertEquals(85, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        }
    }

    @Test
    public void favoritesRebindsTheSameList() {
        MainActivity activity = start();
        RecyclerView.Adapter<?> before = activity.adapter;

        drawer(activity, R.id.favorites);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // Favorites sets a new adapter on the same grid and keeps the 85 items.
        assertNotSame(before, grid.getAdapter());
        assertSame(activity.adapter, grid.getAdapter());
        assertEquals(85, grid.getAdapter().getItemCount());
    }

    @Test
    public void storeLinksTryMarketThenTheWeb() {
        MainActivity activity = start();
        drawer(activity, R.id.rate_us);
        assertEquals("market://details?id=com.valrevio.karishma_kapoor_wallpapers", next(activity).getDataString());
        drawer(activity, R.id.more_app);
        assertEquals("market://developer?id=Wallpapers", next(activity).getDataString());

        ComponentName browser = new ComponentName("browser", "browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // From here startActivity throws for an intent that nothing registered resolves, so the
        // market link fails and the web link, matched by the browser filter added above, is the
        // one started.
        shadowOf(app).checkActivities(true);

        drawer(activity, R.id.rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=com.valrevio.karishma_kapoor_wallpapers",
                next(activity).getDataString());
        drawer(activity, R.id.more_app);
        assertEquals("https://play.google.com/store/apps/developer?id=Wallpapers", next(activity).getDataString());
    }

    @Test
    public void shareSendsTheAppNameAndItsStoreLink() {
        MainActivity activity = start();

        drawer(activity, R.id.shere);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent that carries the subject and text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.valrevio.karishma_kapoor_wallpapers",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation leaves the drawer fully open at once.
        drawer.openDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric advances the slide only when a frame calls computeScroll, so the closing
        // drawer would otherwise stay partly open.
        drawer.computeScroll(); // the frame that ends the closing slide
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer closed, back falls through to finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
