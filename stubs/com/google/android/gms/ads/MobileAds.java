// Stand-in for the ad service's initialiser: the real service is not rebuilt here.
// It only logs, under TAG, that it was initialised.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    static final String TAG = "AdStandIn";

    /**
     * Only logs, whereas the real call initialises the ad service.
     */
    public static void initialize(Context context, String appId) {
        Log.i(TAG, "initialised " + appId);
    }
}
