/*
 * Edits a mutable ARGB_8888 copy of the shown image by touch and keeps an unchanged copy as the
 * source for restore. onTouchEvent shifts each touch up by the offset and maps it through the
 * inverse image matrix into bitmap pixels. Erase and restore draw strokes, auto flood-clears a
 * region when the finger lifts, and lasso only records a path that cutLasso applies later. Every
 * edit first pushes the image as it was onto undoList; undo and redo swap whole bitmaps between
 * the two lists, and both lists report to the UndoRedoListener. The ActionListener hears finger
 * down and up and each finished edit, and applyThreshold reruns the last auto step on a worker
 * thread.
 */
package com.welrolin.idphoto;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.ActionListener;
import unnamed.UndoRedoListener;

/**
 * The eraser's editor. Modes: 0 no editing (zoom), 1 erase, 2 auto, 3 lasso, 4 restore. It edits
 * its own mutable copy of the image and keeps the untouched image for restore.
 */
public class TouchImageView extends ImageView {

    /**
     * Shown by applyThreshold and dismissed on the UI thread once its flood fill has finished.
     */
    public ProgressDialog progressDialog;
    /**
     * bitmap is the mutable image that is edited and shown, and original is an immutable copy of
     * the image as it was set, used as the paint source for restore; setImageBitmap replaces both.
     */
    public Bitmap bitmap, original;
    /**
     * offset is in screen pixels; threshold is the largest per-channel difference from the seed
     * colour that auto still clears, compared inclusively.
     */
    public int mode, offset, threshold = 30;
    /**
     * radius is the brush radius in screen pixels; scale is the container's zoom and turns screen
     * pixels into view pixels.
     */
    public float radius = 20, scale = 1;
    /**
     * touching is true from finger down to finger up, and only then does onDraw show the marker.
     */
    public boolean touchEnabled = true, touching;
    /**
     * Either listener may be null, and then its notifications are skipped.
     */
    public UndoRedoListener undoRedoListener;
    public ActionListener actionListener;
    /**
     * Each list holds whole bitmaps with the newest at the end: undoList holds the image before
     * each edit and redoList holds images that undo replaced.
     */
    public final ArrayList<Bitmap> undoList = new ArrayList<>(), redoList = new ArrayList<>();
    // The image before the last auto step and the pixel it started from, for applyThreshold.
    public Bitmap autoBefore;
    /**
     * These are bitmap pixel coordinates, inside the bitmap because onTouchEvent checks the bounds
     * before storing them.
     */
    public int autoX, autoY;
    // The lasso path in view coordinates.
    public final Path lassoPath = new Path();
    /**
     * The copy taken at finger down of an erase or restore stroke, pushed onto undo at finger up,
     * so one whole stroke is one undo step.
     */
    public Bitmap strokeBefore;
    // The paint of the stroke under way.
    public Paint brush;
    /**
     * These are the raw view coordinates of the last event without the offset; onDraw draws the
     * marker from them.
     */
    public float fingerX, fingerY;
    /**
     * The previous event's point in bitmap coordinates; each move draws a line from it to the new
     * point.
     */
    public float[] lastPoint;
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TouchImageView(Context context) {
        super(context);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2);
        markerPaint.setColor(Color.RED);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Both copies are new bitmaps, so the caller's bitmap is never drawn on; the mutable copy
        // takes the edits and the immutable one keeps the starting image.
        bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        original = bm.copy(Bitmap.Config.ARGB_8888, false);
        // The view shows the mutable copy itself, so drawing into bitmap appears after invalidate
        // without setting it again.
        super.setImageBitmap(bitmap);
    }

    /**
     * Returns the live edited bitmap and not a copy, so later edits change what the caller holds.
     */
    public Bitmap getFinalBitmap() { return bitmap; }

    public void setMODE(int mode) { this.mode = mode; }

    public void enableTouch(boolean enabled) { touchEnabled = enabled; }

    public void setRadius(int radius) { this.radius = radius; }

    public void setOffset(int offset) { this.offset = offset; }

    public int getOffset() { return offset; }

    /**
     * This must track the container's zoom, or the offset, the stroke width and the marker no
     * longer match what the user sees.
     */
    public void updateScale(float scale) { this.scale = scale; }

    public void setThreshold(int threshold) { this.threshold = threshold; }

    public void setUndoRedoListener(UndoRedoListener listener) { undoRedoListener = listener; }

    public void setActionListener(ActionListener listener) { actionListener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on finger down means the view gets no further events of that gesture, so
        // in zoom mode the touches go elsewhere.
        if (!touchEnabled || mode == 0 || bitmap == null) return false;
        // The edited point lies offset screen pixels above the finger; the container's zoom
        // divides screen pixels into view pixels.
        float x = event.getX(), y = event.getY() - offset / scale;
        Matrix toImage = new Matrix();
        // Inverting the image matrix turns view coordinates into bitmap pixels; if the bitmap is
        // 800 wide and shown 400 wide, view x 100 maps to bitmap x 200.
        getImageMatrix().invert(toImage);
        float[] point = {x, y};
        toImage.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (actionListener != null) actionListener.onTouchStateChanged(0);
                if (mode == 1 || mode == 4) {
                    // The copy is taken before the first dot, so undo restores the image from
                    // before the whole stroke.
                    strokeBefore = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // The paint is built once per stroke, so the radius and zoom at finger down
                    // hold until the finger lifts.
                    brush = strokePaint(toImage);
                    // A dot at finger down means a tap with no movement still edits.
                    new Canvas(bitmap).drawPoint(point[0], point[1], brush);
                } else if (mode == 3) {
                    lassoPath.reset();
                    // The lasso keeps view coordinates here, not bitmap ones; cutLasso maps the
                    // path when it is applied.
                    lassoPath.moveTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1 || mode == 4) {
                    // This relies on lastPoint from the previous event, which is set at the end of
                    // every handled event.
                    new Canvas(bitmap).drawLine(lastPoint[0], lastPoint[1], point[0], point[1], brush);
                } else if (mode == 3) {
                    lassoPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (actionListener != null) actionListener.onTouchStateChanged(1);
                if (mode == 1 || mode == 4) {
                    addUndo(strokeBefore);
                    finishEdit();
                } else if (mode == 2) {
                    // Auto acts only when the finger lifts, and only when that point lies inside
                    // the bitmap; outside it, nothing changes and no undo step is added. Casting
                    // to int truncates toward zero, so a point such as x -0.5 becomes pixel 0 and
                    // still passes.
                    int px = (int) point[0], py = (int) point[1];
                    if (px >= 0 && py >= 0 && px < bitmap.getWidth() && py < bitmap.getHeight()) {
                        // The same copy serves as the undo step and the base for applyThreshold;
                        // autoBefore is set after addUndo because addUndo clears it.
                        Bitmap before = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        addUndo(before);
                        autoBefore = before;
                        autoX = px;
                        autoY = py;
                        // Here the fill runs on the UI thread, unlike the rerun in applyThreshold.
                        floodClear(bitmap, px, py, threshold);
                        finishEdit();
                    }
                } else if (mode == 3) {
                    lassoPath.close();
                    // Closing the path only reports 5; nothing is cut until cutLasso is called.
                    if (actionListener != null) actionListener.onModeAction(5);
                }
                break;
        }
        // This runs for every event, so the next move draws from this point.
        lastPoint = point;
        fingerX = event.getX();
        fingerY = event.getY();
        // Redraws the view so the marker and lasso outline follow the finger.
        invalidate();
        return true;
    }

    // Erase clears along the stroke; restore paints the untouched image back along it.
    public Paint strokePaint(Matrix toImage) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(2 * toImage.mapRadius(radius / scale));
        if (mode == 4) {
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    /** Clears the connected region of opaque pixels whose colour lies within threshold of the start pixel's. */
    public static void floodClear(Bitmap target, int x, int y, int threshold) {
        int w = target.getWidth(), h = target.getHeight();
        int[] pixels = new int[w * h];
        target.getPixels(pixels, 0, w, 0, 0, w, h);
        int seed = pixels[y * w + x];
        if (Color.alpha(seed) == 0) return;
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        queue[tail++] = y * w + x;
        seen[y * w + x] = true;
        while (head < tail) {
            int i = queue[head++];
            pixels[i] = Color.TRANSPARENT;
            int cx = i % w, cy = i / w;
            // -1 marks a neighbour beyond the edge; the cx tests stop a row's last pixel from
            // linking to the next row's first pixel.
            int[] next = {cx > 0 ? i - 1 : -1, cx < w - 1 ? i + 1 : -1, cy > 0 ? i - w : -1, cy < h - 1 ? i + w : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n] && Color.alpha(pixels[n]) != 0
                        && Math.abs(Color.red(pixels[n]) - Color.red(seed)) <= threshold
                        && Math.abs(Color.green(pixels[n]) - Color.green(seed)) <= threshold
                        && Math.abs(Color.blue(pixels[n]) - Color.blue(seed)) <= threshold) {
                    seen[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        target.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Redoes the last auto step from the image as it was before it, with the current threshold. */
    public void applyThreshold() {
        if (autoBefore == null) return;
        final Bitmap result = autoBefore.copy(Bitmap.Config.ARGB_8888, true);
        // The last argument makes the dialog indeterminate, a spinner without a progress value.
        progressDialog = ProgressDialog.show(getContext(), "", getContext().getString(R.string.processing_image), true);
        new Thread(new Runnable() {
            public void run() {
                floodClear(result, autoX, autoY, threshold);
                post(new Runnable() {
                    public void run() {
                        bitmap = result;
                        // TouchImageView.super skips this class's own setImageBitmap, so original
                        // stays the image as first set and no copies are made.
                        TouchImageView.super.setImageBitmap(bitmap);
                        progressDialog.dismiss();
                    }
                });
            }
        }).start();
    }

    /** Keeps what lies inside the lasso path (inside true) or clears it (inside false). */
    public void cutLasso(boolean inside) {
        if (lassoPath.isEmpty()) return;
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        Path path = new Path(lassoPath);
        path.transform(toImage);
        path.setFillType(inside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
        addUndo(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        new Canvas(bitmap).drawPath(path, clear);
        lassoPath.reset();
        finishEdit();
    }

    public void undo() { swap(undoList, redoList); }

    public void redo() { swap(redoList, undoList); }

    // Moves the current image onto one list and takes the newest image off the other.
    public void swap(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (from.isEmpty()) return;
        to.add(bitmap);
        bitmap = from.remove(from.size() - 1);
        super.setImageBitmap(bitmap);
        autoBefore = null;
        notifyUndoRedo();
    }

    // A new edit can be undone and empties redo.
    public void addUndo(Bitmap before) {
        undoList.add(before);
        redoList.clear();
        autoBefore = null;
        notifyUndoRedo();
    }

    /**
     * After invalidate, the listener gets the mode of the edit that just finished, from 1 to 4.
     */
    public void finishEdit() {
        invalidate();
        if (actionListener != null) actionListener.onModeAction(mode);
    }

    /**
     * Both the flags and the sizes are sent on every change, so the listener never has to track
     * counts itself.
     */
    public void notifyUndoRedo() {
        if (undoRedoListener == null) return;
        undoRedoListener.onUndoChanged(!undoList.isEmpty(), undoList.size());
        undoRedoListener.onRedoChanged(!redoList.isEmpty(), redoList.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching && mode != 0 && mode != 3) {
            // The marker shows the point edited, above the finger by the offset.
            float markY = fingerY - offset / scale;
            canvas.drawCircle(fingerX, markY, radius / scale, markerPaint);
            canvas.drawLine(fingerX, fingerY, fingerX, markY, markerPaint);
        }
        if (mode == 3 && !lassoPath.isEmpty()) canvas.drawPath(lassoPath, markerPaint);
    }
}
