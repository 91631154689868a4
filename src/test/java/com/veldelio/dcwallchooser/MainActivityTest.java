/*
 * Checks the start screen under Robolectric: the grid lists six category titles in order, and a
 * tap starts ImageViewActivity with the tapped index as "position". The screen finishes only when
 * that start returns RESULT_OK.
 */
package com.veldelio.dcwallchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheCategoriesAndOpensTheTappedOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.main_grid);
        ListAdapter adapter = grid.getAdapter();

        // The order matters, because the viewer tests open categories by these indexes, such as 3
        // for "Landscape".
        String[] titles = {"Misc", "Material", "Natural", "Landscape", "Vertical with bar", "Horizontal with bar"};
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            // getView with a null convert view inflates a fresh tile for each index.
            TextView text = adapter.getView(i, null, grid).findViewById(R.id.main_griditem_text);
            assertEquals(titles[i], text.getText().toString());
        }

        // A null view is accepted here. Position and id are both 4, and the listener forwards the
        // position.
        grid.performItemClick(null, 4, 4);
        // The started intent is recorded rather than launched, so its target class and extra can
        // be read back.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("position", -1));
    }

    @Test
    public void closesOnlyWhenTheViewerSetAWallpaper() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.main_grid);

        grid.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // receiveResult answers with the recorded intent, so the result matches the started
        // request. A cancel must leave the grid open, and only the later RESULT_OK finishes it.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}
