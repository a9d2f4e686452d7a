/*
 * A TextView that shows one label icon, picked by an integer label type, as its left compound
 * drawable, and hides itself when the type matches no case. Each icon is read from a mipmap
 * resource and, while the image loader's blur flag is on, turned to grayscale before it is set.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.pelnevik.lib.common.utils.BitmapUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;

import com.bingtuan.android.app.R;

/**
 * 标签UI
 */
public class BannerLabelView extends TextView {
    public BannerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pulls the Bitmap out of the resource's drawable, so the resource must be a BitmapDrawable or
     * the cast throws. The result is wrapped in a new BitmapDrawable built with this view's
     * Resources, so it is scaled for the screen density.
     */
    private Drawable loadLabelDrawable(int resId){
        Bitmap bit = ((BitmapDrawable) getContext().getDrawable(resId)).getBitmap();
        // Grayscale is applied only while ImageLoader reports blur enabled, so the same type can
        // look different depending on that global flag.
        if(ImageLoader.getInstance().isBlurEnabled()) {
            bit = BitmapUtils.toGrayscale(bit);
        }
        return new BitmapDrawable(getResources(), bit);
    }

    /**
     * Each listed type first makes the view VISIBLE, because an earlier call may have set GONE.
     * For example, setLabelType(3) shows the images icon on the left, while setLabelType(2)
     * matches no case and hides the view.
     */
    public void setLabelType(int labelType) {
        switch (labelType) {
            case 1://专题
                setVisibility(VISIBLE);
                // The icon is sized to its own intrinsic width and height, and passing null for
                // the top, right and bottom slots clears any icons there.
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_subject), null, null, null);
                break;
            case 3://图集
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_images), null, null, null);
                break;
            case 10://广告
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_ad), null, null, null);
                break;
            case 6://直播
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_live_living), null, null, null);
                break;
            case 13://话题
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_topic), null, null, null);
                break;
            case 8://VR
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_vr), null, null, null);
                break;
            case 11://本地标签
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_local), null, null, null);
                break;
            case 15://独家标签
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_unique), null, null, null);
                break;
            case 12://置顶标签
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_top), null, null, null);
                break;
            case 14://特刊
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_special), null, null, null);
                break;
            case 9://活动
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_activity), null, null, null);
                break;
            case 16://报名预约
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_live_preview), null, null, null);
                break;
            case 7:
                setVisibility(VISIBLE);
                // 直播已经结束
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_live_over), null, null, null);
                break;
            case 17:
                setVisibility(VISIBLE);
                setCompoundDrawablesWithIntrinsicBounds(loadLabelDrawable(R.mipmap.ic_label_mine), null, null, null);
                break;
            // Any unlisted value, including 0 and negatives, makes the view GONE so it takes no
            // layout space; the text and the last icon are left as they were.
            default:
                setVisibility(GONE);
                break;
        }
    }
}
