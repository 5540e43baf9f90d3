/*
 * Lets the user soften the edge of a cut-out image, pick a background color behind it, and pass
 * the composed picture on for saving. It takes the erased image and the pre-erase image from
 * EraserActivity's static fields and shows the erased one over a backdrop bitmap built from the
 * drawable chosen by EraserActivity.bgIndex. Releasing the seek bar runs composeFeather on a
 * worker thread. It clips the pre-erase image to a blurred, shrunk copy of the erased image's
 * alpha, then draws the erased image's outer border band over it, and the result becomes
 * currentBitmap on the UI thread. Saving captures the colored image panel, scales it to
 * EnhanceActivity.sourceBitmap's size, stores it there and starts SaveImageActivity. A banner ad
 * is loaded once its container is laid out and follows the activity's pause, resume and destroy.
 */
package com.welrolin.idphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import unnamed.ImageUtils;
import unnamed.MultiTouchListener;

public class FeatherActivity extends Activity implements View.OnClickListener
{

	/**
	 * showPanel and hidePanels toggle colorPanel and smoothPanel against buttonsLayout.
	 * mainImageBg holds the image, takes the chosen background color, and is what
	 * captureMainBackground draws when saving.
	 */
	public RelativeLayout colorPanel ;public RelativeLayout smoothPanel  ;public RelativeLayout mainImageBg;//main_backGround
	/**
	 * Static, so it outlives this activity; holds the bitmap currently shown, either
	 * EraserActivity.savedBitmap or the last feathered result.
	 */
	public static Bitmap currentBitmap;
	public ImageView mainImage,tbgImage;
	/**
	 * Starts as EraserActivity.originalBitmap; composeFeather replaces it with a copy rescaled to
	 * its input's size, so later calls start from that copy.
	 */
	public Bitmap smoothBitmap;
	public SeekBar smoothSeekBar;
	public int selectedColor = Color.WHITE;
	public RelativeLayout mainRelLayout;
	/**
	 * Read by the save dialog's dismiss listener, which finishes with RESULT_OK only when this is
	 * true.
	 */
	public boolean finishOnDismiss = false;
	public LinearLayout buttonsLayout;
	public Typeface typeface;
	public AdView adView;
	public FrameLayout adContainer;
	public int initialColor = Color.WHITE;
	public int screenWidth;
	@Override public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_feather);
		mainImage = (ImageView) findViewById(R.id.main_img);
		tbgImage = (ImageView) findViewById(R.id.tbg_img);
		mainRelLayout = (RelativeLayout) findViewById(R.id.main_rel);
		buttonsLayout = (LinearLayout) findViewById(R.id.buttons_lay);
		colorPanel = (RelativeLayout) findViewById(R.id.color_rel);
		smoothPanel = (RelativeLayout) findViewById(R.id.smooth_rel);
		mainImageBg = (RelativeLayout) findViewById(R.id.main_img_bg_rel);
		
		try {
			// EraserActivity must have set savedBitmap before this activity starts, since the
			// posted layout step reads its width and height.
			smoothBitmap = EraserActivity.originalBitmap;
			currentBitmap = EraserActivity.savedBitmap;
		} catch (Exception e) { e.printStackTrace(); }
		MobileAds.initialize(FeatherActivity.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {}
		});
		adContainer = findViewById(R.id.ad_view_container);
		// Posted so loadAd runs after the container is laid out and getAdSize can read its real
		// width.
		adContainer.post(new Runnable() {
			@Override
			public void run() {
				loadAd();
			}
		});
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		final int screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;
		// bgIndex 1 to 6 picks tbg through tbg5; any other value keeps the default tbg, the same
		// as 1.
		int tbgres_id = R.drawable.tbg;
		if (EraserActivity.bgIndex == 1)
			tbgres_id = R.drawable.tbg;
		else if (EraserActivity.bgIndex == 2)
			tbgres_id = R.drawable.tbg1;
		else if (EraserActivity.bgIndex == 3)
			tbgres_id = R.drawable.tbg2;
		else if (EraserActivity.bgIndex == 4)
			tbgres_id = R.drawable.tbg3;
		else if (EraserActivity.bgIndex == 5)
			tbgres_id = R.drawable.tbg4;
		else if (EraserActivity.bgIndex == 6)
			tbgres_id = R.drawable.tbg5;
		final int id = tbgres_id;
		// Runs after layout: the backdrop is built at full screen size, and the image panel is
		// sized to currentBitmap's pixels, then drawn at 90% scale.
		mainRelLayout.post(new Runnable() {
            @Override
            public void run() {
				tbgImage.setImageBitmap(ImageUtils.createBackgroundBitmap(FeatherActivity.this, id, screenWidth, screenHeight));
				mainImage.setImageBitmap(currentBitmap);
				mainImageBg.getLayoutParams().width = currentBitmap.getWidth();
				mainImageBg.getLayoutParams().height = currentBitmap.getHeight();
				mainImageBg.setScaleX(0.90f);
				mainImageBg.setScaleY(0.90f);
            }
        });
		
		RelativeLayout parent = (RelativeLayout) mainImage.getParent();
		MultiTouchListener touchListener = new MultiTouchListener();
		touchListener.setEnabled(true);
		parent.setOnTouchListener(touchListener);
		
		smoothSeekBar = (SeekBar)findViewById(R.id.seekbar);
		smoothSeekBar.setProgress(0);
		smoothSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{
			// Work happens only when the finger lifts, not on each progress change. Progress 0
			// restores the unfeathered image without a dialog. Any other value is the feather
			// radius in pixels, always applied to EraserActivity.savedBitmap, so successive
			// strengths never stack.
			@Override public void onStopTrackingTouch(SeekBar seekBar) {
				if(seekBar.getProgress() == 0){
					currentBitmap = EraserActivity.savedBitmap;
					mainImage.setImageBitmap(currentBitmap);
				}
				else
					applyFeatherWithDialog(EraserActivity.savedBitmap,seekBar.getProgress());
			}
			@Override public void onStartTrackingTouch(SeekBar seekBar) 
			{
				
			}
			@Override public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
			{
				
			}
		});
		
		((TextView) findViewById(R.id.headertext)).setTypeface(typeface);
		((TextView) findViewById(R.id.txt_smooth)).setTypeface(typeface);
	}
	/**
	 * Static wrapper that takes the activity explicitly; the worker thread in
	 * applyFeatherWithDialog calls it.
	 */
	public static Bitmap smoothBitmap(FeatherActivity activity, Bitmap bitmap, int value)
	{
		return activity.composeFeather(bitmap,value);
	}
	@SuppressLint("WrongConstant")
	@Override public void onBackPressed() 
	{
		// Back first closes any open panel, and leaves the activity only when no panel is open.
		if (colorPanel.getVisibility() == View.VISIBLE || smoothPanel.getVisibility() == View.VISIBLE)
		{
			if (colorPanel.getVisibility() == View.VISIBLE) hidePanels(colorPanel);
			if (smoothPanel.getVisibility() == View.VISIBLE) hidePanels(smoothPanel);
		}
		else
		{
			 super.onBackPressed();    
		}
	}
	@Override public void onClick(View v) 
	{
		switch (v.getId()) {
		case R.id.btn_back:
		{
			finish();
			break;
		}
		case R.id.save_image_btn:
		{
			startProcessing();
			break;
		}
		case R.id.btn_color_plate:
			showColorPicker();
			break;
		case R.id.btn_color_ok:
			hidePanels(colorPanel);
			break;
		case R.id.color_lay:showPanel(colorPanel);break;
		case R.id.smooth_lay:showPanel(smoothPanel);break;
		case R.id.btn_seek_ok:hidePanels(smoothPanel);break;
		case R.id.b1:
		case R.id.b2:
		case R.id.b3:
		case R.id.b4:
		case R.id.b5:
		case R.id.b6:
		case R.id.b7:
		case R.id.b8:
		case R.id.b9:
		case R.id.b10:
		case R.id.b11:
		case R.id.b12:
		case R.id.b13:
		case R.id.b14:
		case R.id.b15:
			// Each swatch's tag must be a color string that Color.parseColor accepts; for example
			// "#FF0000" gives opaque red 0xFFFF0000. The field keeps the choice and the panel
			// shows it at once.
			selectedColor = Color.parseColor(v.getTag().toString());
			mainImageBg.setBackgroundColor(selectedColor);
			break;
		default:
			break;
		}
		
	}
	@SuppressLint("WrongConstant")
	public final void showPanel(RelativeLayout panel)
	{
		panel.setVisibility(View.VISIBLE);
		buttonsLayout.setVisibility(View.GONE);
		
	}
	/**
	 * Ignores its argument: it hides both panels and brings the buttons back.
	 */
	@SuppressLint("WrongConstant")
	public final void hidePanels(RelativeLayout panel)
	{
		smoothPanel.setVisibility(View.GONE);
		colorPanel.setVisibility(View.GONE);
		buttonsLayout.setVisibility(View.VISIBLE);
	}
	/**
	 * Blurs the source's alpha by radius and returns {inner, outer}: a copy scaled down and inset
	 * by radius, and a copy scaled up and cropped by radius. The blurred alpha is drawn in the
	 * paint's default color, so only its alpha matters to the SRC_IN steps in composeFeather.
	 */
	public Bitmap[] buildMasks(Bitmap sourceAlpha, int radius) {
		Bitmap tmp = Bitmap.createBitmap(
				sourceAlpha.getWidth(),
				sourceAlpha.getHeight(),
				sourceAlpha.getConfig());

		Bitmap alpha = sourceAlpha.extractAlpha();

		Canvas canvas = new Canvas();
		canvas.setBitmap(tmp);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
		paint.setMaskFilter(filter);
		canvas.drawBitmap(alpha, 0, 0, paint);

		Bitmap innerMask = erodeBitmap(tmp,radius);
		Bitmap outerMask = dilateBitmap(tmp, radius);
		return new Bitmap[] {innerMask, outerMask};
	}
	public Bitmap erodeBitmap(Bitmap bitmap, int radius) {
		Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		// Width and height shrink by 2*radius, and the copy is drawn at (radius, radius), leaving
		// a transparent border. For example, 400x500 with radius 10 becomes 380x480 at (10,10). A
		// radius of half a side or more gives a non-positive size, which createScaledBitmap
		// rejects by throwing; composeFeather catches that and returns null.
		Bitmap scaledDown = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() - radius * 2, bitmap.getHeight() - radius * 2, true);

		Canvas canvas = new Canvas();
		canvas.setBitmap(newBitmap);
		canvas.drawBitmap(scaledDown, radius, radius, null);
		return newBitmap;
	}
	public Bitmap dilateBitmap(Bitmap bitmap, int radius) {   
		Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		// Grows by 2*radius and is drawn at (-radius,-radius), so radius pixels are cut off each
		// edge. For example, 400x500 with radius 10 is scaled to 420x520, and its central 400x500
		// is kept.
		Bitmap scaledUp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + radius * 2, bitmap.getHeight() + radius * 2, true);

		Canvas canvas = new Canvas();
		canvas.setBitmap(newBitmap);
		canvas.drawBitmap(scaledUp, -radius, -radius, null);
		return newBitmap;
	}
	/**
	 * Any Throwable, out-of-memory included, is printed and turned into a null result, which
	 * applyFeatherWithDialog treats as "keep the old image".
	 */
	public final Bitmap composeFeather(Bitmap bitmap,int radius){
		try {
			//1.fill the outer mask with the source image
			Bitmap smoothLayer1 = Bitmap.createBitmap(
					bitmap.getWidth(), bitmap.getHeight(),
					bitmap.getConfig());

			// Rescaled without filtering to match the input's size, so the SRC_IN draws below line
			// up pixel for pixel.
			smoothBitmap = Bitmap.createScaledBitmap(smoothBitmap, bitmap.getWidth(), bitmap.getHeight(), false);

			Bitmap[] masks = buildMasks(bitmap,radius);

			Canvas canvas = new Canvas();
			canvas.setBitmap(smoothLayer1);
			Paint outerPaint = new Paint();
			outerPaint.setAntiAlias(true);          
			canvas.drawBitmap(masks[1], 0, 0, outerPaint);
			// SRC_IN keeps the pre-erase pixels only where the outer mask has alpha, weighted by
			// that alpha.
			outerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

			canvas.drawBitmap(smoothBitmap, 0, 0, outerPaint);


			//2.cut the result with the inner mask
			Bitmap smoothLayer2 = Bitmap.createBitmap(
					bitmap.getWidth(), bitmap.getHeight(),
					bitmap.getConfig());

			Canvas canvas1 = new Canvas();
			canvas1.setBitmap(smoothLayer2);
			Paint paint = new Paint();
			paint.setAntiAlias(true);           
			canvas1.drawBitmap(masks[0], 0, 0, paint);
			// Same step with the inner mask, leaving the pre-erase image inside the shrunk,
			// blurred outline.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas1.drawBitmap(smoothLayer1, 0, 0, paint);


			// Draws the erased image's outer band, 2*radius wide, over the result with normal
			// blending. clearInnerRect reads EraserActivity.savedBitmap directly, not the bitmap
			// argument.
			Bitmap clearInnerRectResult = clearInnerRect(EraserActivity.savedBitmap,radius);
			if(clearInnerRectResult != null){
				canvas1.drawBitmap(clearInnerRectResult, 0, 0, null);
			}

			// Reached only on success; if an exception is thrown, the masks are left for the
			// garbage collector.
			masks[0].recycle();
			masks[1].recycle();

			return smoothLayer2;
		} catch (Throwable e) { e.printStackTrace();}
		return null;
	}

	/**
	 * Copies src, then clears the inset rectangle: DST_OUT with an opaque paint removes the copy's
	 * alpha there. For example, 400x500 with margin 10 gives an inset of 20, so (20,20)-(380,480)
	 * is cleared and a 20-pixel frame stays.
	 */
	public Bitmap clearInnerRect(Bitmap src, int margin) {
		int inset = margin * 2;
		Bitmap newBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

		Canvas canvas = new Canvas();
		canvas.setBitmap(newBitmap);
		canvas.drawBitmap(src, 0, 0, null);

		Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawRect(inset, inset, src.getWidth() - inset, src.getHeight() - inset, clearPaint);
		clearPaint.setXfermode(null);

		return newBitmap;
	}

	public final void startProcessing() 
	{	
		finishOnDismiss = false;
		// Non-cancelable, so the user waits while saveResult runs on a new thread. The dialog is
		// dismissed whether saving succeeds or throws.
		final ProgressDialog progressBar = ProgressDialog.show(FeatherActivity.this, "", getString(R.string.processing_image), true);
		progressBar.setCancelable(false);
		new Thread(new Runnable() 
		{
			public void run() {
				try {
					saveImageFrom(FeatherActivity.this);
					progressBar.dismiss();
				} catch (Exception err) {
					err.printStackTrace();
				}
				progressBar.dismiss();
			}
		}).start();
		
		// With finishOnDismiss false, as set above, dismissing the dialog leaves the activity
		// open.
		progressBar.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (isFinishOnDismiss(FeatherActivity.this)) {
					setResult(RESULT_OK);
					finish();
				}
			}
		});
	}

	public void applyFeatherWithDialog(final Bitmap bitmap,final int radius)
	{
		final ProgressDialog progressBar = ProgressDialog.show(FeatherActivity.this, "", getString(R.string.processing_image), true);
		progressBar.setCancelable(false);
		// A one-element array lets the worker hand its result to the dismiss listener through a
		// final local.
		final Bitmap resultHolder[] = new Bitmap[1];
		new Thread(new Runnable() {
			public void run() {
				// This runs off the UI thread. The image view is only touched in the dismiss
				// listener, which runs on the UI thread. If composeFeather fails, the result is
				// null and the image keeps its last bitmap.
				resultHolder[0] = smoothBitmap(FeatherActivity.this,bitmap,radius);
				progressBar.dismiss();
			}
		}).start();
		progressBar.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Also assigns currentBitmap, so the static field tracks the image on screen.
				if (resultHolder[0] != null)
					FeatherActivity.getMainImage(FeatherActivity.this).setImageBitmap(currentBitmap = resultHolder[0]);
			}
		});
	}
	public static boolean isFinishOnDismiss(FeatherActivity featherActivity) {
		return featherActivity.finishOnDismiss;
	}
	public final void showColorPicker() {
		final ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(FeatherActivity.this);
		builder.initialColor(initialColor);
		builder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE);
		builder.density(12);
		builder.setOnColorSelectedListener(new OnColorSelectedListener() {
			@Override
			public void onColorSelected(int selectedColor) {}
		});
		builder.setPositiveButton("确定", new ColorPickerClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int selectedColor,Integer[] allColors) {
				// The callback's selectedColor parameter shadows the field, so the picker changes
				// only the panel background and leaves the field and initialColor unchanged.
				FeatherActivity.getMainImageBg(FeatherActivity.this).setBackgroundColor(selectedColor);
				StringBuilder sb = null;
				if (allColors != null) {
					for (Integer color : allColors) {
						if (color != null) {
							if (sb == null) {
								sb = new StringBuilder("Color List:");
							}
							sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
						}
					}
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {				
			}
		});
		builder.showColorEdit(true);
		builder.setColorEditTextColor(getResources().getColor(R.color.colorPrimary));
		builder.build().show();
	}
	public final AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		float adWidthPixels = adContainer.getWidth();
		// If the ad hasn't been laid out, default to the full screen width
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}
		// Converts pixels to dp for the adaptive banner; for example, 1080 px at density 2.75
		// gives 392 dp after truncation.
		int adWidth = (int) (adWidthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	/** Called when leaving the activity */
	@Override
	public void onPause() {
		// adView stays null until the posted loadAd runs, which is why each lifecycle method
		// checks it.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	public final void loadAd() {
		// Create an ad view.
		adView = new AdView(this);
		adView.setAdUnitId(this.getString(R.string.Admob_banner));
		// Add the AdView to the view hierarchy.
		adContainer.removeAllViews();
		adContainer.addView(adView);
		// Determine the screen width (less decorations) to use for the
		// ad width.
		AdSize adSize = getAdSize();
		// Set the ad size and request an ad.
		adView.setAdSize(adSize);
		AdRequest.Builder builder = new AdRequest.Builder();
		// configure test device
		builder.addTestDevice("YOUR_TEST_DEVICE_ID");
		AdRequest adRequest = builder.build();
		adView.loadAd(adRequest);
	}
	public static void saveImageFrom(FeatherActivity featherActivity) throws Exception {
		featherActivity.saveResult();		
	}

	public final void saveResult() throws Exception {
		// startProcessing calls this on its worker thread, so the frame is drawn on the UI thread.
		FutureTask<Bitmap> capture = new FutureTask<Bitmap>(new Callable<Bitmap>() {
			public Bitmap call() { return captureMainBackground(); }
		});
		// The capture runs on the UI thread while get blocks this worker until it finishes. A
		// failure inside the capture comes back from get as an ExecutionException and reaches
		// startProcessing's catch.
		runOnUiThread(capture);
		Bitmap result = capture.get();
		// EnhanceActivity.sourceBitmap must already be set: its size fixes the output size, and
		// the captured frame replaces it.
		EnhanceActivity.sourceBitmap = alignBitmap(EnhanceActivity.sourceBitmap,result);
		try {
			// A failure to start SaveImageActivity is only printed.
			Intent i = new Intent(FeatherActivity.this, SaveImageActivity.class);
			startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	/**
	 * Returns smooth itself when the sizes match; otherwise it returns a filtered rescale to ori's
	 * size, which may stretch. For example, a 400x500 capture against a 600x800 source becomes
	 * 600x800.
	 */
	private Bitmap alignBitmap(Bitmap ori,Bitmap smooth){
		int oriWidth = ori.getWidth();
		int oriHeight = ori.getHeight();
		int smoothWidth = smooth.getWidth();
		int smoothHeight = smooth.getHeight();

		if(oriWidth == smoothWidth && oriHeight == smoothHeight){
			return smooth;
		}else{
			return Bitmap.createScaledBitmap(smooth, oriWidth, oriHeight, true);
		}
	}

	/**
	 * getMainImageBg and getMainImage give the dialog callbacks above access to the activity's
	 * views.
	 */
	public static RelativeLayout getMainImageBg(
			FeatherActivity featherActivity) {
		return featherActivity.mainImageBg;
	}

	public static ImageView getMainImage(FeatherActivity featherActivity) {
		return featherActivity.mainImage;
	}

	public static void loadAdFrom(FeatherActivity featherActivity) {
		featherActivity.loadAd();		
	}

	public static int getScreenWidth(
			FeatherActivity featherActivity) {
		return featherActivity.screenWidth;
	}

	public static ImageView getTbgImage(
			FeatherActivity featherActivity) {
		return featherActivity.tbgImage;
	}

	public final Bitmap captureMainBackground() {
		// Renders the panel, background color and image included, into an ARGB_8888 bitmap of its
		// laid-out size, which onCreate set from currentBitmap's dimensions. It must run on the UI
		// thread, which saveResult's FutureTask ensures.
		Bitmap bitmap = Bitmap.createBitmap(mainImageBg.getWidth(),mainImageBg.getHeight(), Bitmap.Config.ARGB_8888);
		mainImageBg.draw(new Canvas(bitmap));
		return bitmap;
	}
}
