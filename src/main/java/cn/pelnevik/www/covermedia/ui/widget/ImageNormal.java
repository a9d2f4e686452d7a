/*
 * Image view measured through an AspectRatioHelper built with 16 / 9f, about 1.78, on the first
 * measure pass and kept for every later pass.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageNormal extends AppCompatImageView {
    public ImageNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AspectRatioHelper aspectHelper;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioHelper(16 / 9f);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // The size comes only from the helper; superclass measuring is skipped.
        setMeasuredDimension(aspectHelper.getWidth(), aspectHelper.getHeight());
    }
}
