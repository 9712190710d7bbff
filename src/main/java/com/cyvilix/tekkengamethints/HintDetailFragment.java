package com.cyvilix.tekkengamethints;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.store.StringStore;

import com.cyvilix.tekkengametips.R;

    //fragment to load and display hint text details
    public class HintDetailFragment extends Fragment
    {

        String[] hintNames; //string array to store hint titles
        /**
         * Index into hintNames, kept within 0 to length-1; the buttons wrap it at both ends.
         */
        int selectedIndex = 0; //track hint currently selected
        HintSelectorAdapter hintSelectorAdapter; //hint item position indicator recyclerclass
        private RecyclerView hintRecyclerView; //hint item position indicator recyclerview
        //buttons for iterating through hint titles
        Button nextButton;
        Button previousButton;
        TextView hintTextView; //hint title
        ImageView hintImageView; //hint intro image
        Animation fadeInAnimation; //fade in animation for hint fragment view
        Animation fadeOutAnimation; //fade out animation for intro hint image
        private Resources resources; //resource variable needed to get access to hint titles defined in strings.xml

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedState) {

            View view = layoutInflater.inflate (R.layout.aq, container, false);

            hintRecyclerView = view.findViewById (R.id.ec);
            nextButton = view.findViewById (R.id.be);
            previousButton = view.findViewById (R.id.bd);
            hintTextView = view.findViewById (R.id.g0);
            hintImageView = view.findViewById (R.id.d4);

            //initialize and load fadein animation
            fadeInAnimation = AnimationUtils.loadAnimation (getContext (), R.anim.a3);
            fadeOutAnimation = AnimationUtils.loadAnimation (getContext (), R.anim.a4);

            //get resources of current activity
            resources = getResources ();

            //pull relevant hint names from strings.xml from hint id passed in bundle args from hint grid fragment
            loadHintsFromArgs ();

            //count how often hint detail fragment has been opened
            SharedPreferences sharedPreferences = getContext ().getSharedPreferences (StringStore.get(11), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit ();
            //use hint hinter shared preference to keep track of interstitial ad trigger
            String hintHinterKey = StringStore.get(12);
            // The counter starts at 1 on the first open and rises by one per open up to 3, then
            // stays at 3. So opens 1-3 never reach the interstitial branch, and the fourth and
            // later opens do.
            if (sharedPreferences.contains (hintHinterKey))
            {
                int hintHinterCounter = sharedPreferences.getInt (hintHinterKey, 1);
                //increment hint hinter counter if hint has been opened less than 3 times
                if (hintHinterCounter < 3)
                {
                    hintHinterCounter++;
                }
                else //counter stays at 3 once hint has been opened 3 times
                {

                    //show interstitial ad if it has been opened 3 times
                    if (MainActivity.interstitialAd.isLoaded()) {
                        MainActivity.interstitialAd.show();
                    }
                }

                editor.putInt (hintHinterKey, hintHinterCounter);
            }
            else
            {
                editor.putInt (hintHinterKey, 1);
            }
            // apply writes to disk later but updates the in-memory values at once, so the reads
            // below already see the new count.
            editor.apply ();

            //hide intro image and stop hint intro animation once the hint hinter counter has reached its cap of 3
            if (sharedPreferences.getInt (hintHinterKey, 0) >= 3)
            {
                hintImageView.setVisibility (View.GONE);
            }
            else
            {
                playIntroAnimation ();
            }
            Log.d (StringStore.get(13), String.valueOf (sharedPreferences.getInt (hintHinterKey, 0)));

            //initialize recyclerview to display hint selector radio buttons if array of hint titles is not empty
            if (hintNames.length > 0)
            {

                //display hint items
                hintSelectorAdapter = new HintSelectorAdapter (getContext (), hintNames.length, selectedIndex);
                // The span count equals the number of hints, so all indicators fit in a single
                // row.
                RecyclerView.LayoutManager hintSelectorGridLayoutManager = new GridLayoutManager (getContext (), hintNames.length, RecyclerView.VERTICAL, true); //vertical reverse

                hintRecyclerView.setLayoutManager (hintSelectorGridLayoutManager);
                hintRecyclerView.setAdapter (hintSelectorAdapter);

                //set hint title
                hintTextView.setText (hintNames[0]);
            }

            //onclicklistener code for cycling through previous/next buttons
            nextButton.setOnClickListener (new View.OnClickListener ()
            {
                @Override
                public void onClick (View clickedView)
                {
                    //cycle through hint titles if selectedIndex is less than number of hints
                    if (selectedIndex < hintNames.length - 1) {
                        selectedIndex++;
                        MainActivity.interstitialAd.show();
                        // A new adapter is built on each move because HintSelectorAdapter fixes
                        // the selected index in its constructor.
                        refreshAdapter ();
                        hintTextView.setText (hintNames[selectedIndex]);
                    }
                    else
                    {
                        selectedIndex = 0;
                        refreshAdapter ();
                        hintTextView.setText (hintNames[selectedIndex]);
                    }
                }
            });

            //onclicklistener code for cycling back through previous/next buttons
            previousButton.setOnClickListener (new View.OnClickListener ()
            {
                @Override
                public void onClick (View clickedView)
                {
                    // Stepping back from index 0 wraps to the last hint, and that step makes no
                    // interstitial call.
                    if (selectedIndex > 0)
                    {
                        selectedIndex--;
                        MainActivity.interstitialAd.show();
                        refreshAdapter ();
                        hintTextView.setText (hintNames[selectedIndex]);
                    }
                    else
                    {
                        selectedIndex = hintNames.length - 1;
                        refreshAdapter ();
                        hintTextView.setText (hintNames[selectedIndex]);
                    }
                }
            });

            return view;
        }

        //play intro fade out animation to hide initial hint image
        //and brighten up intro hidden view elements
        private void playIntroAnimation()
        {
            //add listener code to hide intro image now it has played its animation
            hintImageView.startAnimation (fadeOutAnimation);
            // The listener is attached after startAnimation but still gets onAnimationEnd, because
            // the animation only runs on later frames. Both fade-ins below share one Animation
            // object, so the two views fade together.
            fadeOutAnimation.setAnimationListener (new Animation.AnimationListener ()
            {
                @Override
                public void onAnimationEnd (Animation animation)
                {
                    //hide image view after intro animation has played
                    hintImageView.setVisibility (View.INVISIBLE);
                }

                @Override
                public void onAnimationStart (Animation animation) {

                }

                @Override
                public void onAnimationRepeat (Animation animation) {

                }
            });

            //animate hint selector buttons
            hintRecyclerView.startAnimation (fadeInAnimation);

            //animate hint title text
            hintTextView.startAnimation (fadeInAnimation);
        }

        //method for pulling individual hint tip texts across different subclasses
        private void loadHintsFromArgs()
        {
            //pull relevant hint names from strings.xml from hint id passed in bundle args from hint grid fragment
            String hintIdKey = StringStore.get(0);
            // These are independent ifs, so only the matching id assigns hintNames. Any other id
            // leaves it unassigned. Ids 1 and 2 also re-centre hintTextView, so the view must be
            // looked up before this method runs.
            if (getArguments ().getInt (hintIdKey) == 0)
            {
                hintNames = resources.getStringArray(R.array.a);
            }
            if (getArguments ().getInt (hintIdKey) == 2)
            {
                hintNames = resources.getStringArray(R.array.c);

                //adjust text view gravity and layout parameters to center the hint text
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // MATCH_PARENT in both directions plus centre gravity puts the text in the middle
                // of its parent.
                layoutParams.gravity = Gravity.CENTER;
                hintTextView.setGravity (Gravity.CENTER);
                hintTextView.setLayoutParams (layoutParams);
            }
            if (getArguments ().getInt (hintIdKey) == 1)
            {
                hintNames = resources.getStringArray(R.array.b);

                //adjust text view gravity and layout parameters to center the hint text
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // Same centring as for id 2.
                layoutParams.gravity = Gravity.CENTER;
                hintTextView.setGravity (Gravity.CENTER);
                hintTextView.setLayoutParams (layoutParams);
            }
        }

        //method to reassign hintadapter to currently selected hint item
        public void refreshAdapter ()
        {
            // Setting a new adapter rebuilds every indicator holder, so the previous highlight
            // does not carry over.
            hintSelectorAdapter = new HintSelectorAdapter (getContext (), hintNames.length, selectedIndex);
            hintRecyclerView.setAdapter (hintSelectorAdapter);
        }
    }
