package com.welrolin.idphoto.activity;

import android.view.View;

import com.welrolin.idphoto.EraserActivity;

import unnamed.MultiTouchListener;

/** The tutorial's zoom step: when a pinch or drag on the container ends, the pinch hint goes. */
public class ZoomStepHandler implements MultiTouchListener.TouchCallback {

    private final EraserActivity activity;

    public ZoomStepHandler(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchEnd() {
        // Runs at each ACTION_UP of the container; clearAnimation also stops the hint's animation.
        activity.descLayout.setVisibility(View.GONE);
        activity.descLayout.clearAnimation();
    }
}
