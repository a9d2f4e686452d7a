/*
 * An image view that crops its picture to fill and sizes itself through an AspectRatioHelper at
 * 16:9, so a width of 320 px measures 180 px high.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture of a news row inside a subject; 16:9.
 */
public class SubjectListImageView extends AppCompatImageView {

    private AspectRatioHelper aspectHelper;

    public SubjectListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper is created on the first measure and reused for every later one.
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioHelper(16 / 9f);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // The helper's size is used directly, so the drawable's own size plays no part in
        // measuring.
        setMeasuredDimension(aspectHelper.getWidth(), aspectHelper.getHeight());
    }
}
