/*
 * Robolectric tests of the launcher's flow. They answer its content pick with a PNG file, follow
 * it into the eraser, and check the tutorial flag on a first and a second launch. They also check
 * that a cancelled pick ends the app.
 */
package com.welrolin.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EnhanceActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Launches the app, answers its pick with the file and opens the eraser that it asks for. */
    EraserActivity launchAndPick(File file) throws Exception {
        EnhanceActivity launcher = Robolectric.buildActivity(EnhanceActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        // The first request the launcher starts for a result must be the content pick.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A file URI lets the launcher decode the PNG written by the test through its content
        // resolver.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return Robo.openEraser(shadow.getNextStartedActivity());
    }

    /**
     * The centre pixel of EraserActivity.originalBitmap, used to tell which image the eraser
     * shows.
     */
    static int centre() {
        return EraserActivity.originalBitmap.getPixel(EraserActivity.imageWidth / 2, EraserActivity.imageHeight / 2);
    }

    @Test
    public void theFirstLaunchRunsTheTutorialAndAfterItsSkipAPickedPhotoOpens() throws Exception {
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Robo.photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EraserActivity eraser = launchAndPick(file);
        assertTrue(EraserActivity.tutorialNeeded);
        // On a first launch the eraser shows the tutorial's demo image, not the picked photo.
        assertEquals(BitmapFactory.decodeResource(eraser.getResources(), R.drawable.demo_img).getPixel(60, 80), centre());
        eraser.onBackPressed();
        // The positive button of the back dialog ends the tutorial, so the second launch finds the
        // flag off and shows the picked photo itself.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        eraser = launchAndPick(file);
        assertFalse(EraserActivity.tutorialNeeded);
        assertEquals(120, EnhanceActivity.sourceBitmap.getWidth());
        assertNotNull(eraser.editImage);
        assertEquals(Robo.SQUARE, centre());
    }

    @Test
    public void aCancelledPickEndsTheApp() {
        EnhanceActivity launcher = Robolectric.buildActivity(EnhanceActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        // A cancelled result with null data takes the launcher's else branch, which finishes it.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(launcher.isFinishing());
    }
}
