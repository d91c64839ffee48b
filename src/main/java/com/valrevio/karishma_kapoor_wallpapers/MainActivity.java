/*
 * Builds the main screen: a two-column grid of remote wallpaper image URLs, a banner ad, a toolbar
 * with an options menu, and a navigation drawer. onCreate sets up push notifications and ads,
 * fills the list, and passes it to getdata, which wraps it in a CustomAdapter on the RecyclerView.
 * The list and the adapter are the state that the later menu handlers reuse. Menu and drawer items
 * start other activities, open the Play Store, show a share chooser or ask for exit confirmation,
 * and the drawer is closed after every drawer selection and on back while open.
 */
package com.valrevio.karishma_kapoor_wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the drawer's item listener in onCreate, so drawer taps reach
 * onNavigationItemSelected here.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Wallpaper entries in display order, filled once in onCreate and handed to every adapter that
     * getdata creates.
     */
    private List<Custom_Items> list;
    ProgressDialog dialog;
    public AdView mAdView;
    /**
     * Holds the most recent connectivity sample; null means there was no active network when it
     * was taken.
     */
    NetworkInfo info;
    /**
     * Replaced by a new instance on each getdata call, so references held elsewhere can go stale.
     */
    public CustomAdapter adapter;

    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the superclass call, OneSignal is set up before the layout is inflated. Logs go to
        // logcat at verbose level and visual logging is off. Pushes that arrive while the app is
        // in the foreground show as normal system notifications. The device is unsubscribed when
        // the user turns notifications off.
        super.onCreate(savedInstanceState);
        // enable logging to help debug issues 
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Init code
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        ////// end OneSignal code
        setContentView(R.layout.activity_main);

        // The toolbar comes from the inflated layout, so it can only be found after
        // setContentView. This local, not the field, is the one passed to the action bar and the
        // drawer toggle below.
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Clearing FLAG_FULLSCREEN keeps the status bar visible even if the theme or window asked
        // for full screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setSupportActionBar must run first, because getSupportActionBar returns the
        // toolbar-backed bar only after it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is sampled here. getActiveNetworkInfo() returns null when there is no
        // default network. The reload in onOptionsItemSelected samples it again.
        info = connectivityManager.getActiveNetworkInfo();

        // The sample only decides which toast appears. The list, grid and ad request below are set
        // up whether or not a network exists.
        if (info != null) {
            Toast.makeText(MainActivity.this, "Loading..", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        // Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));


        // The completion callback is empty, so nothing below waits for the SDK to finish
        // initializing before the ad request is made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // mAdView is looked up from the inflated layout, and it is the view that receives the ad
        // request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd is called, and every callback is empty, so ad
        // outcomes, including failures, change nothing on screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        // The grid has two cells per row, so the 85 entries added below fill 42 full rows plus a
        // last row holding one cell.
        recyclerView = findViewById(R.id.recyclerview);
        // The RecyclerView's own size does not depend on its contents, so changes to the items do
        // not force the whole view to lay out again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The order of the add calls is the grid order, row by row from the top left. The list
        // keeps repeated URLs, so an entry added twice shows up in two cells.
        list = new ArrayList<>();
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431432.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431438.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431441.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431445.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431465.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431473.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431479.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431484.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431485.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431497.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431504.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431509.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431532.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431554.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431568.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431569.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431609.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431620.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431554.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431497.jpg"));


        // Entries 21 to 44 come from a second image host and are appended after the first twenty
        // cells.
        list.add(new Custom_Items("https://i.pinimg.com/236x/4a/d7/e7/4ad7e751b9cf1164408f23bd0ac873a2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/a5/03/2c/a5032cbfa3ceed2ffc7971428bb96e24.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/dd/c8/aa/ddc8aa5f05c347ab43c81cae29f93117.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/2f/14/f7/2f14f7e4db4f5951f20eb7ca59c225ed.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/59/4a/8f/594a8f13ea5130954285353035f330d0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/64/42/c8/6442c866f5d6526fabb336b1db7fb5f0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/6a/a2/75/6aa2754de55d9488c7240465d881530a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/78/50/d1/7850d1c812f8de637ffbde0cbef44ffc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/7a/fa/0c/7afa0c0bf72bc9bcc1fefd3ca877776c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/95/2c/26/952c26daa9ae7ee5571a0ee30d24fa3c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/bb/e5/44/bbe5441a2a569725ebbe654508749e34.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/a8/85/f4/a885f48b9d8cd93792e0b3d59e31b2f7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/9f/b6/2a/9fb62abd1f1cd1856e0214702701ecb6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/bd/56/ef/bd56ef5cab1dc6539e6fdef359d039ad.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/57/07/32/5707320eeec85a7f36838337e4ef4dbf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/e5/2c/4b/e52c4bbeb059b6569f5949e67153a07d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/90/ec/00/90ec009b6ff4320a49d10ee960172163.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/44/e2/55/44e25523bb93414ddafad495d649e654.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/be/3a/00/be3a0089ed6ec429edc3ee27286b3c40.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/1a/af/4c/1aaf4c7dab640bedc55b5d93b1d6f8cb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/db/e4/d1/dbe4d1582fb15a992efc6888a569c2c4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/fc/11/22/fc11227b8f141e8b40bbd42607d64de6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/1c/83/61/1c83619913dbe84354f4ac4294080e0a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/a3/4c/c6/a34cc6714c4b2cb184916a93be5a5311.jpg"));



        // Entries 45 to 85 come last in the grid.
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101707.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101710.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101711.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101715.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101716.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101717.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101718.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101720.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101721.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101724.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101728.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101731.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101733.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101736.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101737.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101744.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101745.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101748.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101749.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101752.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101754.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101755.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101759.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101760.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101761.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101764.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101768.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101774.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101775.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101776.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101779.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101780.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101781.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101784.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101787.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101788.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101792.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101794.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101795.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101796.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4101799.jpg"));





        // This must run after recyclerView is assigned and the list is filled, because the adapter
        // is built from the list as it stands at this call.
        getdata();



        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's home button to the drawer, and the two strings are its
        // accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener keeps its icon in step while the drawer
        // slides, and syncState sets the icon for the drawer's current state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }



    /**
     * Each call creates a new CustomAdapter over the same list, with this activity as context, and
     * sets it on the RecyclerView, which rebinds the visible cells and drops the previous adapter.
     * It is called from onCreate, the search option and the favorites drawer item.
     */
    private void getdata(){
        adapter = new CustomAdapter(list,this);
        recyclerView.setAdapter(adapter);


    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        if (id == R.id.action_settings) {

            Intent i2 = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(i2);

        }

        // Exit asks for confirmation first: yes calls finish, and No only dismisses the dialog, so
        // the activity stays.
        if (id == R.id.action_exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        if (id == R.id.action_search) {

            // finish ends this instance and startActivity relaunches it from the same intent as a
            // new instance. The code after this still runs on the finishing instance, which
            // samples connectivity again and then either rebuilds its adapter or shows a toast.
            finish();
            startActivity(getIntent());

            // This uses the current network state, not the value sampled in onCreate.
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null) {


                getdata();

            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            Intent i = new Intent(MainActivity.this, MainActivity2.class);
            startActivity(i);
        } else if (id == R.id.wallpaper2) {
            // This starts another instance of this activity on top of the current one rather than
            // reusing it.
            Intent i = new Intent(MainActivity.this, MainActivity.class);
            startActivity(i);
        } else if (id == R.id.wallpaper3) {
            Intent i = new Intent(MainActivity.this, MainActivity3.class);
            startActivity(i);
        } else if (id == R.id.wallpaper4) {
            Intent i = new Intent(MainActivity.this, MainActivity4.class);
            startActivity(i);
        } else if (id == R.id.wallpaper5) {
            Intent i = new Intent(MainActivity.this, List_Main.class);
            startActivity(i);
        }   else if (id == R.id.favorites) {


            // Favorites rebuilds the adapter over the list filled in onCreate.
            getdata();

        } else if (id == R.id.Settings) {

            Intent i2 = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(i2);

        } else if (id == R.id.rate_us) {
            rateme();


        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.shere) {

            // Shares plain text containing a store details link made of the store path plus the
            // running package name from getPackageName. The chooser lets the user pick the app
            // that receives it.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareSubject = getString(R.string.app_name);
            String shareText = "https://play.google.com/store/apps/details?id=" + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, "shere Using"));


        }else if (id == R.id.exit) {
            // This is the same confirmation flow as the exit item in the options menu.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Tries the market: scheme first so a store app opens the developer page. When no app handles
     * that scheme, startActivity throws ActivityNotFoundException and the web page is opened
     * instead. An exception from the second startActivity is not caught here.
     */
    public void MoreApp() {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        }
        catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }


    /**
     * Uses the same fallback pattern as MoreApp, for this app's details page. The id comes from
     * the app_package_name string resource, unlike the share item, which uses getPackageName.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        }
        catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }
}
