/*
 * Sizes the image by handing both measure specs to an AspectRatioHelper built once, on first
 * measure, with ratio 2.5, and uses that helper's width and height as the measured size.
 */
package cn.pelnevik.www.covermedia.ui.widget.imageshow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.ui.widget.AspectRatioHelper;

public class FiveToTwoImageVIew extends ImageView {
    private AspectRatioHelper aspectRatio;

    public FiveToTwoImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == null) {
            aspectRatio = new AspectRatioHelper(2.5d);
        }
        aspectRatio.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectRatio.getWidth(), aspectRatio.getHeight());
    }
}
