/*
 * Moves and scales whatever view it is set on, using screen coordinates. One finger adds each
 * move's raw delta to the translation, and a second finger sets a start distance and scale that
 * later moves scale against. After one of two fingers lifts, the next move only takes up the
 * remaining finger's position. The callback fires when the last finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Drags the view it is set on with one finger and scales it with two. */
public class MultiTouchListener implements View.OnTouchListener {

    public interface TouchCallback {
        void onTouchEnd();
    }

    private boolean enabled = true;
    private TouchCallback touchCallback;
    /**
     * lastRawX and lastRawY hold the previous event's screen position; startDistance and
     * startScale are taken when a second finger goes down; reanchor makes the next move skip
     * dragging.
     */
    private float lastRawX, lastRawY, startDistance, startScale;
    private boolean reanchor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTouchCallback(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reanchor = false;
                // Raw coordinates are used because the view moves under the finger, so view-local
                // positions would shift with each translation.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Distances are taken on screen: the local distance times the view's scale.
                startDistance = distance(event) * view.getScaleX();
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // startDistance is 0 after a finger lifts, so a leftover two-finger move does
                    // not scale, and there is no division by zero.
                    if (startDistance > 0) {
                        // The new scale is startScale times the screen distance now over the
                        // screen distance at the start; fingers that were 100 pixels apart at
                        // scale 1 and are now 200 apart give scale 2.
                        float scale = startScale * distance(event) * view.getScaleX() / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (!reanchor) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastRawX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastRawY);
                }
                reanchor = false;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left after a pinch takes over the drag from where it is.
                startDistance = 0;
                reanchor = true;
                break;
            case MotionEvent.ACTION_UP:
                if (touchCallback != null) touchCallback.onTouchEnd();
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        // This is the distance between the first two pointers in the view's unscaled coordinates.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
