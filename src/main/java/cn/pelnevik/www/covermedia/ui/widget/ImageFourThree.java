/*
 * Image view whose measured size comes from an AspectRatioHelper with ratio 1.33, built lazily on
 * the first measure pass and reused afterwards.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageFourThree extends AppCompatImageView {
    public ImageFourThree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AspectRatioHelper aspectHelper;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioHelper(1.33f);
        }
        // The helper turns the incoming specs into the width and height reported for this view.
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectHelper.getWidth(), aspectHelper.getHeight());
    }
}
