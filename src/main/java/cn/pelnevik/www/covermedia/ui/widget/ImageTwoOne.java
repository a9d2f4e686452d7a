/*
 * Image view measured through an AspectRatioHelper with ratio 2f, created on the first measure
 * pass and reused for all later passes.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageTwoOne extends AppCompatImageView {
    public ImageTwoOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AspectRatioHelper aspectHelper;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioHelper(2f);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is taken from the helper without calling super.onMeasure.
        setMeasuredDimension(aspectHelper.getWidth(), aspectHelper.getHeight());
    }
}
