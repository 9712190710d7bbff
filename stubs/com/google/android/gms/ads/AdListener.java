// Stand-in for the ad service's ad listener: the real service is not rebuilt here.
// The interstitial stand-in calls onAdClosed() when a shown ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
