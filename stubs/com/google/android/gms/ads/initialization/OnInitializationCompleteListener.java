/* Stand-in for the ad service, which is not rebuilt here: it loads and shows no ads. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
