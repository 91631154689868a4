/*
 * Stand-in for the host: android.app.wallpaper.WallpaperDescription is a class of SDK 36 that
 * Robolectric's ShadowWallpaperManager names and android-all 15 lacks. Without it on the test
 * class path WallpaperManager.getInstance throws NoClassDefFoundError. Nothing reads it here.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
