// Stand-in for the ad service's interstitial: the real service is not rebuilt here.
// Loading marks an ad loaded; showing a loaded ad logs it, clears it and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class h {

    private String unitId;
    private boolean loaded;
    private a_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    public void a(c_2 request) {
        loaded = true;
        Log.i(i.TAG, "loaded " + unitId);
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) {
            return;
        }
        Log.i(i.TAG, "shown " + unitId);
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }

    public void a(a_2 adListener) {
        listener = adListener;
    }
}
