/*
 * Image view that holds a shape value starting at SHAPE_NORMAL and prepares an anti-aliased fill
 * paint and a path, while drawing is done entirely by the superclass.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewCrop extends AppCompatImageView {
    public static int SHAPE_NORMAL = 1;
    public static int SHAPE_SHARP = 2;

    private int shape = SHAPE_NORMAL;

    Paint paint = new Paint();
    Path clipPath = new Path();

    public ImageViewCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called once from the constructor, so the paint is configured before the first draw.
     */
    public void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setSharp(int shape) {

    }
}
