package com.veldelio.dcwallchooser;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens: onCreate runs initViews, then setListeners, so a subclass finds its
 * views assigned once its own onCreate body runs after super.onCreate.
 */
public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		setListeners();
	}

	/** Sets the content view and looks up the views that the screen keeps. */
	public abstract void initViews();

	/** Attaches the screen's listeners to the views found by initViews. */
	public abstract void setListeners();
}
