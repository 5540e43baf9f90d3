/*
 * Displays EnhanceActivity.sourceBitmap as the whole screen and, in the same onCreate, writes it
 * as a PNG to the app's own pictures folder, then toasts the file's name.
 */
package com.welrolin.idphoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/** Shows the final picture that FeatherActivity stored in EnhanceActivity.sourceBitmap and writes it as a PNG. */
public class SaveImageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(EnhanceActivity.sourceBitmap);
        setContentView(imageView);
        // The millisecond timestamp gives each save its own file name, so an earlier picture is
        // never overwritten.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "idphoto_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            EnhanceActivity.sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.saved, file.getName()), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
