/*
 * Measures an image view square through AspectRatioMeasurer with a ratio of 1, without regard to
 * the drawable's size.
 */
package cn.pelnevik.lib.views.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridImageView extends AppCompatImageView {
    private AspectRatioMeasurer measurer;

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer is created lazily on the first measure and is then reused on every later
        // pass.
        if (this.measurer == null) {
            this.measurer = new AspectRatioMeasurer(1.0D);
        }
        this.measurer.measure2(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(this.measurer.getMeasuredWidth(), this.measurer.getMeasuredHeight());
    }
}
