package android.app.wallpaper;

/**
 * Empty class: Robolectric's ShadowWallpaperManager names it, and SDK 35 lacks it, so
 * WallpaperManager cannot load in tests without it.
 */
public class WallpaperDescription {
}
