/*
 * Checks the splash: after a three-second delay it starts MainActivity and finishes, and a launch
 * carrying an id also opens its link only when the id is 0 and a link is present. Started intents
 * are drained from Robolectric's queue and put oldest first by startedInOrder, which LaunchApp
 * also uses.
 */
package com.cyvilix.tekkengamethints;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.store.StringStore;

import com.cyvilix.tekkengametips.R;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void plainLaunchOpensMainActivityWithTheHintGridAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms nothing may have started yet; the next 100 ms crosses the 3000 ms mark.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        // This call drains the queue, so the later call sees only what starts afterwards.
        assertTrue(startedInOrder(splash).isEmpty());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<Intent> startedActivities = startedInOrder(splash);
        assertEquals(1, startedActivities.size());
        Intent started = startedActivities.get(0);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The started intent is built by hand to check its screen: three cards titled af, b3 and
        // b4, in that order.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        RecyclerView grid = main.findViewById(R.id.eb);
        int[] titles = {R.string.af, R.string.b3, R.string.b4};
        assertEquals(titles.length, grid.getAdapter().getItemCount());
        for (int card = 0; card < titles.length; card++) {
            TextView title = grid.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.g3);
            assertEquals(main.getString(titles[card]), title.getText().toString());
        }
    }

    @Test
    public void notificationLaunchOpensTheLinkOnlyWhenTheIdIsZero() {
        // Id 7 with a link still starts only MainActivity.
        List<Intent> byId = launchWith(7L, "https://example.org/hint");
        assertEquals(1, byId.size());
        assertEquals(MainActivity.class.getName(), byId.get(0).getComponent().getClassName());

        List<Intent> byLink = launchWith(0L, "https://example.org/hint");
        // Id 0 with a link starts MainActivity first, then an intent with action "s17" carrying
        // the link as its data.
        assertEquals(2, byLink.size());
        assertEquals(MainActivity.class.getName(), byLink.get(0).getComponent().getClassName());
        assertEquals(StringStore.get(17), byLink.get(1).getAction());
        assertEquals(Uri.parse("https://example.org/hint"), byLink.get(1).getData());

        // Id 0 without the link extra falls back to MainActivity alone.
        List<Intent> byZeroWithoutLink = launchWith(0L, null);
        assertEquals(1, byZeroWithoutLink.size());
        assertEquals(MainActivity.class.getName(), byZeroWithoutLink.get(0).getComponent().getClassName());
    }

    private static List<Intent> launchWith(long id, String link) {
        // The id goes in as a long extra; a null link leaves the extra out entirely rather than
        // putting null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(StringStore.get(19), id);
        if (link != null) {
            intent.putExtra(StringStore.get(20), link);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return startedInOrder(splash);
    }

    /** The activities that the splash started, the first one first (Robolectric hands back the newest first). */
    static List<Intent> startedInOrder(SplashActivity splash) {
        LinkedList<Intent> started = new LinkedList<>();
        // Each call removes one intent, so this empties the queue; addFirst undoes the
        // newest-first order, and no starts give an empty list.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.addFirst(next);
        }
        return started;
    }
}
