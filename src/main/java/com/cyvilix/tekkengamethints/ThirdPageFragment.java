/*
 * Shows a fixed page: its view is inflated from layout ap, and MainActivity swaps it into the
 * drawer's container.
 */
package com.cyvilix.tekkengamethints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyvilix.tekkengametips.R;

    public class ThirdPageFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedState) {
            // Passing false leaves attaching the view to the fragment manager.
            return layoutInflater.inflate(R.layout.ap, container, false);
        }
    }
