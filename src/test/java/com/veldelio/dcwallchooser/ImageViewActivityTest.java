/*
 * Runs ImageViewActivity under Robolectric the way MainActivity launches it, with a "position"
 * extra, after suggesting a 900 by 700 wallpaper size. Each test opens a category and moves the
 * pager to a page. It then applies that page through the set button or the options menu. It checks
 * which drawable was set, or that a bitmap of the suggested size was composed instead. The
 * suggested size is kept in static fields of the registered wallpaper shadow, so it is not tied to
 * one manager instance.
 */
package com.veldelio.dcwallchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {
    private static final int DESIRED_WIDTH = 900;
    private static final int DESIRED_HEIGHT = 700;

    private final WallpaperManager wallpaperManager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());

    /** Opens the viewer as MainActivity does, after a launcher suggested the wallpaper size. */
    private ImageViewActivity open(int position, int page) {
        // The size is suggested before the build, so it is already held when the activity is
        // created.
        wallpaperManager.suggestDesiredDimensions(DESIRED_WIDTH, DESIRED_HEIGHT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class);
        intent.putExtra("position", position);
        // setup drives the activity through create, start and resume, so its views exist before
        // the pager is looked up.
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.imageview_viewpager)).setCurrentItem(page);
        return activity;
    }

    private void pickMenuItem(ImageViewActivity activity) {
        // The activity's own onCreateOptionsMenu fills the RoboMenu, and the action_settings item
        // is then handed to onOptionsItemSelected, as a user's menu pick would be.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_settings));
    }

    private boolean hasResourceWallpaper(int id) {
        // hasResourceWallpaper is reached through reflection with an int parameter. It answers
        // whether the wallpaper came from that drawable id.
        return ReflectionHelpers.callInstanceMethod(wallpaperManager, "hasResourceWallpaper",
                ClassParameter.from(int.class, id));
    }

    private Bitmap assertBitmapOfDesiredSize() {
        // Reads the system-wallpaper bitmap the shadow kept and requires it to match the suggested
        // 900 by 700 size exactly.
        Bitmap wallpaper = shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(DESIRED_WIDTH, wallpaper.getWidth());
        assertEquals(DESIRED_HEIGHT, wallpaper.getHeight());
        return wallpaper;
    }

    @Test
    public void showsTheCategoryTitleAndOnePagePerThumbnail() {
        // Position 3 is the fourth category, "Landscape", whose pager holds three pages. The wait
        // view starts gone.
        ImageViewActivity activity = open(3, 0);

        assertEquals("Landscape", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.imageview_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.wait).getVisibility());
    }

    @Test
    public void setViewAppliesTheCurrentPageAndFinishes() {
        ImageViewActivity activity = open(1, 3);

        // The click first swaps the set button and title for the wait view. The wallpaper is only
        // in place after the main looper runs its posted work for 10 ms.
        activity.findViewById(R.id.set).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.set).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wait).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(hasResourceWallpaper(R.drawable.jeans01));
        assertTrue(activity.isFinishing());
        // RESULT_OK is the code that lets MainActivity close once the viewer ends.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void menuItemAppliesTheCurrentPage() {
        // Category 2 at page 7 maps to leather01, and the menu path is checked without idling the
        // looper.
        ImageViewActivity activity = open(2, 7);

        pickMenuItem(activity);
        assertTrue(hasResourceWallpaper(R.drawable.leather01));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "port")
    public void portraitBarCategoryComposesABitmapOfTheDesiredSize() {
        // Category 4 is "Vertical with bar". In portrait its page 2 is not set from its resource
        // but composed as a bitmap.
        pickMenuItem(open(4, 2));
        assertFalse(hasResourceWallpaper(R.drawable.a03));
        assertBitmapOfDesiredSize();
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeComposesTheBarCategoryAndScalesTheOthers() {
        // In landscape category 5 is composed. Category 0 at page 2 is also not set from
        // abstract03, and it yields a different bitmap of the same size.
        pickMenuItem(open(5, 1));
        Bitmap composed = assertBitmapOfDesiredSize();

        pickMenuItem(open(0, 2));
        assertFalse(hasResourceWallpaper(R.drawable.abstract03));
        assertNotSame(composed, assertBitmapOfDesiredSize());
    }

    @Test
    public void laterTapsAndMenuPicksSetNothingMore() {
        ImageViewActivity activity = open(0, 1);
        pickMenuItem(activity);
        // The wallpaper id after the first pick is the baseline that later picks must leave
        // unchanged.
        int wallpaperId = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);

        ((ViewPager) activity.findViewById(R.id.imageview_viewpager)).setCurrentItem(4);
        // A second button tap and menu pick on page 4 must neither set abstract05 nor change the
        // id.
        activity.findViewById(R.id.set).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        pickMenuItem(activity);
        assertEquals(wallpaperId, wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
        assertFalse(hasResourceWallpaper(R.drawable.abstract05));
    }
}
