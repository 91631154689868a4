/*
 * Stand-in for the host: the system wallpaper service's size hint, which Robolectric lacks (its
 * WallpaperManager answers 0 for the desired minimum size). As on a device, a launcher suggests
 * the size with suggestDesiredDimensions and the system keeps it for every WallpaperManager;
 * the two getters answer it. Registered for every test by shadows= in robolectric.properties.
 */
package com.veldelio.dcwallchooser.shadows;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

@Implements(WallpaperManager.class)
public class ShadowDesiredSizeWallpaperManager extends ShadowWallpaperManager {
    private static int desiredWidth;
    private static int desiredHeight;

    @Implementation
    protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
        desiredWidth = minimumWidth;
        desiredHeight = minimumHeight;
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return desiredWidth;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return desiredHeight;
    }
}
