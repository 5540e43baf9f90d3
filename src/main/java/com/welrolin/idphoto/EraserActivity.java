/*
 * Hosts the photo background-eraser screen and drives its editing view and tutorial. onCreate
 * binds the views and, after a one-second delay, builds the checkered backdrop and calls
 * loadImage. loadImage prepares the bitmap on a worker thread: it pads the image with a
 * transparent border and fits it to the screen, then its progress dialog's dismiss listener calls
 * createEditor. The mode buttons set the TouchImageView's MODE (0 zoom, 1 erase, 2 auto, 3 lasso,
 * 4 restore), and the seek bars feed its offset, radius and threshold. Saving strips the border,
 * merges the result with the untouched original and opens FeatherActivity. Static fields
 * (savedBitmap, originalBitmap, imageWidth, imageHeight, bgIndex, tutorialNeeded) carry state
 * between these steps and outlive the instance.
 */
package com.welrolin.idphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.welrolin.idphoto.activity.ZoomStepHandler;

import unnamed.UndoRedoListener;
import unnamed.ImageUtils;
import unnamed.MultiTouchListener;
import unnamed.ActionListener;

/**
 * Implements OnClickListener itself, so every button registered in findViews goes through the
 * single onClick switch on view id.
 */
public class EraserActivity extends Activity implements View.OnClickListener {

    /**
     * References to layout views, all bound in findViews. They are null until findViews runs from
     * onCreate.
     */
    public RelativeLayout zoomButtonLayout,restoreButtonLayout,eraseButtonLayout,lassoButtonLayout,offsetSeekBarLayout,colorLayout,lassoLayout,autoLayout,zoomLayout,seekContainerLayout,mainLayout,insideCutLayout,outsideCutLayout,autoButtonLayout,downLayout,upButtonsLayout,arrowUpLayout,bwLayout,descLayout,downButtonsLayout;
    public LinearLayout instructionLayout, thresholdSeekLayout, offsetSeekLayout,lassoCutLayout;
    public SeekBar offsetSeekBar, radiusSeekBar,thresholdSeekBar,autoOffsetSeekBar,lassoOffsetSeekBar;
    public ImageView undoButton,redoButton,autoButton,eraseButton,lassoButton,zoomButton,restoreButton,backButton,backgroundButton,backgroundImage,saveImageButton;
    public TextView headerText,descriptionText,undoText,redoText;
    public ImageButton upButton;
    /**
     * Holds the final composited result from the save handler, built just before FeatherActivity
     * is started. It is static, so it stays set after this activity finishes.
     */
    public static Bitmap savedBitmap;
    /**
     * Written by the import worker thread and read by the dismiss listener in loadImage to choose
     * between an error toast and createEditor.
     */
    public boolean importFailed = false;
    public Bitmap sourceBitmap = null;
    /**
     * Parallel with modeButtonIcons: index 0 auto, 1 erase, 2 restore, 3 lasso, 4 zoom. selectMode
     * walks both arrays together by index.
     */
    public View[] modeButtonFrames = new View[5];
    public View[] modeButtonIcons = new View[5];
    public Typeface typeface;
    /**
     * Full display width in pixels. It is the width target for the backdrop, the imported image
     * and the overlay.
     */
    public int screenWidth;
    /**
     * Display height minus the space for the toolbars. It is the height target that pairs with
     * screenWidth.
     */
    public int canvasHeight;
    /**
     * Size of the unpadded image after its first fit to the screen. On save the final bitmap is
     * scaled back to exactly this size, and createOverlayBitmap uses it to size its canvas.
     */
    public static int imageWidth,imageHeight;
    public InterstitialAd interstitialAd;
    /**
     * Copy of the imported image taken before the transparent border is added. The overlay is
     * drawn from it, and on save the edited result is combined with it.
     */
    public static Bitmap originalBitmap;
    public SharedPreferences prefs;
    /**
     * Read from the "needForTut" preference in onCreate, defaulting to false. When true, a demo
     * image replaces the enhanced photo and the buttons unlock one step at a time.
     */
    public static boolean tutorialNeeded=false;
    /**
     * Current backdrop step, cycling 1 to 6 in cycleBackground. It is reset to 1 in onCreate
     * because the static value survives earlier instances.
     */
    public static int bgIndex =1;
    public Animation hintAnimation;
    public TouchImageView editImage;
    public ImageView overlayImage;
    /**
     * Kept as a field so onDestroy can remove the pending delayed start if the activity dies
     * within the first second.
     */
    public Runnable startEditor;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen with no title bar, so the display metrics read below match the area the
        // canvas actually gets.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eraser);
        // The ad object is created before the first load is requested, because loadAd dereferences
        // interstitialAd.
        interstitialAd = createInterstitialAd();
        loadAd();
        findViews();
        // One blinking animation object is shared by every tutorial hint view; each hint starts it
        // and clears it when the step ends.
        hintAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        ((TextView) findViewById(R.id.headertext)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset2)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_radius)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_threshold)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_inside)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_outside)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_erase)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_auto)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_lasso)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_restore)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_zoom)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_erase1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_auto1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_lasso1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_restore1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_zoom1)).setTypeface(typeface);
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // A missing preference yields false, so the tutorial runs only if something has explicitly
        // stored true under "needForTut".
        tutorialNeeded = prefs.getBoolean("needForTut", false);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        // Example: if dpToPx returns 360 for 120 dp on a screen 1920 px tall, canvasHeight is
        // 1560.
        canvasHeight = screenHeight - ImageUtils.dpToPx(this,120);
        // Sets the starting backdrop to match the tbg drawable drawn by the delayed start below,
        // so the first cycleBackground tap moves to tbg1.
        bgIndex = 1;
        // The delay is posted on mainLayout, and the Runnable is stored in startEditor so the
        // callback can be removed later. The backdrop and the import start only after this delay.
        mainLayout.postDelayed(startEditor = new Runnable() {
            @Override
            public void run() {
                // The backdrop is built from the tbg drawable at screen width by canvas height,
                // the same target size the image and overlay later use.
                backgroundImage.setImageBitmap(ImageUtils.createBackgroundBitmap(EraserActivity.this,R.drawable.tbg,getScreenWidth(EraserActivity.this), getCanvasHeight(EraserActivity.this)));
                loadImage();
            }
        }, 1000);
        // Tutorial start: the upper button panel is hidden, and a blinking arrow points at the
        // control that opens it.
        if(tutorialNeeded){
            upButtonsLayout.setVisibility(View.GONE);
            downButtonsLayout.setVisibility(View.VISIBLE);
            arrowUpLayout.setVisibility(View.VISIBLE);
            arrowUpLayout.startAnimation(hintAnimation);
            // Every mode button and the back button are disabled. setUpPanelVisible and
            // updateModeViews re-enable them one at a time, so the user must follow the tutorial
            // order.
            autoButton.setEnabled(false);eraseButton.setEnabled(false);restoreButton.setEnabled(false);lassoButton.setEnabled(false);zoomButton.setEnabled(false);upButtonsLayout.setEnabled(false);backButton.setEnabled(false);
            findViewById(R.id.erase_btn_lay1).setEnabled(false);findViewById(R.id.auto_btn_lay1).setEnabled(false);findViewById(R.id.lasso_btn_lay1).setEnabled(false);findViewById(R.id.restore_btn_lay1).setEnabled(false);findViewById(R.id.zoom_btn_lay1).setEnabled(false);

        }
    }

    /**
     * Binds every view field, registers this activity as click listener, fills the two mode arrays
     * and attaches the seek bar listeners. It must run before any other method touches a view
     * field.
     */
    public final void findViews() {
        arrowUpLayout = (RelativeLayout) findViewById(R.id.rel_arrow_up);
        autoLayout = (RelativeLayout) findViewById(R.id.rel_auto);
        colorLayout = (RelativeLayout) findViewById(R.id.rel_color);
        bwLayout = (RelativeLayout) findViewById(R.id.rel_bw);
        lassoLayout = (RelativeLayout) findViewById(R.id.rel_lasso);
        zoomLayout = (RelativeLayout) findViewById(R.id.rel_zoom);
        descLayout = (RelativeLayout) findViewById(R.id.rel_desc);
        instructionLayout = (LinearLayout) findViewById(R.id.rel_instr);
        offsetSeekBarLayout = (RelativeLayout) findViewById(R.id.offset_seekbar_lay);
        seekContainerLayout = (RelativeLayout) findViewById(R.id.rel_seek_container);
        autoButtonLayout = (RelativeLayout) findViewById(R.id.auto_btn_rel);
        eraseButtonLayout = (RelativeLayout) findViewById(R.id.erase_btn_rel);
        restoreButtonLayout = (RelativeLayout) findViewById(R.id.restore_btn_rel);
        lassoButtonLayout = (RelativeLayout) findViewById(R.id.lasso_btn_rel);
        zoomButtonLayout = (RelativeLayout) findViewById(R.id.zoom_btn_rel);
        headerText = (TextView) findViewById(R.id.headertext);
        descriptionText = (TextView) findViewById(R.id.txt_desc);
        mainLayout = (RelativeLayout) findViewById(R.id.main_rel);
        thresholdSeekLayout = (LinearLayout) findViewById(R.id.lay_threshold_seek);
        offsetSeekLayout = (LinearLayout) findViewById(R.id.lay_offset_seek);
        lassoCutLayout = (LinearLayout) findViewById(R.id.lay_lasso_cut);
        insideCutLayout = (RelativeLayout) findViewById(R.id.inside_cut_lay);
        outsideCutLayout = (RelativeLayout) findViewById(R.id.outside_cut_lay);
        undoButton = (ImageView) findViewById(R.id.btn_undo);
        redoButton = (ImageView) findViewById(R.id.btn_redo);
        upButton = (ImageButton) findViewById(R.id.btn_up);
        upButtonsLayout = (RelativeLayout) findViewById(R.id.rel_up_btns);
        downButtonsLayout = (RelativeLayout) findViewById(R.id.rel_down_btns);
        downLayout = (RelativeLayout) findViewById(R.id.rel_down);
        autoButton = (ImageView) findViewById(R.id.auto_btn);
        eraseButton = (ImageView) findViewById(R.id.erase_btn);
        restoreButton = (ImageView) findViewById(R.id.restore_btn);
        lassoButton = (ImageView) findViewById(R.id.lasso_btn);
        zoomButton = (ImageView) findViewById(R.id.zoom_btn);
        backButton = (ImageView) findViewById(R.id.btn_back);
        saveImageButton = (ImageView) findViewById(R.id.save_image_btn);
        backgroundButton = (ImageView) findViewById(R.id.btn_bg);
        backgroundImage = (ImageView) findViewById(R.id.tbg_img);
        undoText = (TextView) findViewById(R.id.txt_undo);
        redoText = (TextView) findViewById(R.id.txt_redo);
        upButton.setOnClickListener(this);
        downLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Undo and redo start disabled. Only the UndoRedoListener set in createEditor turns them
        // on through setUndoRedoState.
        undoButton.setEnabled(false); redoButton.setEnabled(false);
        saveImageButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        insideCutLayout.setOnClickListener(this);
        outsideCutLayout.setOnClickListener(this);
        // Array order must match modeButtonIcons, because selectMode styles the frame and icon at
        // the same index together.
        modeButtonFrames[0] = findViewById(R.id.auto_btn_lay);
        modeButtonFrames[1] = findViewById(R.id.erase_btn_lay);
        modeButtonFrames[2] = findViewById(R.id.restore_btn_lay);
        modeButtonFrames[3] = findViewById(R.id.lasso_btn_lay);
        modeButtonFrames[4] = findViewById(R.id.zoom_btn_lay);
        modeButtonIcons[0] = findViewById(R.id.auto_btn_lay1);
        modeButtonIcons[1] = findViewById(R.id.erase_btn_lay1);
        modeButtonIcons[2] = findViewById(R.id.restore_btn_lay1);
        modeButtonIcons[3] = findViewById(R.id.lasso_btn_lay1);
        modeButtonIcons[4] = findViewById(R.id.zoom_btn_lay1);
        offsetSeekBar = (SeekBar) findViewById(R.id.offset_seekbar);
        autoOffsetSeekBar = (SeekBar) findViewById(R.id.offset_seekbar1);
        lassoOffsetSeekBar = (SeekBar) findViewById(R.id.offset_seekbar2);

        // The erase/restore, auto and lasso offset bars all write the same single offset into the
        // editor as progress minus 150. For example, progress 225 gives offset 75 and progress 0
        // gives -150. selectMode syncs whichever bar is shown back to the current offset.
        offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress,
                                          boolean fromUser) {
                // editImage stays null until createEditor runs, so bar changes made during the
                // import are ignored.
                if (getEditImage(EraserActivity.this)!= null) {
                    getEditImage(EraserActivity.this).setOffset(progress - 150);
                     getEditImage(EraserActivity.this).invalidate();
                }
            }
        });
        autoOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
                if (getEditImage(EraserActivity.this)!= null) {
                    getEditImage(EraserActivity.this).setOffset(progress - 150);
                     getEditImage(EraserActivity.this).invalidate();
                }
            }
        });
        lassoOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
                if (getEditImage(EraserActivity.this)!= null) {
                    getEditImage(EraserActivity.this).setOffset(progress - 150);
                     getEditImage(EraserActivity.this).invalidate();
                }
            }
        });

        radiusSeekBar = (SeekBar) findViewById(R.id.radius_seekbar);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (getEditImage(EraserActivity.this)!= null) {

                    // The +2 keeps the radius at 2 or more even at progress 0. createEditor's
                    // initial progress of 18 yields a radius of 20.
                    getEditImage(EraserActivity.this).setRadius(progress+2);
                    getEditImage(EraserActivity.this).invalidate();

                }

            }
        });
        thresholdSeekBar = (SeekBar) findViewById(R.id.threshold_seekbar);
        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            // The threshold is pushed and applied only when the drag ends, not on every step, so
            // applyThreshold runs once per gesture. The value is progress plus 10. A programmatic
            // setProgress, such as the 20 set in createEditor, does not trigger this callback.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (getEditImage(EraserActivity.this)!= null) {
                    getEditImage(EraserActivity.this).setThreshold( seekBar.getProgress() +10);
                     getEditImage(EraserActivity.this).applyThreshold();
                }
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

            }
        });
    }

    @Override
    @SuppressLint({"ShowToast", "WrongConstant"})
    public void onClick(View view) {
        // Until the editor exists, every button except back only shows a warning toast, because
        // each branch below dereferences editImage.
        if(editImage==null && view.getId()!=R.id.btn_back) {
            Toast.makeText(this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            // Each mode has three ids (button, icon frame and row layout) that share one branch.
            // Clearing mainLayout's touch listener stops any zoom gestures so touches reach the
            // editor, which then runs in MODE 3.
            case R.id.lasso_btn:
            case R.id.lasso_btn_lay1:
            case R.id.lasso_btn_rel:
                offsetSeekBarLayout.setVisibility(View.VISIBLE);
                selectMode(R.id.lasso_btn_lay);
                editImage.enableTouch( true);
                mainLayout.setOnTouchListener(null);
                editImage.setMODE(3);
                editImage.invalidate();
                // The upper panel collapses for every trigger except the lay1 icon view.
                if(view.getId()!=R.id.lasso_btn_lay1)setUpPanelVisible(false);
                // Tutorial: the hint for this step is hidden, and the instruction text for the
                // next action blinks in its place.
                if(tutorialNeeded){
                    lassoLayout.setVisibility(View.GONE);
                    lassoLayout.clearAnimation();
                    descriptionText.setText(getResources().getString(R.string.draw_lasso));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(hintAnimation);
                    lassoButtonLayout.clearAnimation();
                }
                break;
            // Inside and outside cut pass true and false to cutLasso. Each shows the offset bar
            // again and stops the blinking on both choices.
            case R.id.inside_cut_lay:
                offsetSeekBarLayout.setVisibility(View.VISIBLE);
                editImage.cutLasso(true);
                insideCutLayout.clearAnimation();outsideCutLayout.clearAnimation();
                break;
            case R.id.outside_cut_lay:
                offsetSeekBarLayout.setVisibility(View.VISIBLE);
                editImage.cutLasso(false);
                insideCutLayout.clearAnimation();outsideCutLayout.clearAnimation();
                break;
            // Zoom mode turns editor touch off and puts a fresh MultiTouchListener on the
            // container, so pinch and drag act on mainLayout as a whole. Each tap replaces the
            // previous listener.
            case R.id.zoom_btn:
            case R.id.zoom_btn_lay1:
            case R.id.zoom_btn_rel:
                editImage.enableTouch( false);
                MultiTouchListener multiTouchHandler = new MultiTouchListener();
                mainLayout.setOnTouchListener(multiTouchHandler);
                selectMode(R.id.zoom_btn_lay);
                editImage.setMODE(0);
                editImage.invalidate();
                if(view.getId()!=R.id.zoom_btn_lay1)setUpPanelVisible(false);
                if(tutorialNeeded){
                    zoomLayout.setVisibility(View.GONE);
                    zoomLayout.clearAnimation();
                    descriptionText.setText(getResources().getString(R.string.zoom_pinch));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(hintAnimation);
                    zoomButtonLayout.clearAnimation();
                    // Only in the tutorial, a ZoomStepHandler callback is attached to the new
                    // gesture listener.
                    multiTouchHandler.setTouchCallback(new ZoomStepHandler(this));
                }
                break;
            // Restore runs the editor in MODE 4. selectMode also makes the green overlay visible
            // for this mode only.
            case R.id.restore_btn:
            case R.id.restore_btn_lay1:
            case R.id.restore_btn_rel:
                selectMode(R.id.restore_btn_lay);
                editImage.enableTouch( true);
                mainLayout.setOnTouchListener(null);
                editImage.setMODE(4);
                editImage.invalidate();
                if(view.getId()!=R.id.restore_btn_lay1)setUpPanelVisible(false);
                if(tutorialNeeded){
                    bwLayout.setVisibility(View.GONE);
                    bwLayout.clearAnimation();
                    descriptionText.setText(getResources().getString(R.string.drag_bw));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(hintAnimation);
                    restoreButtonLayout.clearAnimation();
                }
                break;
            // Auto runs the editor in MODE 2. In the tutorial this step also hides the instruction
            // layout.
            case R.id.auto_btn:
            case R.id.auto_btn_lay1:
            case R.id.auto_btn_rel:
                selectMode(R.id.auto_btn_lay);
                editImage.enableTouch(  true);
                mainLayout.setOnTouchListener(null);
                editImage.setMODE(2);
                editImage.invalidate();
                if(view.getId()!=R.id.auto_btn_lay1)setUpPanelVisible(false);
                if(tutorialNeeded){
                    autoLayout.setVisibility(View.GONE);
                    autoLayout.clearAnimation();
                    descriptionText.setText(getResources().getString(R.string.targate_drag));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(hintAnimation);
                    instructionLayout.setVisibility(View.GONE);
                    autoButtonLayout.clearAnimation();
                }
                break;
            // Erase runs the editor in MODE 1 and shows the shared offset bar through selectMode.
            case R.id.erase_btn:
            case R.id.erase_btn_lay1:
            case R.id.erase_btn_rel:
                selectMode(R.id.erase_btn_lay);
                editImage.enableTouch( true);
                mainLayout.setOnTouchListener(null);
                editImage.setMODE(1);
                editImage.invalidate();
                if(view.getId()!=R.id.erase_btn_lay1)setUpPanelVisible(false);
                if(tutorialNeeded){
                    colorLayout.setVisibility(View.GONE);
                    colorLayout.clearAnimation();
                    descriptionText.setText(getResources().getString(R.string.drag_color));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(hintAnimation);
                    eraseButtonLayout.clearAnimation();
                }
                break;
            case R.id.rel_down:
                setUpPanelVisible(false);
                break;
            case R.id.btn_up:
                setUpPanelVisible(true);
                break;
            case R.id.btn_bg:
                cycleBackground();
                break;
            // The dialog cannot be cancelled. The worker posts undo to the UI thread and then
            // sleeps 500 ms before dismissing, so the dialog stays up for about half a second
            // whatever the undo costs.
            case R.id.btn_undo:
                final ProgressDialog pd = ProgressDialog.show(EraserActivity.this,
                        "", getString(R.string.undoing) + "...", true);
                pd.setCancelable(false);
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    getEditImage(EraserActivity.this).undo();
                                }
                            });
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        pd.dismiss();
                    }
                }).start();
                break;
            // Redo follows the same dialog, post and 500 ms pattern as undo.
            case R.id.btn_redo:
                final ProgressDialog pdd = ProgressDialog.show(EraserActivity.this,
                        "", getString(R.string.redoing) + "...", true);
                pdd.setCancelable(false);
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    getEditImage(EraserActivity.this).redo();
                                }
                            });
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        pdd.dismiss();
                    }
                }).start();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            // Saving needs a non-null final bitmap from the editor. If it returns null, the
            // activity just finishes without opening FeatherActivity.
            case R.id.save_image_btn:
                savedBitmap = editImage.getFinalBitmap();
                if (savedBitmap != null) {
                    try {
                        // Strip the transparent border added on import and restore the original size
                        int padding = ImageUtils.dpToPx(this, 42);
                        // This reverses the import steps. Example: a 1000x800 image with a 126 px
                        // border is resized to 1252x1052, cropped from (126,126) to 1000x800, then
                        // scaled to exactly 1000x800. The final scale makes the result match
                        // imageWidth by imageHeight even if the resize did not land on the exact
                        // size.
                        savedBitmap = ImageUtils.resizeBitmap(savedBitmap,imageWidth+padding+padding,imageHeight+padding+padding);
                        savedBitmap = Bitmap.createBitmap(savedBitmap, padding, padding, (savedBitmap.getWidth() - padding - padding),
                                (savedBitmap.getHeight() - padding - padding));
                        savedBitmap = Bitmap.createScaledBitmap(savedBitmap, imageWidth, imageHeight, true);
                        // The edited bitmap is merged with the unpadded original captured at
                        // import, and the merged result is what savedBitmap holds when
                        // FeatherActivity starts.
                        savedBitmap = ImageUtils.combineBitmaps(EraserActivity.originalBitmap, savedBitmap);
                        Intent intent = new Intent(EraserActivity.this, FeatherActivity.class);
                        // Request code 224 is matched in onActivityResult to close this screen
                        // when the next step succeeds.
                        startActivityForResult(intent, 224);
                        showInterstitialAd();
                    }catch (OutOfMemoryError e){
                        e.printStackTrace();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 224 is handled. This activity then reports OK to its own
        // caller and finishes; any other result leaves the editor open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 224) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The device-default dialog theme is used from Ice Cream Sandwich on; older systems fall
        // back to the plain dialog theme.
        int sdkVersion = Build.VERSION.SDK_INT;
        int style = android.R.style.Theme_Dialog;
        if(sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            style = android.R.style.Theme_DeviceDefault_Dialog;
        }
        // During the tutorial, back offers to skip it. Skipping stores needForTut false, so later
        // visits run the normal flow, and then finishes.
        if(tutorialNeeded){
            AlertDialog d =new AlertDialog.Builder(this, style)
                    .setTitle(getResources().getString(R.string.tut_ext_title))
                    .setIcon(0)
                    .setMessage(getResources().getString(R.string.tut_ext_msg))
                    .setPositiveButton(
                            getResources().getString(R.string.skip),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    SharedPreferences.Editor prefsEditor = prefs.edit();
                                    prefsEditor.putBoolean("needForTut", false);
                                    prefsEditor.apply();
                                    finish();
                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.cont), null).create();
            d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            d. show();
        }
        else{
            // Outside the tutorial, back asks for confirmation. "Yes" sits on the negative button
            // and finishes; "No" sits on the positive button and only cancels the dialog.
            AlertDialog d =new AlertDialog.Builder(this, style)
            .setTitle(getResources().getString(R.string.alert))
            .setIcon(0)
            .setMessage(getResources().getString(R.string.exit_cut_page))
            .setNegativeButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    finish();
                }
            })
            .setPositiveButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).create();
            d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            d. show();
        }
    }

    /**
     * Moves bgIndex one step through 1 to 6 and wraps to 1. Each step shows one drawable and sets
     * the button background to the next one as a preview. For example, at 1 the backdrop becomes
     * tbg1 and the button shows tbg2. An index outside 1 to 6 changes nothing.
     */
    public final void cycleBackground() {
        if(bgIndex ==1){
            bgIndex = 2;
            // The old image is cleared first, so the view drops its reference before the new
            // backdrop bitmap is set.
            backgroundImage.setImageBitmap(null);backgroundImage.setImageBitmap(ImageUtils.createBackgroundBitmap(EraserActivity.this, R.drawable.tbg1, screenWidth, canvasHeight));
            backgroundButton.setBackgroundResource(R.drawable.tbg2);
        }
        else if(bgIndex ==2){
            bgIndex = 3;
            backgroundImage.setImageBitmap(null);backgroundImage.setImageBitmap(ImageUtils.createBackgroundBitmap(EraserActivity.this, R.drawable.tbg2,screenWidth, canvasHeight));
            backgroundButton.setBackgroundResource(R.drawable.tbg3);
        }
        else if(bgIndex ==3){
            bgIndex = 4;
            backgroundImage.setImageBitmap(null);backgroundImage.setImageBitmap(ImageUtils.createBackgroundBitmap(EraserActivity.this, R.drawable.tbg3, screenWidth, canvasHeight));
            backgroundButton.setBackgroundResource(R.drawable.tbg4);
        }
        else if(bgIndex ==4){
            bgIndex = 5;
            backgroundImage.setImageBitmap(null);backgroundImage.setImageBitmap(ImageUtils.createBackgroundBitmap(EraserActivity.this, R.drawable.tbg4, screenWidth, canvasHeight));
            backgroundButton.setBackgroundResource(R.drawable.tbg5);
        }
        else if(bgIndex ==5){
            bgIndex = 6;
            backgroundImage.setImageBitmap(null);backgroundImage.setImageBitmap(ImageUtils.createBackgroundBitmap(EraserActivity.this, R.drawable.tbg5, screenWidth, canvasHeight));
            backgroundButton.setBackgroundResource(R.drawable.tbg);
        }
        else if(bgIndex ==6){
            bgIndex = 1;
            backgroundImage.setImageBitmap(null);backgroundImage.setImageBitmap(ImageUtils.createBackgroundBitmap(EraserActivity.this, R.drawable.tbg, screenWidth, canvasHeight));
            backgroundButton.setBackgroundResource(R.drawable.tbg1);
        }
    }

    /**
     * Runs the import off the UI thread behind a non-cancelable dialog. The dialog's dismiss
     * listener, set below, continues the flow, so createEditor never runs before the worker
     * finishes.
     */
    public final void loadImage() {
        importFailed = false;
        final ProgressDialog dlg = ProgressDialog.show(EraserActivity.this, "",
                getResources().getString(R.string.importing_image), true);
        dlg.setCancelable(false);
        new Thread(new Runnable() {
            public void run() {
                try {
                    if (tutorialNeeded) {
                        // The tutorial always edits a bundled demo image, fitted to the screen
                        // area.
                        sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.demo_img);
                        sourceBitmap = ImageUtils.resizeBitmap(sourceBitmap, getScreenWidth(EraserActivity.this), getCanvasHeight(EraserActivity.this));
                    }
                    else {
                        // A mutable copy is taken, so the editor never modifies the bitmap that
                        // EnhanceActivity shares.
                        sourceBitmap = EnhanceActivity.enhancedBitmap.copy(EnhanceActivity.enhancedBitmap.getConfig(), true);
                        Log.i("texting", getSourceBitmap(EraserActivity.this).getWidth()+" " + getScreenWidth(EraserActivity.this) +" Resizing Image "+(getSourceBitmap(EraserActivity.this).getWidth()>getScreenWidth(EraserActivity.this) || getSourceBitmap(EraserActivity.this).getHeight()>getCanvasHeight(EraserActivity.this))+" " + getSourceBitmap(EraserActivity.this).getHeight() +" "+ getCanvasHeight(EraserActivity.this));
                        // The image is resized when it is larger in either dimension, or smaller
                        // in both. Example with a 1080x1560 target: 1400x900 is resized (too
                        // wide), 500x600 is resized (smaller in both), and 1080x900 is left alone
                        // (width fits exactly).
                        if (getSourceBitmap(EraserActivity.this).getWidth()>getScreenWidth(EraserActivity.this)  || getSourceBitmap(EraserActivity.this).getHeight()>getCanvasHeight(EraserActivity.this)  || getSourceBitmap(EraserActivity.this).getWidth()<getScreenWidth(EraserActivity.this) && getSourceBitmap(EraserActivity.this).getHeight()<getCanvasHeight(EraserActivity.this)){
                            sourceBitmap = ImageUtils.resizeBitmap(getSourceBitmap(EraserActivity.this), getScreenWidth(EraserActivity.this), getCanvasHeight(EraserActivity.this));
                        }
                    }
                    // A null result from any step above counts as a failed import.
                    if (getSourceBitmap(EraserActivity.this) == null) {
                        importFailed = true;
                    } else {
                        // The original is copied before the border is added, so originalBitmap and
                        // imageWidth/imageHeight describe the image without padding.
                        originalBitmap = getSourceBitmap(EraserActivity.this).copy(getSourceBitmap(EraserActivity.this).getConfig(), true);
                        // Surround the image with a transparent border so its edges can be edited
                        int padding = ImageUtils.dpToPx(EraserActivity.this, 42);
                        imageWidth = getSourceBitmap(EraserActivity.this).getWidth();
                        imageHeight = getSourceBitmap(EraserActivity.this).getHeight();
                        // The padded canvas is the image plus the border on each side. Example:
                        // 1000x800 with a 126 px border gives 1252x1052, and the image is drawn at
                        // (126,126).
                        Bitmap paddedBitmap = Bitmap.createBitmap(getSourceBitmap(EraserActivity.this).getWidth()+padding+padding, getSourceBitmap(EraserActivity.this).getHeight()+padding+padding, getSourceBitmap(EraserActivity.this).getConfig());
                        Canvas canvas = new Canvas(paddedBitmap);
                        canvas.drawColor(Color.TRANSPARENT);
                        canvas.drawBitmap(getSourceBitmap(EraserActivity.this), padding, padding, null);
                        sourceBitmap = paddedBitmap;
                        // The same fit rule is applied to the padded bitmap. Padding often pushes
                        // it past the screen, for example 1080 wide plus 252 gives 1332, so it is
                        // usually resized again.
                        if (getSourceBitmap(EraserActivity.this).getWidth()>getScreenWidth(EraserActivity.this)  || getSourceBitmap(EraserActivity.this).getHeight()>getCanvasHeight(EraserActivity.this)  || getSourceBitmap(EraserActivity.this).getWidth()<getScreenWidth(EraserActivity.this) && getSourceBitmap(EraserActivity.this).getHeight()<getCanvasHeight(EraserActivity.this)){
                            sourceBitmap = ImageUtils.resizeBitmap(getSourceBitmap(EraserActivity.this), getScreenWidth(EraserActivity.this), getCanvasHeight(EraserActivity.this));
                        }
                    }
                    // Keeps the importing dialog visible for at least a second after the work is
                    // done.
                    Thread.sleep(1000);
                } catch (Throwable e) {
                    e.printStackTrace();
                    importFailed = true;
                    dlg.dismiss();
                }
                dlg.dismiss();
            }
        }).start();
        // Continuation of the import: a failure shows a toast and finishes, and a success builds
        // the editor. In the tutorial, the introduction dialog is then shown and can only be
        // closed with its OK button.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onDismiss(DialogInterface arg0) {
                if (isImportFailed(EraserActivity.this)) {
                    Toast.makeText(EraserActivity.this,
                            getResources().getString(R.string.import_error),
                            Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    createEditor();
                }
                if(tutorialNeeded){
                    AlertDialog d =new AlertDialog.Builder(EraserActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH?android.R.style.Theme_DeviceDefault_Dialog:android.R.style.Theme_Dialog)
                            .setTitle(getResources().getString(R.string.tut_title))
                            .setMessage(getResources().getString(R.string.tut_msg))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    d. show();
                }
            }
        });
    }

    /**
     * Static accessor that the dismiss listener uses to read the flag set by the worker thread.
     */
    public static boolean isImportFailed(EraserActivity eraseActivity) {
        return eraseActivity.importFailed;
    }

    /**
     * Builds the editing view and its overlay from the imported bitmap and resets the container.
     * Starting values are: zoom mode with touch off, offset bar at 225 (offset 75), radius bar at
     * 18 (radius 20) and threshold bar at 20.
     */
    @SuppressLint("WrongConstant")
    public final void createEditor() {
            editImage = new TouchImageView(this);
            overlayImage = new ImageView(this);
            editImage.setImageBitmap(sourceBitmap);
            // The overlay is built from the static original and sized like the editor, so the two
            // layers line up.
            overlayImage.setImageBitmap(createOverlayBitmap(sourceBitmap));
            editImage.enableTouch(false);
            editImage.setMODE(0);
            editImage.invalidate();
            // This can reach the editor here because editImage was assigned above, so the offset
            // and radius listeners forward these values immediately.
            offsetSeekBar.setProgress(225);
            radiusSeekBar.setProgress(18);
            thresholdSeekBar.setProgress(20);
            RelativeLayout mainParentLayout = (RelativeLayout) this.findViewById(R.id.main_rel_parent);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainParentLayout.getLayoutParams();
            // Any earlier views are removed and the zoom scale is reset to 1 before adding the
            // layers. The overlay is added first, so it sits under the editing view.
            mainLayout.removeAllViews();
            mainLayout.setScaleX(1f);
            mainLayout.setScaleY(1f);
            mainLayout.addView(overlayImage);
            mainLayout.addView(editImage);
            mainParentLayout.setLayoutParams(params);
            editImage.invalidate();
            // The overlay stays hidden until selectMode chooses restore mode.
            overlayImage.setVisibility(View.GONE);
            // The editor reports undo and redo availability and counts here. Each report picks the
            // active or dimmed icon and forwards to setUndoRedoState, which also enables or
            // disables the button.
            editImage.setUndoRedoListener(new UndoRedoListener() {
                @Override
                public void onRedoChanged(boolean canRedo, int redoCount) {
                    if(canRedo)setUndoRedoState(getRedoText(EraserActivity.this),redoCount,getRedoButton(EraserActivity.this),R.drawable.ic_redo,canRedo);
                    else setUndoRedoState(getRedoText(EraserActivity.this),redoCount,getRedoButton(EraserActivity.this),R.drawable.ic_redo_1,canRedo);
                }

                @Override
                public void onUndoChanged(boolean canUndo, int undoCount) {
                    if(canUndo)setUndoRedoState(getUndoText(EraserActivity.this),undoCount,getUndoButton(EraserActivity.this),R.drawable.ic_undo,canUndo);
                    else setUndoRedoState(getUndoText(EraserActivity.this),undoCount,getUndoButton(EraserActivity.this),R.drawable.ic_undo_1,canUndo);
                }
            });


        // The imported bitmap is recycled once the editing view and the overlay have been built
        // from it.
        sourceBitmap.recycle();
        if(tutorialNeeded) {
            // Tutorial callbacks: onModeAction advances the steps through updateModeViews.
            // onTouchStateChanged hides the seek container on 0 and shows it on 1.
            editImage.setActionListener(new ActionListener() {
                @Override
                public void onModeAction(int i) {
                    updateModeViews(i);
                }
                @Override
                public void onTouchStateChanged(final int i) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (i == 0) {
                                getSeekContainerLayout(EraserActivity.this).setVisibility(View.GONE);
                            }
                            if (i == 1) {
                                getSeekContainerLayout(EraserActivity.this).setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
        }
        else {
            // Normal callbacks: only mode action 5 does anything, hiding the offset bar. Touch
            // state changes toggle the seek container as in the tutorial. Both post to the UI
            // thread, because the editor may call them from another thread.
            editImage.setActionListener(new ActionListener() {
                @Override
                public void onModeAction(final int mode) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (mode == 5) {
                                offsetSeekBarLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                @Override
                public void onTouchStateChanged(final int i) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (i == 0) {
                                getSeekContainerLayout(EraserActivity.this).setVisibility(View.GONE);
                            }
                            if (i == 1) {
                                getSeekContainerLayout(EraserActivity.this).setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
        }
    }

    // Advances the tutorial to the next step
    public final void updateModeViews(final int mode) {
        // The tutorial order is auto (2), lasso (3), erase (1), restore (4), then zoom. Each
        // completed mode shows the next hint, enables the next button and disables the finished
        // one. Mode 5 shows the instructions again and hides the offset bar and zoom hint.
        runOnUiThread(new Runnable() {
            @SuppressLint("WrongConstant")
            public void run() {
                if (mode == 2) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    getLassoLayout(EraserActivity.this).setVisibility(View.VISIBLE);
                    getLassoButton(EraserActivity.this).setEnabled(true);
                    getAutoButton(EraserActivity.this).setEnabled(false);
                }
                if (mode == 1) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    getBwLayout(EraserActivity.this).setVisibility(View.VISIBLE);
                    getRestoreButton(EraserActivity.this).setEnabled(true);
                    getEraseButton(EraserActivity.this).setEnabled(false);
                }
                if (mode == 4) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    getZoomLayout(EraserActivity.this).setVisibility(View.VISIBLE);
                    getZoomButton(EraserActivity.this).setEnabled(true);
                    getRestoreButton(EraserActivity.this).setEnabled(false);
                }
                // Unlike the other steps, finishing the lasso leaves the blinking description
                // showing and hides the instruction layout instead.
                if (mode == 3) {
                    getInstructionLayout(EraserActivity.this).setVisibility(View.GONE);
                    getColorLayout(EraserActivity.this).setVisibility(View.VISIBLE);
                    getEraseButton(EraserActivity.this).setEnabled(true);
                    getLassoButton(EraserActivity.this).setEnabled(false);
                }
                if (mode == 5) {
                    descLayout.setVisibility(View.GONE);
                    descLayout.clearAnimation();
                    getInstructionLayout(EraserActivity.this).setVisibility(View.VISIBLE);
                    getOffsetSeekBarLayout(EraserActivity.this).setVisibility(View.GONE);
                    getZoomLayout(EraserActivity.this).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the delayed start so loadImage cannot begin after the activity is destroyed
        // within its first second.
        mainLayout.removeCallbacks(startEditor);
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        // A destroy that is not a finish can come before the editor is created, as on a rotation
        // in the first second or while the image imports.
        if (!isFinishing() && editImage != null) {
            // The editor's own progress dialog is dismissed before the window goes away, but only
            // for a destroy that is not a finish.
            if (editImage.progressDialog!=null && editImage.progressDialog.isShowing())
                editImage.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds a default AdRequest; it is called on create and again whenever an ad is closed.
     */
    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * When the ad is closed, the next ad load starts straight away.
     */
    public final InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource.
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        };
        interstitialAd.setAdListener(adListener);
        return interstitialAd;
    }

    public final void showInterstitialAd() {
        // The ad is shown only if it has finished loading; otherwise the save flow continues
        // without it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * Static helpers that expose or set instance state for other classes. The setters return the
     * value they assign.
     */
    public static Bitmap setSourceBitmap(EraserActivity eraseActivity, Bitmap bitmap) {
        eraseActivity.sourceBitmap = bitmap;
        return bitmap;
    }

    public static boolean setImportFailed(EraserActivity eraseActivity, boolean failed) {
        eraseActivity.importFailed = failed;
        return failed;
    }

    public static TouchImageView getEditImage(EraserActivity eraseActivity) { return eraseActivity.editImage; }

    public static RelativeLayout getLassoLayout(EraserActivity eraseActivity) { return eraseActivity.lassoLayout; }

    public static RelativeLayout getColorLayout(EraserActivity eraseActivity) { return eraseActivity.colorLayout; }

    public static RelativeLayout getOffsetSeekBarLayout(EraserActivity eraseActivity) {
        return eraseActivity.offsetSeekBarLayout;
    }

    public static Bitmap getSourceBitmap(EraserActivity eraseActivity) {
        return eraseActivity.sourceBitmap;
    }
    public static int getScreenWidth(EraserActivity eraseActivity) { return eraseActivity.screenWidth; }

    /**
     * Forwards to updateModeViews, which posts its work to the UI thread.
     */
    public static void updateModeViewsFor(EraserActivity eraseActivity, int i) {
        eraseActivity.updateModeViews(i);
    }

    /**
     * true opens the upper panel only if it is not already visible. The lower panel becomes
     * INVISIBLE, not GONE, so it keeps its space. In the tutorial, opening the panel is the first
     * step: the arrow hint goes away and the auto button unlocks.
     */
    @SuppressLint("WrongConstant")
    public final void setUpPanelVisible(boolean b) {
        if(b) {
            if (upButtonsLayout.getVisibility()!=View.VISIBLE) {
                upButtonsLayout.setVisibility(View.VISIBLE);
                downButtonsLayout.setVisibility(View.INVISIBLE);
                if(tutorialNeeded){
                    arrowUpLayout.setVisibility(View.GONE);
                    arrowUpLayout.clearAnimation();
                    autoLayout.setVisibility(View.VISIBLE);
                    autoButton.setEnabled(true);
                }
            }
        } else {
            // Collapse requests are ignored during the tutorial, so the upper panel stays open for
            // the whole sequence.
            if(!tutorialNeeded) {
                if (upButtonsLayout.getVisibility() == View.VISIBLE) {
                    upButtonsLayout.setVisibility(View.GONE);
                    downButtonsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static int getCanvasHeight(EraserActivity eraseActivity) { return eraseActivity.canvasHeight; }

    public static TextView getRedoText(EraserActivity eraseActivity) { return eraseActivity.redoText; }

    public static ImageView getRedoButton(EraserActivity eraseActivity) { return eraseActivity.redoButton; }

    public static TextView getUndoText(EraserActivity eraseActivity) { return eraseActivity.undoText; }

    public static ImageView getLassoButton(EraserActivity eraseActivity) { return eraseActivity.lassoButton; }

    public static ImageView getUndoButton(EraserActivity eraseActivity) { return eraseActivity.undoButton; }

    public static RelativeLayout getSeekContainerLayout(EraserActivity eraseActivity) {
        return eraseActivity.seekContainerLayout;
    }

    public static ImageView getBackgroundImage(EraserActivity eraseActivity) {
        return eraseActivity.backgroundImage;
    }

    public static ImageView getAutoButton(EraserActivity eraseActivity) { return eraseActivity.autoButton; }

    public static RelativeLayout getBwLayout(EraserActivity eraseActivity) { return eraseActivity.bwLayout; }

    public static ImageView getRestoreButton(EraserActivity eraseActivity) { return eraseActivity.restoreButton; }

    public static ImageView getEraseButton(EraserActivity eraseActivity) { return eraseActivity.eraseButton; }

    public static RelativeLayout getZoomLayout(EraserActivity eraseActivity) { return eraseActivity.zoomLayout; }

    public static ImageView getZoomButton(EraserActivity eraseActivity) { return eraseActivity.zoomButton; }

    public static LinearLayout getInstructionLayout(EraserActivity eraseActivity) { return eraseActivity.instructionLayout; }

    /**
     * Static wrappers that let other classes trigger the import, an ad load or the editor build on
     * a given instance.
     */
    public static void callLoadImage(EraserActivity eraseActivity) {eraseActivity.loadImage();}

    public static void callLoadAd(EraserActivity eraseActivity) {eraseActivity.loadAd();}

    public static void callCreateEditor(EraserActivity eraseActivity) {eraseActivity.createEditor();}

    /**
     * Draws the original at the border offset on a canvas the size of the padded image and tints
     * the image area green at alpha 80 (about 31% opacity). It is then fitted to the screen like
     * the editor's bitmap, so the tint lines up with the editable image. The argument supplies
     * only the bitmap config.
     */
    public Bitmap createOverlayBitmap(Bitmap bitmap) {
        Paint newPaint=new Paint();newPaint.setColor(Color.GREEN);newPaint.setAlpha(80);
        int padding = ImageUtils.dpToPx(this, 42);
        Bitmap overlay = Bitmap.createBitmap(imageWidth+padding+padding,imageHeight+padding+padding, bitmap.getConfig());
        Canvas cs = new Canvas(overlay);
        cs.drawColor(Color.TRANSPARENT);
        cs.drawBitmap(originalBitmap, padding, padding, null);cs.drawRect(padding, padding,imageWidth+padding,imageHeight+padding, newPaint);
        return ImageUtils.resizeBitmap(overlay, screenWidth, canvasHeight);
    }

    @SuppressLint("WrongConstant")
    public void selectMode(final int id) {
        // Only the frame whose id matches gets the highlighted background and a matching icon
        // background. The other four get the plain frame and a transparent icon.
        for (int i = 0; i < modeButtonFrames.length; i++) {
            if (modeButtonFrames[i].getId() == id) {
                modeButtonFrames[i]
                        .setBackgroundResource(R.drawable.crop_buttons1);
                modeButtonIcons[i].setBackgroundResource(R.drawable.crop_buttons1);
            } else {
                modeButtonFrames[i]
                        .setBackgroundResource(R.drawable.crop_buttons);
                modeButtonIcons[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (id==R.id.erase_btn_lay) {
            // The shown offset bar is synced to the editor using the reverse of the listener
            // mapping: offset 75 becomes progress 225. Its listener then writes the same offset
            // back.
            offsetSeekBar.setProgress(editImage.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.VISIBLE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erase));
        }
        if (id==R.id.auto_btn_lay) {
            autoOffsetSeekBar.setProgress(editImage.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdSeekLayout.setVisibility(View.VISIBLE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.auto));
        }
        if (id==R.id.lasso_btn_lay) {
            lassoOffsetSeekBar.setProgress(editImage.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.VISIBLE);
            headerText.setText(getResources().getString(R.string.lasso));
        }
        if (id==R.id.restore_btn_lay){
            offsetSeekBar.setProgress(editImage.getOffset()+150);
            offsetSeekLayout.setVisibility(View.VISIBLE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.restore));
        }
        if (id==R.id.zoom_btn_lay) {
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.zoom));
        }
        // The green overlay is visible only in restore mode.
        if (id==R.id.restore_btn_lay)overlayImage.setVisibility(View.VISIBLE);
        else overlayImage.setVisibility(View.GONE);
        // In every mode except zoom, the container's current scale is passed to the editor, so a
        // pinch zoom made earlier takes effect once a drawing mode is chosen.
        if (id!= R.id.zoom_btn_lay)editImage.updateScale(mainLayout.getScaleX());
    }

    /**
     * Posts to the UI thread because the editor's undo/redo callbacks may arrive off it. It sets
     * the icon, the enabled state and the count text together.
     */
    public void setUndoRedoState(final TextView countText, final int count, final ImageView btn, final int src, final boolean enabled) {
        runOnUiThread(new Runnable() {
            public void run() {
                btn.setBackgroundResource(src);
                btn.setEnabled(enabled);
                countText.setText(String.valueOf(count));
            }
        });
    }
}
