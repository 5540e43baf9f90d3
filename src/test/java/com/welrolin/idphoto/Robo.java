package com.welrolin.idphoto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helpers: the host's part of running the app under Robolectric. */
final class Robo {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the activities' own threads work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Lets the background threads run between looper passes.
            Thread.sleep(10);
        }
    }

    /** Opens the eraser as EnhanceActivity does and waits until it has built its editor or ended. */
    static EraserActivity openEraser(Intent intent) throws InterruptedException {
        final EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        // Moves the paused looper's clock a second on, so tasks posted with a delay run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An unreadable photo ends the activity instead of building the editor.
        waitFor(() -> eraser.editImage != null || eraser.isFinishing());
        return eraser;
    }

    /** A 120 x 160 photo: a grey ground, a light blue stripe down its left side and a dark blue square in the middle. */
    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GROUND);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 120; x++) {
                if (x < 20) photo.setPixel(x, y, STRIPE);
                else if (x >= 40 && x < 80 && y >= 60 && y < 100) photo.setPixel(x, y, SQUARE);
            }
        }
        return photo;
    }

    static final int GROUND = Color.rgb(200, 200, 200), STRIPE = Color.rgb(200, 200, 240), SQUARE = Color.rgb(40, 40, 140);

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger stroke on the editor through the given image points, the finger held the offset below each. */
    static void stroke(TouchImageView editor, float... points) {
        // A copy, so the caller's points stay in image coordinates.
        float[] view = points.clone();
        editor.getImageMatrix().mapPoints(view);
        for (int i = 0; i < view.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // The finger lands offset / scale below the mapped point. For example, offset 100 at
            // scale 2 puts it 50 px lower.
            touch(editor, action, view[i], view[i + 1] + editor.getOffset() / editor.scale);
        }
        // The finger lifts at the last point.
        touch(editor, MotionEvent.ACTION_UP, view[view.length - 2], view[view.length - 1] + editor.getOffset() / editor.scale);
    }

    /** Two fingers on the view moving apart, then lifting. */
    static void pinch(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 80, 100);
        // The pointer index sits in the action's upper bits. POINTER_DOWN (5) with index 1 gives
        // 0x105: the second finger goes down.
        twoFingers(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40);
        // The fingers move from 80 to 160 apart.
        twoFingers(view, MotionEvent.ACTION_MOVE, 80);
        twoFingers(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80);
        // The first finger lifts where the last two-finger event left it, at 100 - 80.
        touch(view, MotionEvent.ACTION_UP, 20, 100);
    }

    static void twoFingers(View view, int action, float spread) {
        // Pointer ids 0 and 1, matching the indices.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 100 - spread;
        coords[1].x = 100 + spread;
        coords[0].y = coords[1].y = 100;
        // 2 pointers, no meta or button state, precision 1, and device, edge flags, source and
        // flags all 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
