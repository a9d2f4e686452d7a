/*
 * Image view that takes both its measured width and height from an AspectRatioHelper set to a
 * 1.778 ratio, not from the drawable.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BigSingleImageView extends AppCompatImageView {
    private AspectRatioHelper aspectRatioHelper;

    public BigSingleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Built lazily on the first measure pass and reused afterwards.
        if (aspectRatioHelper == null) {
            // 宽高比16：9
            aspectRatioHelper = new AspectRatioHelper(1.778f);
        }
        aspectRatioHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectRatioHelper.getMeasuredWidth(), aspectRatioHelper.getMeasuredHeight());
    }
}
