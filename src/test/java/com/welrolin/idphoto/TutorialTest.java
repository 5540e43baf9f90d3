/*
 * Walks EraserActivity's tutorial under Robolectric. Each test forces the tutorial by storing
 * needForTut as true before the eraser opens with an empty intent. One test takes every step in
 * order: it presses a button or strokes the editor in image coordinates, then checks which hint
 * shows next, which buttons are disabled and that no gone hint keeps an animation. The other test
 * skips through the back dialog and checks the stored flag.
 */
package com.welrolin.idphoto;

import static com.welrolin.idphoto.Robo.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    SharedPreferences prefs;
    EraserActivity eraser;

    @Before
    public void open() throws Exception {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Committed synchronously so the flag is stored before the eraser reads it.
        prefs.edit().putBoolean("needForTut", true).commit();
        // The intent carries no photo; the walk then works on the tutorial's own image.
        eraser = Robo.openEraser(new Intent());
    }

    void click(int id) {
        eraser.findViewById(id).performClick();
    }

    /** A hint that has gone keeps no animation: the blink would go on drawing it. */
    void assertGoneHintsStill() {
        for (View hint : new View[]{eraser.arrowUpLayout, eraser.autoLayout, eraser.lassoLayout, eraser.instructionLayout,
                eraser.colorLayout, eraser.bwLayout, eraser.zoomLayout, eraser.descLayout}) {
            // Only gone hints are checked; a visible hint may still be animating.
            if (hint.getVisibility() == View.GONE) assertNull(hint.getAnimation());
        }
    }

    @Test
    public void walksEveryStepOnTheDemoImage() {
        // Accepts the dialog the eraser shows on opening, which starts the steps.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TouchImageView editor = eraser.editImage;
        // The auto button stays disabled until its hint's step is reached.
        assertFalse(eraser.autoButton.isEnabled());
        assertEquals(View.VISIBLE, eraser.arrowUpLayout.getVisibility());
        click(R.id.btn_up);
        assertGoneHintsStill();
        assertEquals(View.VISIBLE, eraser.autoLayout.getVisibility());
        click(R.id.auto_btn);
        assertEquals(eraser.getString(R.string.targate_drag), eraser.descriptionText.getText().toString());
        // A single point gives a down then an up at image point (60, 60).
        stroke(editor, 60, 60);
        assertGoneHintsStill();
        assertEquals(View.VISIBLE, eraser.lassoLayout.getVisibility());
        assertFalse(eraser.autoButton.isEnabled());
        click(R.id.lasso_btn);
        // Image points that trace a rectangle from (100, 100) to (180, 200) for the lasso.
        stroke(editor, 100, 100, 180, 100, 180, 200, 100, 200);
        assertGoneHintsStill();
        assertEquals(View.VISIBLE, eraser.instructionLayout.getVisibility());
        click(R.id.inside_cut_lay);
        assertGoneHintsStill();
        assertEquals(View.VISIBLE, eraser.colorLayout.getVisibility());
        assertFalse(eraser.lassoButton.isEnabled());
        click(R.id.erase_btn);
        // A horizontal stroke at y 150 from x 120 to 160; the restore step repeats the same line.
        stroke(editor, 120, 150, 160, 150);
        assertGoneHintsStill();
        assertEquals(View.VISIBLE, eraser.bwLayout.getVisibility());
        assertFalse(eraser.eraseButton.isEnabled());
        click(R.id.restore_btn);
        stroke(editor, 120, 150, 160, 150);
        assertGoneHintsStill();
        assertEquals(View.VISIBLE, eraser.zoomLayout.getVisibility());
        assertTrue(eraser.zoomButton.isEnabled());
        click(R.id.zoom_btn);
        assertEquals(View.VISIBLE, eraser.descLayout.getVisibility());
        assertEquals(eraser.getString(R.string.zoom_pinch), eraser.descriptionText.getText().toString());
        // The pinch goes to the main layout rather than the editor; the description hint must be
        // gone after it.
        Robo.pinch(eraser.mainLayout);
        assertGoneHintsStill();
        assertEquals(View.GONE, eraser.descLayout.getVisibility());
    }

    @Test
    public void skipClearsTheFlag() {
        eraser.onBackPressed();
        // The positive button of the dialog shown on back is Skip; it stores needForTut as false
        // and finishes the eraser.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Robo.idle();
        assertFalse(prefs.getBoolean("needForTut", true));
        assertTrue(eraser.isFinishing());
    }
}
