package com.cyvilix.tekkengamethints;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.tekkengametips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HintDetailFragmentTest {

    @Test
    public void aCardButtonOpensThatCardsHintSet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCard(main, 1);
        TextView hint = main.findViewById(R.id.g0);
        assertEquals(main.getResources().getStringArray(R.array.b)[0], hint.getText().toString());
    }

    @Test
    public void theIntroPlaysOnTheFirstTwoOpensAndAnInterstitialShowsFromTheFourth() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int open = 1; open <= 5; open++) {
            int shownBefore = adsShown();
            openCard(main, 0);
            assertEquals("open " + open, open < 3 ? View.INVISIBLE : View.GONE, main.findViewById(R.id.d4).getVisibility());
            assertEquals("open " + open, open < 4 ? shownBefore : shownBefore + 1, adsShown());
            main.onBackPressed();
            ShadowLooper.idleMainLooper();
        }
    }

    /** How many interstitials the ad stand-in has shown so far. */
    static int adsShown() {
        return (int) ShadowLog.getLogsForTag("AdStandIn").stream().filter(log -> log.msg.startsWith("shown")).count();
    }

    /** Clicks the button of the grid's card at that position, as a user does. */
    private static void openCard(MainActivity main, int card) {
        RecyclerView grid = main.findViewById(R.id.eb);
        grid.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.bg).performClick();
        ShadowLooper.idleMainLooper();
    }
}
