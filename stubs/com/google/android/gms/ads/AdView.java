/* Stand-in for the ad service, which is not rebuilt here: it loads and shows no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize size) {}

    // Requests a banner; the stand-in has none to show.
    public void loadAd(AdRequest request) {}

    public void pause() {}

    public void resume() {}

    public void destroy() {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero size, unlike a real banner.
        setMeasuredDimension(0, 0);
    }
}
