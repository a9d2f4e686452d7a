/*
 * Square-grid image view whose measured size comes from an AspectRatioHelper built with ratio 1.0
 * on the first measure pass and reused on every later pass.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridImageView extends AppCompatImageView {
    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AspectRatioHelper aspectHelper;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectHelper == null) {
            aspectHelper = new AspectRatioHelper(1.0);
        }
        aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions come from the helper; the superclass measuring is not run.
        setMeasuredDimension(aspectHelper.getWidth(), aspectHelper.getHeight());
    }
}
