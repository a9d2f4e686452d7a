/*
 * Holds one shared Bitmap in a process-wide singleton; setBitmap replaces the held one and
 * getBitmap returns it without clearing it, both under the instance lock so threads see the latest
 * value.
 */
package cover.lib.share.common.image;

import android.graphics.Bitmap;

/**
 * Keeps the last screenshot for the share page, which reads it instead of receiving it in an
 * Intent (a full-screen bitmap is too large for one).
 */
public final class ScreenShotHolder {

    private static final ScreenShotHolder INSTANCE = new ScreenShotHolder();

    private Bitmap bitmap;

    private ScreenShotHolder() {
    }

    public static ScreenShotHolder getInstance() {
        return INSTANCE;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
