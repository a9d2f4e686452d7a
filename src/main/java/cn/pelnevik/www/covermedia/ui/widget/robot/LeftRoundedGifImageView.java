/*
 * Image view that clips its drawing to a rectangle whose top-left and bottom-left corners are
 * rounded with an 8 dp radius while the right corners stay square, and fills its bounds with a
 * centre-cropped picture.
 */
package cn.pelnevik.www.covermedia.ui.widget.robot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background picture (also animated GIFs) of an assistant card, with the two left corners
 * rounded.
 */
public class LeftRoundedGifImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public LeftRoundedGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once, e.g. 8 dp × density 3 = 24 px.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Radii come in x,y pairs clockwise from top-left: top-left and bottom-left get the
        // radius, top-right and bottom-right get 0.
        clipPath.addRoundRect(rect, new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);
        // Saving and restoring the canvas limits the clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
