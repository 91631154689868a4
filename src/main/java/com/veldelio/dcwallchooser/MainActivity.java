/*
 * Builds the category grid from two parallel resource arrays, one map a tile, and binds each map's
 * "image" and "title" entries to the tile's views through a SimpleAdapter. A tap sends the tapped
 * index as the "position" extra under request code 0, and the viewer's result decides whether this
 * screen stays.
 */
package com.veldelio.dcwallchooser;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.veldelio.dcwallchooser.resources.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's start: a grid with one tile a category. A tap opens ImageViewActivity for that
 * category; once it reports a wallpaper set, this screen closes too.
 */
public class MainActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	private GridView gridView;

	@Override
	public void initViews() {
		setContentView(R.layout.main);
		gridView = findViewById(R.id.main_grid);

		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		// The loop runs over gridIds, so gridTitles must be at least as long or the title lookup
		// throws.
		for (int i = 0; i < Resource.ImageResource.gridIds.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("image", Resource.ImageResource.gridIds[i]);
			item.put("title", Resource.StringResource.gridTitles[i]);
			items.add(item);
		}
		// The key array and the view id array pair by index.
		gridView.setAdapter(new SimpleAdapter(this, items, R.layout.main_grid_item,
				new String[] { "image", "title" },
				new int[] { R.id.main_griditem_image, R.id.main_griditem_text }));
	}

	@Override
	public void setListeners() {
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ImageViewActivity.class);
		intent.putExtra("position", position);
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, and a canceled or backed-out viewer leaves the grid
		// open.
		if (resultCode == RESULT_OK) {
			finish();
		}
	}
}
