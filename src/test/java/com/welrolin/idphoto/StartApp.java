package com.welrolin.idphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric, its host here: mvn -q test -Dtest=StartApp -Dphoto=FILE.
 * As a first-time user does, it launches the manifest's launcher, answers its pick as the system
 * picker would, reports that the eraser runs the tutorial on demo_img and skips it (back, Skip).
 * It then launches the app again, answers the pick with the file (demo_img when none is given)
 * and opens the eraser that it asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    Context context = RuntimeEnvironment.getApplication();
    /**
     * Points at the demo_img resource by its id.
     */
    Uri demo = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.demo_img);

    /** Launches the app and answers its pick with the uri; returns the eraser that it opens. */
    EraserActivity launch(Uri uri) throws Exception {
        // The launcher activity declared in the manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        // The launcher is expected to start a pick for a result first.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // Answers as the system picker would, with the uri as the result's data.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Intent next = shadow.getNextStartedActivity();
        System.out.println("Picked " + uri + ", the launcher opened " + next.getComponent().getShortClassName());
        return Robo.openEraser(next);
    }

    @Test
    public void start() throws Exception {
        // An empty property falls back to demo_img.
        String photo = System.getProperty("photo", "");
        Uri uri = photo.isEmpty() ? demo : Uri.fromFile(new File(photo));
        EraserActivity eraser = launch(uri);
        System.out.println("First launch: EraserActivity " + (EraserActivity.tutorialNeeded
                ? "runs the tutorial on demo_img; skipping it (back, Skip)" : "runs no tutorial"));
        // Read after the first launch, when the eraser has decided on the tutorial.
        if (EraserActivity.tutorialNeeded) {
            eraser.onBackPressed();
            // Back opens the skip dialog, and its positive button is Skip.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // The second launch should reach the editor with the chosen photo.
        eraser = launch(uri);
        // editImage stays null when the eraser ended.
        if (eraser.editImage == null) {
            System.out.println("The eraser ended: the photo could not be read");
            return;
        }
        Bitmap image = eraser.editImage.getFinalBitmap();
        System.out.println("Screen shown: EraserActivity, editor image " + image.getWidth() + " x " + image.getHeight()
                + " (photo " + EnhanceActivity.sourceBitmap.getWidth() + " x " + EnhanceActivity.sourceBitmap.getHeight() + ")");
    }
}
