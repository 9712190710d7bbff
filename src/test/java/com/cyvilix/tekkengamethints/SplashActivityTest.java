package com.cyvilix.tekkengamethints;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.tekkengametips.R;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue(startedInOrder(splash).isEmpty());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent started = startedInOrder(splash).get(0);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        RecyclerView grid = main.findViewById(R.id.eb);
        int[] titles = {R.string.af, R.string.b3, R.string.b4};
        assertEquals(titles.length, grid.getAdapter().getItemCount());
        for (int card = 0; card < titles.length; card++) {
            TextView title = grid.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.g3);
            assertEquals(main.getString(titles[card]), title.getText().toString());
        }
    }

    /** The activities that the splash started, the first one first (Robolectric hands back the newest first). */
    private static List<Intent> startedInOrder(SplashActivity splash) {
        LinkedList<Intent> started = new LinkedList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.addFirst(next);
        }
        return started;
    }
}
