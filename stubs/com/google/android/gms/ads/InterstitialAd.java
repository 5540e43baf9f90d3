/* Stand-in for the ad service's interstitial ad, which is not rebuilt here: it never loads, so it is never shown. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {}

    public void loadAd(AdRequest request) {}

    public boolean isLoaded() {
        // Always false, unlike library.
        return false;
    }

    public void show() {}
}
