/*
 * Sizes an image view by a fixed ratio, handing each measure pass to a RatioMeasureHelper and
 * using its width and height as the measured size.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FixedRatioImageViewForNewsBox extends AppCompatImageView {
    private RatioMeasureHelper aspectRatioHelper;

    public FixedRatioImageViewForNewsBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Created lazily on the first measure and reused by every later pass.
        if (aspectRatioHelper == null) {
            aspectRatioHelper = new RatioMeasureHelper(0.8999999761581421);
        }
        aspectRatioHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectRatioHelper.getMeasuredWidth(), aspectRatioHelper.getMeasuredHeight());
    }
}
