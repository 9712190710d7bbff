package com.cyvilix.tekkengamethints;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.tekkengametips.R;

import java.util.ArrayList;
import java.util.List;

    //grid layout for displaying different hint tips
    public class HintGridFragment extends Fragment
    {
        //grid layout of hint cards
        //need 3 texts and 3 pictures for 3 hint items in grid
        List<HintItem> hintItems;
        RecyclerView recyclerView;
        Context appContext;
        HintAdapter hintAdapter;
        FragmentManager fragmentManager;

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedState)
        {
            //inflate layout
            View view = layoutInflater.inflate(R.layout.ao, container, false);

            //Associate the layout with a RecyclerView object
            recyclerView = view.findViewById (R.id.eb);

            //initialize hintitems list for passing to recyclerview items
            hintItems = new ArrayList<> ();

            //initialize fragment manager
            fragmentManager = getActivity ().getSupportFragmentManager ();

            //populate hint items from string and drawable resources
            loadHintItems ();

            //create adapter and associate it with grid items
            //pass activity and list of hint items to adapter as arguments
            hintAdapter = new HintAdapter (getContext (), hintItems);

            // Three rows laid out horizontally; reverseLayout true starts the items from the far
            // end.
            RecyclerView.LayoutManager hintGridLayoutManager = new GridLayoutManager (appContext, 3, RecyclerView.HORIZONTAL, true); //horizontal reverse
            recyclerView.setLayoutManager (hintGridLayoutManager);
            recyclerView.setAdapter (hintAdapter);

            return view;
        }

        //store application context once view is created
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState)
        {
            super.onViewCreated(view, savedInstanceState);
            appContext = getActivity().getApplicationContext();
        }

        private void loadHintItems()
        {
            // This replaces the list created in the view callback, so the adapter must be created
            // after this call or it keeps the empty list.
            hintItems = new ArrayList<> ();
            // Insertion order fixes the hint ids: these three items become 0, 1 and 2.
            hintItems.add (new HintItem (getString(R.string.af), R.drawable.aq));
            hintItems.add (new HintItem (getString(R.string.b3), R.drawable.b5));
            hintItems.add (new HintItem (getString(R.string.b4), R.drawable.b8));
        }
    }
