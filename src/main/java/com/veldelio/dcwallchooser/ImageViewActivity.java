/*
 * Shows a swipeable set of preview images for one grid category and sets the chosen picture as the
 * system wallpaper. The category index comes from the "position" intent extra. onCreate uses it to
 * pick the title and two parallel resource arrays: thumbnails fill the pager, and full-size ids
 * are looked up by the current pager page. Tapping the set view swaps the button and title for a
 * wait view, then posts selectWallpaper. That method composes or scales the image to the wallpaper
 * size, applies it, and finishes the activity with RESULT_OK.
 */
package com.veldelio.dcwallchooser;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelio.dcwallchooser.adapter.ImageViewPagerAdapter;
import com.veldelio.dcwallchooser.resources.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity displaying one of the preview pictures. Lets the user slide between
 * the other preview images with the same category.
 * 
 */
public class ImageViewActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Assigned only in initViews, so initViews must run before onCreate or selectWallpaper touch
	 * the pager.
	 */
	private ViewPager viewPager;

	/**
	 * Full-size drawable ids for the category; ids[i] is applied when pager page i, which shows
	 * thumbs[i], is current, so the two arrays must line up.
	 */
	private int[] ids;
	private int[] thumbs;

	private TextView textView;

	private ImageViewPagerAdapter pagerAdapter;

	/**
	 * Set on the first call to selectWallpaper and never cleared, so later taps or menu picks do
	 * nothing, even if the first attempt threw.
	 */
	private boolean mIsWallpaperSet;
	
	/**
	 * Created on the thread that builds the activity, so posted Runnables run on the UI thread.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// Defaults to 0 when the extra is absent; it indexes gridTitles directly, so a position
		// beyond that array throws.
		int numerek = intent.getIntExtra("position", 0);

		// Hidden at start; onClick makes it visible while the wallpaper is being applied.
		View wait = findViewById(R.id.wait);
		wait.setVisibility(View.GONE);

		String[] titles = Resource.StringResource.gridTitles;
		textView = findViewById(R.id.title);
		textView.setText(titles[numerek]);

		ids = this.getItems();

		thumbs = this.getItems2();
		
		findViewById(R.id.set).setOnClickListener(this);

		pagerAdapter = new ImageViewPagerAdapter(getViews());
		viewPager.setAdapter(pagerAdapter);
	}

	@Override
	public void initViews() {
		setContentView(R.layout.imageview_layout);
		viewPager = findViewById(R.id.imageview_viewpager);
	}

	@Override
	public void setListeners() {
	}

	private int[] getItems() {
		Intent intent = getIntent();
		int position = intent.getIntExtra("position", 0);

		return Resource.ImageResource.gridResources[position];
	}

	private int[] getItems2() {
		Intent intent = getIntent();
		int position = intent.getIntExtra("position", 0);

		return Resource.ImageResource.gridResourcesthumb[position];
	}

	private List<View> getViews() {
		LayoutInflater layoutInflater = getLayoutInflater();
		List<View> views = new ArrayList<View>();
		// Page count follows thumbs, not ids, so ids needs at least as many entries.
		for (int i = 0; i < thumbs.length; i++) {
			ImageView imageView = (ImageView) layoutInflater.inflate(
					R.layout.imageview_item, null);
			imageView.setImageResource(thumbs[i]);
			views.add(imageView);
		}
		return views;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.imageview_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		switch (item.getItemId()) {
		// Calls selectWallpaper directly, without the wait-view swap done in onClick.
		case R.id.action_settings:
			selectWallpaper(viewPager.getCurrentItem());
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void selectWallpaper(int position) {
		if (mIsWallpaperSet) {
			return;
		}

		// Raised before the try, so a failed attempt also blocks retries.
		mIsWallpaperSet = true;
		InputStream stream = null;
		try {
			int integerID = ids[viewPager.getCurrentItem()];
			stream = getResources().openRawResource(integerID);
			
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int xwidth = metrics.widthPixels;
			int xheight = metrics.heightPixels;
			Log.d("wymiary x", "xwidth: "+Integer.toString(xwidth)+", xheight: "+Integer.toString(xheight));	
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
			
			int iwidth = wallpaperManager.getDesiredMinimumWidth();
			int iheight = wallpaperManager.getDesiredMinimumHeight();
			Log.d("wymiary i", "iwidth: "+Integer.toString(iwidth)+", iheight: "+Integer.toString(iheight));
			
			Rect visibleFrame= new Rect();
			Window window= getWindow();
			// The frame's top is read as the status bar height and its bottom as the visible
			// bottom edge used in the portrait branch.
			window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
			int statusBarHeight= visibleFrame.top;
			int visibleBottom= visibleFrame.bottom;
			Log.d("wymiary aaa", "top: "+Integer.toString(statusBarHeight)+", bottom: "+Integer.toString(visibleBottom));
			
			Intent intent = getIntent();
			int numerek = intent.getIntExtra("position", 0);
			
			// Wider than tall counts as landscape; category 5 in landscape and 4 in portrait get a
			// composed bitmap, others are scaled or applied as is.
			if (xwidth > xheight) {
				
				if (numerek == 5) {
					
					int wallwidth = 1600;
					int wallheight = 1280;
					
					// Example: iheight 1920, xheight 1280 gives margin 640 and ratiomargin
					// 1280*640/1920 = 426 after integer division, so src starts at row 213 and
					// dest spans rows 320 to 1600.
					int margin = iheight - xheight;
					int ratiomargin = (wallheight*margin)/iheight;
					
					Bitmap bmOverlay = Bitmap.createBitmap(iwidth, iheight, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bmOverlay);
					canvas.drawColor(Color.BLACK);
					Rect src = new Rect(0,ratiomargin/2,wallwidth,wallheight);
					Rect dest = new Rect(0, margin/2, iwidth, iheight - margin/2);
					Paint paint = new Paint();
			         paint.setFilterBitmap(true);
					
					
					Bitmap b = BitmapFactory.decodeStream(stream);
					canvas.drawBitmap(b, src, dest, paint);
					b.recycle();
					wallpaperManager.setBitmap(bmOverlay);
					bmOverlay.recycle();
				}else{	
					Bitmap b = BitmapFactory.decodeStream(stream);
					// Stretches to exactly the desired minimum size, without keeping the aspect
					// ratio.
					Bitmap resizedBitmap = Bitmap.createScaledBitmap(b, iwidth, iheight, true);
					wallpaperManager.setBitmap(resizedBitmap);
					b.recycle();
					resizedBitmap.recycle();
				}
				
			}else{
				
				if (numerek == 4) {
					
					int wallwidth = 1600;
					int wallheight = 1280;
					
					// Example: iheight 1280, xheight 1184 gives safemargin 48.
					int safemargin = (iheight - xheight) / 2;
					
					// Only when the visible frame reports no status bar and there is a positive
					// margin is the bottom edge extended by that margin.
					if ((statusBarHeight == 0) && (safemargin > 0)) {
						visibleBottom = visibleBottom + safemargin;
					}
					
					Bitmap bmOverlay = Bitmap.createBitmap(iwidth, iheight, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bmOverlay);
					canvas.drawColor(Color.BLACK);
					Rect dest = new Rect(0,0,iwidth,visibleBottom);
					Paint paint = new Paint();
			         paint.setFilterBitmap(true);
					// Continuing the example, rows 96 to 1280 of the decoded image are scaled into
					// rows 0 to visibleBottom of the black canvas.
					Rect src = new Rect(0, safemargin*2, wallwidth, wallheight);
					Bitmap b = BitmapFactory.decodeStream(stream);
					canvas.drawBitmap(b, src, dest, paint);
					b.recycle();
					wallpaperManager.setBitmap(bmOverlay);
					bmOverlay.recycle();
				} else {
					try {
						wallpaperManager.setResource(integerID);
					} catch (IOException e) {
					}
				}
			}
			// Also reached when setResource failed, as its IOException is swallowed above; any other
			// IOException leaves the activity open with the wait view showing.
			setResult(RESULT_OK);
			finish();
		}catch(IOException e){
			Log.e("buuu", "Failed to set wallpaper: " + e);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		View set = findViewById(R.id.set);
		set.setVisibility(View.GONE);
		View wait = findViewById(R.id.wait);
		wait.setVisibility(View.VISIBLE);
		View title = findViewById(R.id.title);
		title.setVisibility(View.GONE);
		
		// Posting returns control to the looper first, so the visibility changes above can be
		// drawn before the decode work occupies the UI thread.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				selectWallpaper(viewPager.getCurrentItem());
			}
		}, 5);
	}
}
