/* Stand-in for the ad service's ad listener; the stand-in interstitial never calls it. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
}
