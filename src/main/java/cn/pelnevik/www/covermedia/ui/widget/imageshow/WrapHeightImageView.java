/*
 * Sizes itself from its drawable's intrinsic aspect ratio, for a given width, and can load that
 * drawable from a URL through the app's ImageLoader into a Glide ImageViewTarget.
 */
package cn.pelnevik.www.covermedia.ui.widget.imageshow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.util.DisplayUtil;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 给定宽度，自适应高度的ImageView
 */
public class WrapHeightImageView extends ImageView {
    public WrapHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Width is capped at the screen width, and height keeps the drawable's ratio, rounded up.
        // Example: width 1080 with a 400×300 drawable gives height 810.
        int width = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), DisplayUtil.getScreenWidth(getContext()));
        float height = (float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
        setMeasuredDimension(width, (int) Math.ceil(height));
    }


    public void setImageUrl(String imageUrl) {
        ImageLoader.getInstance().loadToTarget(getContext(), imageUrl, new ImageViewTarget<Drawable>(this) {
            @Override
            protected void setResource(Drawable resource) {
                // A null resource leaves the current image in place.
                if (resource != null) {
                    WrapHeightImageView.this.setImageDrawable(resource);
                }
            }
        });
    }

}
