package cn.pelnevik.www.covermedia.ui.widget.imageshow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.ui.widget.AspectRatioHelper;

/**
 * description:验证码id
 */

public class ImageViewRigistration extends ImageView {
    private AspectRatioHelper aspectRatio;
    public ImageViewRigistration(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper is built lazily on first measure with ratio 2.6. Every measure pass reuses
        // it, and its width and height become the measured dimensions.
        if (aspectRatio == null) {
            aspectRatio = new AspectRatioHelper(2.6f);
        }
        aspectRatio.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectRatio.getWidth(), aspectRatio.getHeight());
    }
}
