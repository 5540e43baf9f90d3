/* A small working replacement for the colour picker that FeatherActivity calls (outside code that no registry serves): a wheel of colour dots with an optional hex field. */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/** Rings of dots: the hue goes round by angle, the saturation grows from the centre to the rim. */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE { CIRCLE }

    // The number of steps from the centre to the rim.
    public int density = 10;
    public final float[] hsv = {0, 0, 1};
    public OnColorSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(hsv);
    }

    private float wheelRadius() {
        return Math.min(getWidth(), getHeight()) / 2f * (density - 1) / density;
    }

    // How many dots the ring at this step holds, about one dot's width apart.
    private int dots(int ring) {
        return Math.max(1, Math.round((float) (2 * Math.PI * ring)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(240 * getResources().getDisplayMetrics().density);
        size = Math.min(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, step = wheelRadius() / (density - 1);
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < density; ring++) {
            int n = dots(ring);
            for (int j = 0; j < n; j++) {
                double angle = 2 * Math.PI * j / n;
                paint.setColor(Color.HSVToColor(new float[] {360f * j / n, (float) ring / (density - 1), 1}));
                canvas.drawCircle(cx + (float) (ring * step * Math.cos(angle)), cy + (float) (ring * step * Math.sin(angle)), step * 0.45f, paint);
            }
        }
        // The chosen colour is ringed.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        double angle = Math.toRadians(hsv[0]);
        float r = hsv[1] * wheelRadius();
        canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), step * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / wheelRadius() * (density - 1)));
        int n = dots(ring);
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        hsv[0] = 360f * (Math.round(angle / 360 * n) % n) / n;
        hsv[1] = (float) ring / (density - 1);
        hsv[2] = 1;
        invalidate();
        if (listener != null) listener.onColorSelected(getSelectedColor());
        return true;
    }
}
