package com.cyvilix.tekkengamethints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvilix.tekkengametips.R;

    public class FourthPageFragment extends androidx.fragment.app.c {

        @Override
        public View a(LayoutInflater layoutInflater, ViewGroup container, Bundle savedState) {
            // Static page with no state; it is inflated unattached so the container adds it.
            return layoutInflater.inflate(R.layout.an, container, false);
        }
    }
