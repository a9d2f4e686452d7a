/*
 * Sizes the view's layout params from a TopicImage's width and height. With setImageFitWidth
 * called first, it fills the screen width minus an offset and keeps the aspect ratio. Otherwise it
 * picks a box from the min and max dimensions read from the GifImageView styleable.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.common.utils.ScreenUtils;
import com.bingtuan.android.app.R;

public class GifImageView extends AppCompatImageView {
    private boolean fitWidthEnabled = false;
    private int fitWidthOffset = 0;
    private float minWidth;
    private float minHeight;
    private float maxWidth;
    private float maxHeight;

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Reads by index in the order minHeight, minWidth, maxHeight, maxWidth; any attribute not set
     * defaults to 0. recycle runs in finally so the TypedArray is returned even on error.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GifImageView);
        try {
            minHeight = a.getDimension(0, 0);
            minWidth = a.getDimension(1, 0);
            maxHeight = a.getDimension(2, 0);
            maxWidth = a.getDimension(3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    public void setImageFitWidth(int offset) {
        fitWidthEnabled = true;
        fitWidthOffset = offset;
    }

    /**
     * The view must already have layout params, because they are changed in place and then
     * reapplied with setLayoutParams.
     */
    public void setWidthAndHeight(TopicImage topicImage) {
        int originH = (int) topicImage.getHeight();
        int originW = (int) topicImage.getWidth();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (fitWidthEnabled) {
            params.width = ScreenUtils.getScreenWidth(getContext()) - fitWidthOffset;
            float ratio = (float) originW / originH;
            // Example: screen 1080, offset 40 gives width 1040; an 800x600 image has ratio 1.333,
            // so height is 780.
            params.height = (int) (params.width / ratio);
        } else {
            // Images whose sides differ by under 10 px are treated as square and get the min width
            // and min height box.
            if (Math.abs(originW - originH) < 10) {
                params.height = (int) minHeight;
                params.width = (int) minWidth;
            } else if (originW < originH) {
                float ratio = (float) originW / originH;
                // Portrait case. Example: minHeight 200 and maxWidth 100 give a threshold of 0.5.
                // A 300x900 image (ratio 0.333) gets 100x200, while 600x900 (ratio 0.667) gets
                // width 133 and height 200.
                if (ratio <= maxWidth / minHeight) {
                    params.height = (int) minHeight;
                    params.width = (int) maxWidth;
                } else {
                    params.height = (int) minHeight;
                    params.width = (int) (minHeight * ratio);
                }
            } else {
                float ratio = (float) originW / originH;
                // Landscape case. Example: minWidth 200 and maxHeight 100 give a threshold of 2. A
                // 900x300 image (ratio 3) gets 200x100, while 900x600 (ratio 1.5) gets height 133
                // and width 200.
                if (ratio >= minWidth / maxHeight) {
                    params.height = (int) maxHeight;
                    params.width = (int) minWidth;
                } else {
                    params.height = (int) (minWidth / ratio);
                    params.width = (int) minWidth;
                }
            }
        }
        setLayoutParams(params);
    }
}
