/*
 * Declares a tiled image decoder. It loads from a stream or a bitmap, reports readiness and sample
 * size, takes size limits and the view's scale and translation, and loads and draws tiles by grid
 * position.
 */
package cn.pelnevik.www.covermedia.ui.view.xphotoview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.InputStream;

public interface TileDecoder {

    boolean isReady();

    int getSampleSize(int sWidth, int sHeight);

    void setMaxSize(int maxPixels, int maxImageDimensions);

    void setBitmap(Bitmap bitmap, boolean recycle);

    void setScaleAndCenter(float scale, float vTranslateX, float vTranslateY);

    boolean isTileAvailable(int x, int y);

    void loadTile(int x, int y, boolean flush, long delay);

    boolean drawTile(Canvas canvas, int width, int height);

    void reset();

    void destroy();

    void loadFromStream(InputStream inputStream, Bitmap.Config config);
}
