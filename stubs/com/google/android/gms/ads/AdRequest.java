// Stand-in for the ad service's ad request and its builder: the real service is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
