/*
 * Image view measured through an AspectRatioHelper with ratio 1.0f, created lazily on the first
 * onMeasure call and reused after that.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageOneOne extends AppCompatImageView {
    public ImageOneOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AspectRatioHelper aspectHelper;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioHelper(1.0f);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // Width and height both come from the helper's result for the given specs.
        setMeasuredDimension(aspectHelper.getWidth(), aspectHelper.getHeight());
    }
}
