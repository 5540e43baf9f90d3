package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class ImageUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 24 dp at density 2.5 gives 60 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // Decodes a drawable and stretches it to exactly width x height.
    public static Bitmap createBackgroundBitmap(Context context, int resId, int width, int height) {
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), resId);
        // The aspect ratio follows width and height, not the drawable's own.
        return Bitmap.createScaledBitmap(decoded, width, height, true);
    }

    // Scales up or down so the bitmap fits inside width x height, keeping its aspect ratio.
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // The smaller ratio fits both sides: 1000x500 into 400x400 uses 0.4 and gives 400x200.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    // The original's pixels where the cut (same size) is opaque, cleared where it is transparent.
    public static Bitmap combineBitmaps(Bitmap original, Bitmap cut) {
        // Sized to the cut; original is drawn at 0,0 unscaled, so it must match that size.
        Bitmap result = Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(cut, 0, 0, null);
        Paint paint = new Paint();
        // SRC_IN keeps original's colour with its alpha multiplied by the cut's, so soft cut edges
        // stay soft.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(original, 0, 0, paint);
        return result;
    }
}
