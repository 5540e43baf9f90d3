package com.welrolin.idphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.InputStream;

/** The launcher: asks the system for a photo and opens the eraser on it. */
public class EnhanceActivity extends Activity {

    /**
     * Request codes for the two screens this one starts; onActivityResult acts only on PICK_IMAGE.
     */
    public static final int PICK_IMAGE = 1, ERASE_IMAGE = 2;
    // The photo at its own size; FeatherActivity's save replaces it with the final picture.
    public static Bitmap sourceBitmap;
    // The photo that EraserActivity edits.
    public static Bitmap enhancedBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first launch (MyPrefs holds no "needForTut" yet) turns the eraser's tutorial on.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        if (!prefs.contains("needForTut")) prefs.edit().putBoolean("needForTut", true).apply();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result finishes the launcher: a cancelled or empty pick, and also the eraser's
        // return under ERASE_IMAGE.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A photo that can't be read leaves both fields null, and the eraser reports the error.
            Bitmap picked = null;
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                picked = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both fields refer to the one decoded bitmap; nothing in this class copies it.
            sourceBitmap = picked;
            enhancedBitmap = picked;
            // The eraser reads these static fields, so they are set before it starts.
            startActivityForResult(new Intent(this, EraserActivity.class), ERASE_IMAGE);
        } else {
            finish();
        }
    }
}
