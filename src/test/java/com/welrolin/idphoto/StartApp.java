package com.welrolin.idphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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

/**
 * Starts the app under Robolectric, its host here: mvn -q test -Dtest=StartApp -Dphoto=FILE.
 * It launches the manifest's launcher, answers its pick with the file (demo_img when none is
 * given) as the system picker would, and opens the eraser that it asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        String photo = System.getProperty("photo", "");
        Uri uri = photo.isEmpty()
                ? Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.demo_img)
                : Uri.fromFile(new File(photo));
        ShadowActivity shadow = shadowOf(launcher);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Intent next = shadow.getNextStartedActivity();
        System.out.println("Picked " + uri + ", the launcher opened " + next.getComponent().getShortClassName());
        EraserActivity eraser = Robo.openEraser(next);
        if (eraser.editImage == null) {
            System.out.println("The eraser ended: the photo could not be read");
            return;
        }
        Bitmap image = eraser.editImage.getFinalBitmap();
        System.out.println("Screen shown: EraserActivity, editor image " + image.getWidth() + " x " + image.getHeight()
                + " (photo " + EnhanceActivity.sourceBitmap.getWidth() + " x " + EnhanceActivity.sourceBitmap.getHeight() + ")");
    }
}
