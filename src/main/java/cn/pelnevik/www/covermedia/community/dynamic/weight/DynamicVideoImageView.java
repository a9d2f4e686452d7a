/*
 * Shows a video item's cover and duration as a still preview instead of a player. Every
 * constructor chains to the three-argument one, which inflates the layout and binds the cover and
 * time fields through ButterKnife. bindData loads the cover with rounded corners and shows the
 * duration label only when a positive duration is known. setListener stores nothing.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

public class DynamicVideoImageView extends FrameLayout {

    @BindView(R.id.iv_dynamic_video_image)
    BigSingleImageView cover;
    @BindView(R.id.tv_dynamic_video_time)
    TextView time;

    public DynamicVideoImageView(Context context) {
        this(context, null);
    }

    public DynamicVideoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicVideoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_dynamic_video_image, this);
        ButterKnife.bind(this);
    }

    public void bindData(DynamicItemData data) {
        // Returning early leaves the previous cover and time in place, so a reused view keeps its
        // old content for a null item.
        if (data == null || data.getVideoDetail() == null) return;
        // Corners are rounded by 4dp converted to pixels, and the same 16:9 default image is
        // passed for both drawable arguments.
        ImageLoader
                .getInstance()
                .loadRoundedWithRadius(
                        getContext(),
                        data.getVideoDetail().getImg_url(),
                        cover,
                        cn.pelnevik.lib.record.R.mipmap.default_image_16_9,
                        cn.pelnevik.lib.record.R.mipmap.default_image_16_9, (int) DensityUtils2.dpToPx(4.0F));
        // A duration of zero or less hides the label; setting GONE explicitly stops a reused view
        // from keeping an earlier item's time.
        if (data.getVideoDetail().getVideo_time() > 0) {
            time.setText(TimeUtils.formatVideoTime(data.getVideoDetail().getVideo_time()));
            time.setVisibility(VISIBLE);
        } else {
            time.setVisibility(GONE);
        }
    }

    public void setListener(ImageListener listener) {

    }


    public interface ImageListener {

    }
}
