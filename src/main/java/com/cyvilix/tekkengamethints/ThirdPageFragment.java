package com.cyvilix.tekkengamethints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvilix.tekkengametips.R;

    public class ThirdPageFragment extends androidx.fragment.app.c {

        @Override
        public View a(LayoutInflater layoutInflater, ViewGroup container, Bundle savedState) {
            return layoutInflater.inflate(R.layout.ap, container, false);
        }
    }
