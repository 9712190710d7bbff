package com.cyvilix.tekkengamethints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvilix.tekkengametips.R;

    public class ThirdPageFragment extends androidx.fragment.app.Fragment {

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedState) {
            return layoutInflater.inflate(R.layout.ap, container, false);
        }
    }
