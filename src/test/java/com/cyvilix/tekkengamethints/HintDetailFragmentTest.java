package com.cyvilix.tekkengamethints;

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

    @Test
    public void aCardButtonOpensThatCardsHintSet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCard(main, 1);
        TextView hint = main.findViewById(R.id.g0);
        assertEquals(main.getResources().getStringArray(R.array.b)[0], hint.getText().toString());
    }

    /** Clicks the button of the grid's card at that position, as a user does. */
    private static void openCard(MainActivity main, int card) {
        RecyclerView grid = main.findViewById(R.id.eb);
        grid.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.bg).performClick();
        ShadowLooper.idleMainLooper();
    }
}
