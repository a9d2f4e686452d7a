package cn.pelnevik.www.covermedia.manager;

import android.graphics.Bitmap;

/**
 * Holds the screenshot that the screenshot share page shows; whoever captures the screen stores
 * it here before starting that page.
 */
public class ScreenShotManager {

    private static final ScreenShotManager INSTANCE = new ScreenShotManager();

    private Bitmap screenBitmap;

    private ScreenShotManager() {
    }

    public static ScreenShotManager getInstance() {
        return INSTANCE;
    }

    public Bitmap getScreenBitmap() {
        return screenBitmap;
    }

    public void setScreenBitmap(Bitmap screenBitmap) {
        this.screenBitmap = screenBitmap;
    }
}
