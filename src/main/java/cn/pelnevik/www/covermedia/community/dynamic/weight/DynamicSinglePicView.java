/*
 * Shows one picture for a feed item, either in a static long-image view or in a GIF view, plus a
 * GIF badge. bindImage chooses the sizing from forWhat and picks which view is visible;
 * setListener wires both views to report position 0. The child views are bound by ButterKnife from
 * an inflated layout.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.view.GifImageView;
import cn.pelnevik.www.covermedia.ui.view.LongImageView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

public class DynamicSinglePicView extends FrameLayout{


    @BindView(R.id.iv_dynamic_single_pic)
    LongImageView image;

    @BindView(R.id.iv_dynamic_single_gif_pic)
    GifImageView gifImage;

    @BindView(R.id.iv_dynamic_single_tag)
    ImageView tag;

    private SinglePicListener listener;

    public DynamicSinglePicView(@NonNull Context context) {
        this(context, null);
    }

    public DynamicSinglePicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicSinglePicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_dynamic_single_pic, this);
        // Binding must follow inflation, because it looks the child views up by id in this view.
        ButterKnife.bind(this);

    }

    /**
     * Always reports position 0 because only one picture is shown.
     */
    public void onImageClick(View view) {
        if (listener != null) {
            listener.onPicClick(0);
        }
    }

    /**
     * Sizing depends on forWhat: mode 1 sets a fit width on both views, and other modes cap only
     * the static view's width and height.
     */
    public void bindImage(TopicImage bean, int forWhat) {
        if (forWhat == 1) {
            // The same converted width of 28 is used for both views, so either one can be shown.
            int fitWidth = (int) DensityUtils2.dp2px(28);
            image.setImageFitWidth(fitWidth);

            gifImage.setImageFitWidth(fitWidth);

        } else {
            // 143 is used as both the maximum width and height, giving a square bound.
            int maxSize = (int) DensityUtils2.dp2px(143);

            image.setMaxWidth(maxSize);
            image.setMaxHeight(maxSize);
        }
        image.setWidthAndHeight(bean);

        gifImage.setWidthAndHeight(bean);
        // The GIF view is used only for a GIF in mode 1. A GIF in any other mode loads as a bitmap
        // in the static view.
        if (bean.getIs_gif() == 1 && forWhat == 1) {

            gifImage.setVisibility(View.VISIBLE);

            image.setVisibility(View.GONE);
            ImageLoader.getInstance().loadSized(getContext(), bean.getPic_url(), gifImage, -1, -1);
        } else {
            gifImage.setVisibility(View.GONE);


            image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadBitmap(getContext(), bean.getPic_url(), image);

        }
        // The badge follows only the GIF flag, so it also shows on a GIF drawn as a still image.
        tag.setVisibility(bean.getIs_gif() == 1 ? VISIBLE : GONE);

    }

    /**
     * A null listener removes the click handlers and turns off clickability on both views.
     * Otherwise both views call onImageClick.
     */
    public void setListener(SinglePicListener listener) {
        this.listener = listener;
        if (listener == null) {
            image.setOnClickListener(null);
            image.setClickable(false);
            gifImage.setOnClickListener(null);
            gifImage.setClickable(false);
        }else{
            image.setOnClickListener(this::onImageClick);
            gifImage.setOnClickListener(this::onImageClick);
        }
    }

    public interface SinglePicListener{

        void onPicClick(int position);

    }

}
