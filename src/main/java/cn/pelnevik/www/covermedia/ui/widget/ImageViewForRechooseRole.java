/*
 * Image view measured through an AspectRatioHelper with ratio 3.35f, built on the first measure
 * pass and reused afterwards.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewForRechooseRole extends AppCompatImageView {

    public ImageViewForRechooseRole(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AspectRatioHelper aspectHelper;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioHelper(3.35f);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // The helper's result is set as the measured size; superclass measuring is skipped.
        setMeasuredDimension(aspectHelper.getWidth(), aspectHelper.getHeight());
    }
}
