/*
 * Runs the main screen: a navigation drawer whose menu items swap fragments into container R.id.c
 * and push each swap on the back stack, plus a share item that hands a text intent to other apps.
 * onCreate inflates the layout, creates the static interstitial ad and starts loading it, wires
 * the drawer, and adds HintGridFragment as the starting page. The ad is shown after a drawer
 * selection when one is loaded, is also used by HintDetailFragment through the static field, and
 * is reloaded each time it closes.
 */
package com.cyvilix.tekkengamethints;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.store.StringStore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.cyvilix.tekkengametips.R;

    public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

        public static final String KEY_5 = StringStore.get(5);
        public static final String KEY_6 = StringStore.get(6);

        //views needed to setup drawer layout
        DrawerLayout drawerLayout;
        NavigationView navigationView;
        /**
         * Ties the action bar home button to the drawer; it is created in onCreate and used by
         * onOptionsItemSelected.
         */
        ActionBarDrawerToggle drawerToggle;

        //context variable to hold activity
        public static Context appContext;

        //interstitial ad for use with fragments
        public static InterstitialAd interstitialAd;

        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem)
        {
            // One transaction is begun per selection; only the fragment cases commit it, each
            // replacing whatever fills R.id.c.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment;

            switch (menuItem.getItemId())
            {
                case R.id.cw:
                    fragment = new FirstPageFragment();
                    transaction.replace (R.id.c, fragment);
                    // Keeping the replaced page on the back stack makes Back return to it rather
                    // than leave the activity.
                    transaction.addToBackStack (null);
                    transaction.commit();
                    break;
                case R.id.e7:
                    fragment = new SecondPageFragment();
                    transaction.replace (R.id.c, fragment);
                    transaction.addToBackStack (null);
                    transaction.commit();
                    break;
                case R.id.bz:
                    fragment = new HintGridFragment();
                    transaction.replace (R.id.c, fragment);
                    transaction.addToBackStack (null);
                    transaction.commit();
                    break;
                case R.id.bs:
                    fragment = new ThirdPageFragment();
                    transaction.replace (R.id.c, fragment);
                    transaction.addToBackStack (null);
                    transaction.commit();
                    break;
                case R.id.i:
                    fragment = new FourthPageFragment();
                    transaction.replace (R.id.c, fragment);
                    transaction.addToBackStack (null);
                    transaction.commit();
                    break;
                case R.id.f1:
                    // The intent's action, extra key and MIME type come from StringStore; the
                    // fragments are left as they are.
                    Intent shareIntent = new Intent ();
                    shareIntent.setAction(StringStore.get(1));
                    String shareString = StringStore.get(2);
                    String packageName = getPackageName();
                    String shareKey = StringStore.get(3);
                    // The shared text is the StringStore prefix followed directly by this app's
                    // package name, with nothing inserted between them.
                    shareIntent.putExtra(shareKey, shareString + packageName);
                    shareIntent.setType(StringStore.get(4));
                    startActivity(shareIntent);
                    break;
                default:
                    break;
            }
            // The drawer closes after every selection, including ids that no case handles.
            drawerLayout.closeDrawer (Gravity.START);

            //display ad everytime user navigates between fragments
            if (interstitialAd.isLoaded())
            {
                // show() is reached only when a loaded ad is waiting; otherwise navigation goes
                // ahead with no ad.
                interstitialAd.show();
            }
            // Returning true tells NavigationView the item was handled, so it is shown as
            // selected.
            return true;
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // The layout must be set before the findViewById calls below, which would otherwise
            // return null.
            setContentView (R.layout.a2);

            drawerLayout = findViewById (R.id.ca);
            navigationView = findViewById (R.id.dq);

            //initialize admob
            MobileAds.initialize(this, getResources().getString(R.string.a3));

            //assign id to interstitial ads
            interstitialAd = new InterstitialAd(this);

            // The unit id has to be set before loadAd, which starts the first asynchronous
            // request.
            interstitialAd.setAdUnitId(getResources().getString(R.string.a4));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            appContext = getApplicationContext();

            //which method should receive click callbacks?
            navigationView.setNavigationItemSelectedListener (this);

            //create drawer toggle
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.ak, R.string.a9);

            //set drawertoggle to listen to drawerlayout events
            drawerLayout.addDrawerListener (drawerToggle);

            //sync drawertoggle with navigation drawer highlight icon
            drawerToggle.syncState();

            //get actionbar instance
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            //pass hint grid fragment as main point of entry from the application
            //a recreated activity gets its fragments back from the saved state
            if (savedInstanceState == null)
            {
                // It is added without a back stack entry, so the grid is the base page and Back
                // from it leaves the activity.
                getSupportFragmentManager().beginTransaction().add(R.id.c, new HintGridFragment ()).commit ();
            }

            // An interstitial can be shown only once per load, so onAdClosed requests a fresh one
            // for the next show.
            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()  { }

                @Override
                public void onAdFailedToLoad(int errorCode)  { }

                @Override
                public void onAdOpened() { }

                //load the next ad once the current one is closed
                @Override
                public void onAdClosed()
                {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdLeftApplication() { }
            });
        }

        @Override
        public boolean onOptionsItemSelected (MenuItem item)
        {
            // The toggle consumes a home button tap to open or close the drawer; other items fall
            // through to the default handling.
            if (drawerToggle.onOptionsItemSelected(item))
            {
                return true;
            } else {
                return super.onOptionsItemSelected (item);
            }
        }
    }
