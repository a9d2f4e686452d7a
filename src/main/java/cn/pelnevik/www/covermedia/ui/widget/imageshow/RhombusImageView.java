/*
 * Draws its image clipped to a quadrilateral with one slanted top edge and one slanted bottom
 * edge, each slanting by triangleHeight pixels. side picks which way the edges slant. From KitKat
 * on, the canvas is clipped with a Path before the normal ImageView drawing. On older versions
 * toRhombusBitmap rebuilds the picture on each draw, scaling it to the view size and setting the
 * pixels outside the shape to transparent.
 */
package cn.pelnevik.www.covermedia.ui.widget.imageshow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bingtuan.android.app.R;

public class RhombusImageView extends ImageView {

    /**
     * Only 10 and 11 change the drawing. With any other value the image is drawn unclipped on
     * either path.
     */
    private int side = 10; // 10 | 11
    /**
     * Taken from a dimension resource when the view is built. setHeight replaces it.
     */
    private float triangleHeight = getContext().getResources().getDimension(R.dimen.picker_triagle_height);

    public RhombusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void clipCanvas(Canvas canvas, int side) {
        Path pathPolygon = new Path();
        switch (side) {
            case 10:
                // For side 10 the top edge runs from the top-left corner down to (width,
                // triangleHeight). The bottom edge runs from (0, height - triangleHeight) to the
                // bottom-right corner.
                pathPolygon.moveTo(0, 0);
                pathPolygon.lineTo(0, this.getHeight() - triangleHeight);
                pathPolygon.lineTo(this.getWidth(), this.getHeight());
                pathPolygon.lineTo(this.getWidth(), triangleHeight);
                break;
            case 11:
                pathPolygon.moveTo(0, triangleHeight);
                pathPolygon.lineTo(0, this.getHeight());
                pathPolygon.lineTo(this.getWidth(), this.getHeight() - triangleHeight);
                pathPolygon.lineTo(this.getWidth(), 0);
                break;
            default:
                return;
        }
        pathPolygon.close();
        canvas.clipPath(pathPolygon);
    }

    public Bitmap toRhombusBitmap() {
        int width = getWidth();
        int height = getHeight();
        Bitmap rhombusBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        rhombusBitmap.setHasAlpha(true);
        // Requires a BitmapDrawable as the image. The source is stretched to exactly the view
        // size, ignoring its aspect ratio, so that pixel indexes match the output bitmap.
        Bitmap oldBmp = ((BitmapDrawable) getDrawable()).getBitmap();

        int oldBmpWidth = oldBmp.getWidth();
        int oldBmpHeight = oldBmp.getHeight();

        float sx = ((float) width * 1) / oldBmpWidth;
        float sy = ((float) height * 1) / oldBmpHeight;
        Matrix matrix = new Matrix();

        matrix.postScale(sx, sy);

        oldBmp = Bitmap.createBitmap(oldBmp, 0, 0, oldBmpWidth, oldBmpHeight, matrix, true);
        int[] oldColors = new int[width * height];
        oldBmp.getPixels(oldColors, 0, width, 0, 0, width, height);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int position = i * width + j;

                // k is the x position of the slanted edge on row i, whether in the top band or the
                // bottom band. Example: width 100, height 60, triangleHeight 20 gives k 25 on row
                // 5 and k 50 on row 50.
                int k = (int) ((i < triangleHeight ? i * width : (i - height + triangleHeight) * width) / triangleHeight);

                switch (side) {
                    case 10:
                        if (j > k && i < triangleHeight) {
                            // Side 10 clears pixels to the right of the top edge and to the left
                            // of the bottom edge. Side 11 mirrors this using width - k.
                            oldColors[position] = 0x0000;
                        }
                        if (j < k && i > height - triangleHeight) {
                            oldColors[position] = 0x0000;
                        }
                        break;
                    case 11:

                        if (j > width - k && i > height - triangleHeight) {
                            oldColors[position] = 0x0000;
                        }
                        if (j < width - k && i < triangleHeight) {
                            oldColors[position] = 0x0000;
                        }
                        break;
                }
            }
        }
        rhombusBitmap.setPixels(oldColors, 0, width, 0, 0, width, height);
        return rhombusBitmap;
    }

    public int getSide() {
        return side;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // From KitKat on, the Path clip is used. Before that, the pixel-masked bitmap is drawn
        // directly and super.onDraw is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            clipCanvas(canvas, side);
            super.onDraw(canvas);
        } else {
            Bitmap rhombusBitmap = toRhombusBitmap();
            canvas.drawBitmap(rhombusBitmap, 0, 0, null);
        }
    }

    public void setHeight(float height) {
        this.triangleHeight = height;
    }

    public void setSide(int side) {
        this.side = side;
    }
}
