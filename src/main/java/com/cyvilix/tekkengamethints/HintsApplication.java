package com.cyvilix.tekkengamethints;

import android.app.Application;

    //Application class extension for initializing resources that don't require a GUI

    public class HintsApplication extends Application {
        @Override
        public void onCreate() {

            // Only calls super; any app-wide setup would go after it.
            super.onCreate();
        }
    }
