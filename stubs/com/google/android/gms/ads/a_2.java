// Stand-in for the ad service's ad listener: the real service is not rebuilt here.
// The interstitial stand-in calls c() when a shown ad closes.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
