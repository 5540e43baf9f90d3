/*
 * Tests FeatherActivity under Robolectric. Each test first fills the static bitmaps and background
 * index on EraserActivity and EnhanceActivity, then builds the activity, so it starts from that
 * state. Tests drive it through view clicks, the seek bar's listener, the colour picker dialog,
 * back presses and touches, and check the shown bitmap and the frame colour. The save test then
 * opens SaveImageActivity with the started intent and decodes the PNG it wrote.
 */
package com.welrolin.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FeatherActivityTest {

    /**
     * The original is filled with this colour and so is the cut's opaque area, so a pixel equal to
     * it shows untouched photo.
     */
    static final int PHOTO = Color.rgb(40, 40, 140);
    Bitmap cut;
    FeatherActivity feather;

    /** A 100 x 120 cut: the photo's colour inside a 10 pixel transparent border, on background 3 (tbg2). */
    @Before
    public void open() {
        EraserActivity.originalBitmap = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        EraserActivity.originalBitmap.eraseColor(PHOTO);
        cut = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        // The opaque area covers x 10 to 89 and y 10 to 109, which is 80 by 100 pixels; the rest
        // stays transparent.
        for (int y = 10; y < 110; y++) for (int x = 10; x < 90; x++) cut.setPixel(x, y, PHOTO);
        EraserActivity.savedBitmap = cut;
        EraserActivity.bgIndex = 3;
        // Twice the cut's size. The save test expects this width to stay 200 and the PNG to be 240
        // high, so the PNG is written at this size.
        EnhanceActivity.sourceBitmap = Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888);
        // setup() runs create, start and resume; the idle after it runs posted main-looper work,
        // so the sizes checked in the first test are set.
        feather = Robolectric.buildActivity(FeatherActivity.class).setup().get();
        Robo.idle();
    }

    void click(int id) {
        feather.findViewById(id).performClick();
    }

    /**
     * Tests compare this bitmap by identity with cut to tell whether a feathered copy has replaced
     * it.
     */
    Bitmap shown() {
        return ((BitmapDrawable) feather.mainImage.getDrawable()).getBitmap();
    }

    /**
     * Throws ClassCastException if the frame's background is anything but a plain colour.
     */
    int frameColor() {
        return ((ColorDrawable) feather.mainImageBg.getBackground()).getColor();
    }

    @Test
    public void opensTheCutOnTheEraserBackground() {
        assertEquals(Color.rgb(0x30, 0x60, 0xC0), ((BitmapDrawable) feather.tbgImage.getDrawable()).getBitmap().getPixel(5, 5));
        assertSame(cut, shown());
        // The frame takes the cut's width of 100 and is scaled to 0.9.
        assertEquals(100, feather.mainImageBg.getWidth());
        assertEquals(0.9f, feather.mainImageBg.getScaleX(), 0.001);
    }

    @Test
    public void featherSoftensTheEdgesAndZeroTakesThemBack() throws Exception {
        click(R.id.smooth_lay);
        assertEquals(View.VISIBLE, feather.smoothPanel.getVisibility());
        // setProgress alone does not feather. The stop-tracking callback is called through the
        // shadow's stored listener because no real drag ends.
        feather.smoothSeekBar.setProgress(4);
        shadowOf(feather.smoothSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(feather.smoothSeekBar);
        // Feathering finishes off the main looper, so the loop idles until a new bitmap is shown.
        Robo.waitFor(() -> shown() != cut);
        // Column 10 is the cut's first opaque column; with progress 4 its alpha must fall strictly
        // between 0 and 255, while the centre (50, 60) keeps the full colour.
        int edge = Color.alpha(shown().getPixel(10, 60));
        assertTrue(edge > 0 && edge < 255);
        assertEquals(PHOTO, shown().getPixel(50, 60));
        feather.smoothSeekBar.setProgress(0);
        shadowOf(feather.smoothSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(feather.smoothSeekBar);
        // Progress 0 puts back the very same cut object, with no wait needed.
        assertSame(cut, shown());
        click(R.id.btn_seek_ok);
        assertEquals(View.GONE, feather.smoothPanel.getVisibility());
    }

    @Test
    public void composeFeatherGivesNullForARadiusTooLarge() {
        // 60 is more than half the cut's width of 100.
        assertNull(feather.composeFeather(cut, 60));
    }

    @Test
    public void aSwatchColoursTheFrame() {
        click(R.id.color_lay);
        click(R.id.b5);
        assertEquals(Color.parseColor("#FF0000"), frameColor());
    }

    AlertDialog openPicker() {
        click(R.id.btn_color_plate);
        Robo.idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * With the picker built as FeatherActivity opens it, child 0 is the colour wheel and child 1
     * is the hex field.
     */
    LinearLayout content(AlertDialog dialog) {
        return (LinearLayout) shadowOf(dialog).getView();
    }

    void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Robo.idle();
    }

    void typeInPicker(String hex, int button) {
        AlertDialog dialog = openPicker();
        ((EditText) content(dialog).getChildAt(1)).setText(hex);
        press(dialog, button);
    }

    @Test
    public void thePickerSetsTheFrameOnOkOnly() {
        AlertDialog dialog = openPicker();
        View wheel = content(dialog).getChildAt(0);
        // The rim on the right: hue 0 at full saturation.
        Robo.touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() - 2, wheel.getHeight() / 2f);
        // The touch has already written the hex field through the wheel's listener, before any
        // button is pressed.
        assertEquals("#FF0000", ((EditText) content(dialog).getChildAt(1)).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, frameColor());
        // Cancel keeps the red set by the earlier OK.
        typeInPicker("#00FF00", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.RED, frameColor());
        typeInPicker("#00FF00", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.GREEN, frameColor());
    }

    @Test
    public void backClosesAPanelBeforeLeaving() {
        click(R.id.color_lay);
        assertEquals(View.VISIBLE, feather.colorPanel.getVisibility());
        assertEquals(View.GONE, feather.buttonsLayout.getVisibility());
        // The first back only closes the open panel and brings the buttons back; the second
        // finishes.
        feather.onBackPressed();
        assertEquals(View.GONE, feather.colorPanel.getVisibility());
        assertEquals(View.VISIBLE, feather.buttonsLayout.getVisibility());
        assertFalse(feather.isFinishing());
        feather.onBackPressed();
        assertTrue(feather.isFinishing());
    }

    @Test
    public void backButtonLeaves() {
        click(R.id.btn_back);
        assertTrue(feather.isFinishing());
    }

    @Test
    public void thePictureDrags() {
        View frame = (View) feather.mainImage.getParent();
        Robo.touch(frame, MotionEvent.ACTION_DOWN, 10, 10);
        Robo.touch(frame, MotionEvent.ACTION_MOVE, 25, 30);
        // The translation is the move minus the down point: 25 - 10 = 15 and 30 - 10 = 20.
        assertEquals(15, frame.getTranslationX(), 0.01);
        assertEquals(20, frame.getTranslationY(), 0.01);
    }

    @Test
    public void saveWritesTheFrameAsAPng() throws Exception {
        click(R.id.b5);
        click(R.id.save_image_btn);
        // The next activity is started only after saving work done off the main looper, so the
        // test waits for it.
        Robo.waitFor(() -> shadowOf(feather).peekNextStartedActivity() != null);
        Intent next = shadowOf(feather).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(200, EnhanceActivity.sourceBitmap.getWidth());
        SaveImageActivity save = Robolectric.buildActivity(SaveImageActivity.class, next).setup().get();
        File[] files = save.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected in the app's pictures folder.
        assertEquals(1, files.length);
        Bitmap png = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(files[0])));
        assertEquals(240, png.getHeight());
        // At double size the cut's 10 pixel transparent border becomes 20 pixels, so (4, 4) shows
        // the red frame, and (100, 120) maps to the cut's centre (50, 60).
        assertEquals(Color.RED, png.getPixel(4, 4));
        assertEquals(PHOTO, png.getPixel(100, 120));
    }
}
