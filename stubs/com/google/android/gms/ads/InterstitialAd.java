// Stand-in for the ad service's interstitial: the real service is not rebuilt here.
// Loading marks an ad loaded; showing a loaded ad logs it, clears it and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String unitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i(MobileAds.TAG, "loaded " + unitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls onAdClosed at once, whereas the real ad calls it only after the user dismisses it.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        Log.i(MobileAds.TAG, "shown " + unitId);
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
