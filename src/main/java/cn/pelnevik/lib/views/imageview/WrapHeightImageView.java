/*
 * Shows an image at a width capped by the screen width, with the height derived from the
 * drawable's own aspect ratio. setImageUrl loads the image through ImageLoader into a Glide
 * target. Once a drawable is set, onMeasure sizes the view from it.
 */
package cn.pelnevik.lib.views.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.pelnevik.lib.common.utils.ScreenUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;

import com.bumptech.glide.request.target.ImageViewTarget;

public class WrapHeightImageView extends ImageView {
    public WrapHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable dw = this.getDrawable();
        if (dw != null) {
            // Only the spec size is used, whatever its mode.
            int originalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int width = Math.min(originalWidth, ScreenUtils.getScreenWidth(this.getContext()));
            // For example, a width spec of 1200 on a 1080 px screen with a 500x250 drawable gives
            // a width of 1080. The height is then ceil(1080 * 250 / 500) = 540.
            this.setMeasuredDimension(width, (int)Math.ceil((double)((float)width * dw.getIntrinsicHeight() / dw.getIntrinsicWidth())));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void setImageUrl(String imageUrl) {
        ImageLoader.getInstance().loadToTarget(this.getContext(), imageUrl, new ImageViewTarget<Drawable>(this) {
            @Override
            protected void setResource(Drawable resource) {
                // A null resource is skipped, so the current image stays in place.
                if (resource != null) {
                    WrapHeightImageView.this.setImageDrawable(resource);
                }

            }
        });
    }
}
