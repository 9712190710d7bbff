/*
 * Opens cards of a freshly set-up MainActivity's grid by tapping them and checks the hint screen
 * that results: which hint shows, how d4 and the interstitial count change over repeated opens,
 * and stepping through hints with exactly one dot highlighted. After every click the main looper
 * is idled so that posted fragment work finishes before anything is read.
 */
package com.cyvilix.tekkengamethints;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.tekkengametips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HintDetailFragmentTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void aCardButtonOpensThatCardsHintSet() {
        openCard(1);
        TextView hint = main.findViewById(R.id.g0);
        // Card 1 shows the first entry of array b, while card 0 reads array a, as the stepping
        // test shows.
        assertEquals(main.getResources().getStringArray(R.array.b)[0], hint.getText().toString());
    }

    @Test
    public void theIntroPlaysOnTheFirstTwoOpensAndAnInterstitialShowsFromTheFourth() {
        for (int open = 1; open <= 5; open++) {
            // Taking the count before each open makes the check relative, so log lines from the
            // activity's own start do not matter.
            int shownBefore = MainActivityTest.adLogs("shown");
            openCard(0);
            // Opens 1 and 2 leave d4 INVISIBLE; from open 3 on it is GONE.
            assertEquals("open " + open, open < 3 ? View.INVISIBLE : View.GONE, main.findViewById(R.id.d4).getVisibility());
            // Opens 1 to 3 add no shown interstitial; opens 4 and 5 each add exactly one.
            assertEquals("open " + open, open < 4 ? shownBefore : shownBefore + 1, MainActivityTest.adLogs("shown"));
            main.onBackPressed();
            // Back has to settle before the next openCard, which needs the grid's card holder
            // again.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void nextAndPreviousStepThroughTheSetAndWrapAtBothEnds() {
        openCard(0);
        String[] hints = main.getResources().getStringArray(R.array.a);
        int last = hints.length - 1;
        // Each pair is a button to click and the hint index expected after it: from 0, bd gives
        // the last hint, be then wraps to 0, be gives 1, and bd returns to 0.
        int[][] steps = {{R.id.bd, last}, {R.id.be, 0}, {R.id.be, 1}, {R.id.bd, 0}};
        for (int[] step : steps) {
            main.findViewById(step[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(hints[step[1]], ((TextView) main.findViewById(R.id.g0)).getText().toString());
            assertEquals(step[1], highlightedDot());
        }
    }

    /** The position of the one selector dot coloured as selected. */
    private int highlightedDot() {
        RecyclerView dots = main.findViewById(R.id.ec);
        int highlighted = -1;
        for (int dot = 0; dot < dots.getAdapter().getItemCount(); dot++) {
            // Every dot must be laid out, since a position without a holder yields null here.
            View view = dots.findViewHolderForAdapterPosition(dot).itemView;
            if (((ColorDrawable) view.getBackground()).getColor() == main.getColor(R.color.an)) {
                // A second dot in the selected colour fails at this point; if no dot has it, -1 is
                // returned.
                assertEquals(-1, highlighted);
                highlighted = dot;
            }
        }
        return highlighted;
    }

    /** Clicks the button of the grid's card at that position, as a user does. */
    private void openCard(int card) {
        RecyclerView grid = main.findViewById(R.id.eb);
        grid.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.bg).performClick();
        ShadowLooper.idleMainLooper();
    }
}
