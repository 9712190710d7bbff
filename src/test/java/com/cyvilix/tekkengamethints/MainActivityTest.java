/*
 * Checks MainActivity's drawer navigation, share action, interstitial timing and recreation. The
 * drawer is driven through the NavigationView menu and the home button, and the looper and the
 * drawer's scroll are stepped so the slide finishes before each assertion. Ad behaviour is read
 * from log lines written under one tag and counted by adLogs, which the hint-detail tests reuse.
 */
package com.cyvilix.tekkengamethints;

import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import app.text.store.StringStore;

import com.cyvilix.tekkengametips.R;
import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * This has to follow main, since field initialisers run in order and it looks up a view of
     * main.
     */
    private final DrawerLayout drawer = main.findViewById(R.id.ca);

    @Test
    public void drawerPagesReplaceTheContentAndTheHomeButtonTogglesTheDrawer() {
        int[] items = {R.id.cw, R.id.e7, R.id.bz, R.id.bs, R.id.i};
        Class<?>[] pages = {FirstPageFragment.class, SecondPageFragment.class, HintGridFragment.class,
                ThirdPageFragment.class, FourthPageFragment.class};
        FragmentManager fragments = main.getSupportFragmentManager();
        for (int item = 0; item < items.length; item++) {
            clickHome();
            assertTrue(drawer.isDrawerOpen(Gravity.START));
            pick(items[item]);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertEquals(pages[item], fragments.findFragmentById(R.id.c).getClass());
            // Every pick pushes one back-stack entry, so after the n-th pick there are n entries.
            assertEquals(item + 1, fragments.getBackStackEntryCount());
        }
        clickHome();
        // The first click opens the drawer and the second closes it again.
        clickHome();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void shareSendsThePrefixFollowedByThePackageName() {
        pick(R.id.f1);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(StringStore.get(1), share.getAction());
        assertEquals(StringStore.get(4), share.getType());
        // The text extra is the string of index 2 joined to the package name, so it begins with
        // "s2".
        assertEquals(StringStore.get(2) + main.getPackageName(), share.getStringExtra(StringStore.get(3)));
    }

    @Test
    public void anInterstitialLoadedAtStartShowsOnNavigationAndTheNextOneLoadsAfterIt() {
        assertEquals(1, adLogs("initialised"));
        assertEquals(1, adLogs("loaded"));
        pick(R.id.cw);
        assertEquals(1, adLogs("shown"));
        // The second load happens within the same pick, because InterstitialAd.show() here reports
        // the close before it returns.
        assertEquals(2, adLogs("loaded"));
        pick(R.id.e7);
        assertEquals(2, adLogs("shown"));
    }

    @Test
    public void recreatingTheActivityKeepsOneHintGridInTheContent() {
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // Exactly one HintGridFragment may exist after recreate(), counting restored and newly
        // added fragments together.
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HintGridFragment).count());
    }

    /** How many of the ad stand-in's log lines so far start with that word. */
    static int adLogs(String word) {
        // The tag matches MobileAds.TAG; a message such as "loaded " plus the unit id counts for
        // the word "loaded".
        return (int) ShadowLog.getLogsForTag("AdStandIn").stream().filter(log -> log.msg.startsWith(word)).count();
    }

    private void clickHome() {
        // Robolectric routes the home item to the activity's options-item handling, as a tap on
        // the up button does.
        shadowOf(main).clickMenuItem(android.R.id.home);
        settle();
    }

    /** Picks a drawer item through the NavigationView's own menu, as a tap on it does. */
    private void pick(int item) {
        NavigationView navigation = main.findViewById(R.id.dq);
        navigation.getMenu().performIdentifierAction(item, 0);
        settle();
    }

    /** Robolectric draws no frames: the drawer's slide settles only as computeScroll() runs. */
    private void settle() {
        // Sixty 16 ms steps give about 960 ms, each followed by computeScroll so the drawer
        // advances its slide.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }
}
