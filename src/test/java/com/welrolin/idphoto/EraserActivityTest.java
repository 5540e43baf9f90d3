/*
 * Robolectric tests that drive EraserActivity and its TouchImageView by clicking buttons and
 * sending synthetic touches. Before each test, EnhanceActivity.enhancedBitmap is set to a test
 * photo and a new eraser is opened. Pixels of the edited bitmap are checked at photo coordinates,
 * which at() turns into editor coordinates. The tests cover erase and restore, auto with a
 * threshold rerun, lasso, undo and redo, backgrounds, zoom, the tool panel, save, the back dialog,
 * a photo that cannot be read, and clicks before the editor exists.
 */
package com.welrolin.idphoto;

import static com.welrolin.idphoto.Robo.GROUND;
import static com.welrolin.idphoto.Robo.SQUARE;
import static com.welrolin.idphoto.Robo.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EraserActivityTest {

    EraserActivity eraser;
    TouchImageView editor;

    @Before
    public void open() throws Exception {
        // The eraser reads this static field when it opens, so it must be set before the eraser is
        // built.
        EnhanceActivity.enhancedBitmap = Robo.photo();
        eraser = Robo.openEraser(new Intent());
        editor = eraser.editImage;
    }

    /** The editor's point for a point of the photo: the photo is fitted, padded by 42 pixels and fitted again. */
    float[] at(float x, float y) {
        // k scales the padded photo, 84 pixels wider than imageWidth, onto the editor's bitmap.
        // For example, with imageWidth 240, imageHeight 320 and an editor bitmap 324 wide, k is 1,
        // and photo point (60,80) maps to (162,202).
        float k = editor.getFinalBitmap().getWidth() / (EraserActivity.imageWidth + 84f);
        return new float[] {(42 + x * EraserActivity.imageWidth / 120f) * k, (42 + y * EraserActivity.imageHeight / 160f) * k};
    }

    int pixel(float x, float y) {
        float[] p = at(x, y);
        // The mapped point is truncated to whole pixels before it is read.
        return editor.getFinalBitmap().getPixel((int) p[0], (int) p[1]);
    }

    /**
     * Photo coordinates come in x,y pairs and are mapped pair by pair before the stroke; a single
     * pair is a tap.
     */
    void strokeOnPhoto(float... photoPoints) {
        float[] points = new float[photoPoints.length];
        for (int i = 0; i < points.length; i += 2) System.arraycopy(at(photoPoints[i], photoPoints[i + 1]), 0, points, i, 2);
        stroke(editor, points);
    }

    void click(int id) {
        eraser.findViewById(id).performClick();
    }

    @Test
    public void eraseClearsTheStrokeAndRestorePaintsItBack() {
        click(R.id.erase_btn);
        strokeOnPhoto(90, 20, 110, 20);
        // The erased point is transparent, the square in the centre is untouched, and one stroke
        // makes one undo step.
        assertEquals(0, Color.alpha(pixel(100, 20)));
        assertEquals(SQUARE, pixel(60, 80));
        assertEquals("1", eraser.undoText.getText().toString());
        click(R.id.restore_btn);
        assertEquals(View.VISIBLE, eraser.overlayImage.getVisibility());
        strokeOnPhoto(90, 20, 110, 20);
        // Restore paints back the ground colour from the unchanged image.
        assertEquals(GROUND, pixel(100, 20));
    }

    @Test
    public void autoClearsTheRegionAndAThresholdChangeRedoesIt() throws Exception {
        click(R.id.auto_btn);
        // One tap on the ground clears the ground region as far as (100,150). The stripe at
        // (10,80) and the square stay.
        strokeOnPhoto(100, 20);
        assertEquals(0, Color.alpha(pixel(100, 150)));
        assertEquals(255, Color.alpha(pixel(10, 80)));
        assertEquals(SQUARE, pixel(60, 80));
        // Threshold 40 reaches the stripe, 40 away in blue.
        eraser.thresholdSeekBar.setProgress(30);
        // The test calls the listener's stop callback itself, as a finished drag on the seek bar
        // would.
        shadowOf(eraser.thresholdSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(eraser.thresholdSeekBar);
        // The rerun happens on a worker thread, so the test waits until the dialog is dismissed.
        Robo.waitFor(() -> !editor.progressDialog.isShowing());
        assertEquals(0, Color.alpha(pixel(10, 80)));
        assertEquals(SQUARE, pixel(60, 80));
        // The rerun replaces the result without a new undo step, so the count stays 1.
        assertEquals("1", eraser.undoText.getText().toString());
    }

    @Test
    public void thresholdIsInclusive() {
        Bitmap strip = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        strip.setPixel(0, 0, Color.rgb(100, 100, 100));
        strip.setPixel(1, 0, Color.rgb(130, 100, 100));
        strip.setPixel(2, 0, Color.rgb(100, 131, 100));
        TouchImageView.floodClear(strip, 0, 0, 30);
        // Red 130 against 100 differs by exactly 30 and is cleared; green 131 differs by 31 and
        // stays.
        assertEquals(0, Color.alpha(strip.getPixel(1, 0)));
        assertEquals(255, Color.alpha(strip.getPixel(2, 0)));
        // Without a step to redo, a threshold change changes nothing.
        editor.setThreshold(90);
        editor.applyThreshold();
        // A freshly opened editor has no auto base, so applyThreshold returns at once and the
        // ground stays.
        assertEquals(GROUND, pixel(100, 20));
    }

    @Test
    public void lassoKeepsOrClearsWhatItCircles() {
        click(R.id.lasso_btn);
        // The four points circle the square from (30,50) to (90,110).
        strokeOnPhoto(30, 50, 90, 50, 90, 110, 30, 110);
        // While a closed lasso waits for a cut choice, the offset slider is hidden.
        assertEquals(View.GONE, eraser.offsetSeekBarLayout.getVisibility());
        click(R.id.inside_cut_lay);
        assertEquals(View.VISIBLE, eraser.offsetSeekBarLayout.getVisibility());
        // The inside cut keeps the square and clears the ground outside the loop.
        assertEquals(SQUARE, pixel(60, 80));
        assertEquals(0, Color.alpha(pixel(100, 20)));
        // Undo brings back the full image before the same loop is cut the other way.
        editor.undo();
        strokeOnPhoto(30, 50, 90, 50, 90, 110, 30, 110);
        click(R.id.outside_cut_lay);
        assertEquals(0, Color.alpha(pixel(60, 80)));
        assertEquals(GROUND, pixel(100, 20));
    }

    @Test
    public void undoAndRedoShowTheirCounts() throws Exception {
        click(R.id.erase_btn);
        strokeOnPhoto(90, 20, 110, 20);
        strokeOnPhoto(90, 140, 110, 140);
        click(R.id.btn_undo);
        Robo.waitFor(() -> eraser.redoText.getText().toString().equals("1"));
        assertEquals("1", eraser.undoText.getText().toString());
        // Undo takes back only the second stroke, so (100,140) shows ground again while the first
        // stroke stays erased.
        assertEquals(GROUND, pixel(100, 140));
        assertTrue(eraser.redoButton.isEnabled());
        click(R.id.btn_redo);
        Robo.waitFor(() -> eraser.redoText.getText().toString().equals("0"));
        assertEquals("2", eraser.undoText.getText().toString());
        // Redo puts the second stroke back, and the redo stack is empty again.
        assertEquals(0, Color.alpha(pixel(100, 140)));
        assertFalse(eraser.redoButton.isEnabled());
    }

    @Test
    public void aNewEditEmptiesRedo() {
        click(R.id.erase_btn);
        strokeOnPhoto(90, 20, 110, 20);
        editor.undo();
        assertEquals("1", eraser.redoText.getText().toString());
        // A new stroke after an undo empties redo, so the redo call that follows changes nothing,
        // and (100,20) keeps the ground that undo restored.
        strokeOnPhoto(90, 140, 110, 140);
        assertEquals("0", eraser.redoText.getText().toString());
        assertFalse(eraser.redoButton.isEnabled());
        editor.redo();
        assertEquals(GROUND, pixel(100, 20));
    }

    int background() {
        // Reads a corner pixel of the bitmap the background view shows.
        return ((BitmapDrawable) eraser.backgroundImage.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void backgroundsCycleFromTheOneShown() {
        assertEquals(1, EraserActivity.bgIndex);
        assertEquals(Color.WHITE, background());
        click(R.id.btn_bg);
        assertEquals(2, EraserActivity.bgIndex);
        assertEquals(Color.rgb(0xD0, 0xD0, 0xD0), background());
        // Six clicks in all bring the index back to 1 and the background back to white.
        for (int i = 0; i < 5; i++) click(R.id.btn_bg);
        assertEquals(1, EraserActivity.bgIndex);
        assertEquals(Color.WHITE, background());
    }

    @Test
    public void zoomScalesAndDragsTheContainer() {
        click(R.id.zoom_btn);
        // In zoom mode the container takes the touches, and a pinch scales it past 1.5.
        Robo.pinch(eraser.mainLayout);
        assertTrue(eraser.mainLayout.getScaleX() > 1.5f);
        Robo.touch(eraser.mainLayout, MotionEvent.ACTION_DOWN, 10, 10);
        Robo.touch(eraser.mainLayout, MotionEvent.ACTION_MOVE, 30, 40);
        Robo.touch(eraser.mainLayout, MotionEvent.ACTION_UP, 30, 40);
        // A one-finger drag of (20,30) moves the container by exactly that much.
        assertEquals(20, eraser.mainLayout.getTranslationX(), 0.01);
        assertEquals(30, eraser.mainLayout.getTranslationY(), 0.01);
    }

    @Test
    public void toolPanelGoesDownAndUp() {
        click(R.id.rel_down);
        assertEquals(View.GONE, eraser.upButtonsLayout.getVisibility());
        assertEquals(View.VISIBLE, eraser.downButtonsLayout.getVisibility());
        click(R.id.btn_up);
        assertEquals(View.VISIBLE, eraser.upButtonsLayout.getVisibility());
        // The icons in the first row keep the panel as it is; the tool buttons close it.
        click(R.id.lasso_btn_lay1);
        assertEquals(3, editor.mode);
        assertEquals(View.VISIBLE, eraser.upButtonsLayout.getVisibility());
        click(R.id.erase_btn_rel);
        assertEquals(1, editor.mode);
        assertEquals(View.GONE, eraser.upButtonsLayout.getVisibility());
    }

    @Test
    public void saveOpensTheFeatherScreenWithTheCut() {
        click(R.id.erase_btn);
        strokeOnPhoto(90, 20, 110, 20);
        click(R.id.save_image_btn);
        Bitmap cut = EraserActivity.savedBitmap;
        // The saved cut has the photo's size, not the padded editor size, so k maps the 120-wide
        // photo coordinates onto it.
        assertEquals(EraserActivity.imageWidth, cut.getWidth());
        assertEquals(EraserActivity.imageHeight, cut.getHeight());
        float k = cut.getWidth() / 120f;
        assertEquals(0, Color.alpha(cut.getPixel((int) (100 * k), (int) (20 * k))));
        assertEquals(SQUARE, cut.getPixel((int) (60 * k), (int) (80 * k)));
        ShadowActivity shadow = shadowOf(eraser);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(FeatherActivity.class.getName(), next.intent.getComponent().getClassName());
        // A RESULT_OK from the feather screen finishes the eraser with RESULT_OK as well.
        shadow.receiveResult(next.intent, Activity.RESULT_OK, null);
        assertTrue(eraser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void backAsksBeforeLeaving() {
        eraser.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button keeps the screen open; the negative one finishes it.
        Robo.idle();
        assertFalse(eraser.isFinishing());
        eraser.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Robo.idle();
        assertTrue(eraser.isFinishing());
    }

    @Test
    public void aPhotoThatCannotBeReadEndsTheScreen() throws Exception {
        EnhanceActivity.enhancedBitmap = null;
        EraserActivity failed = Robo.openEraser(new Intent());
        assertTrue(failed.isFinishing());
        // A null photo finishes the eraser at once and shows the import error toast.
        assertEquals(failed.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScreenDestroyedBeforeItsEditorIsBuiltClosesQuietly() {
        // As on a rotation in the first second: a destroy that is not a finish.
        Robolectric.buildActivity(EraserActivity.class).setup().destroy();
    }

    @Test
    public void aToolBeforeTheEditorWarns() {
        EraserActivity early = Robolectric.buildActivity(EraserActivity.class).setup().get();
        early.findViewById(R.id.erase_btn).performClick();
        // A tool clicked before the editor exists shows a warning toast instead of switching mode.
        assertEquals(early.getString(R.string.import_img_warning), ShadowToast.getTextOfLatestToast());
    }
}
