/*
 * Shows one feed item's video in the detail screen by wrapping a DynamicVideoView in a frame
 * layout. Every constructor chains to the three-argument one, which inflates the layout and then
 * lets ButterKnife fill the player field. bindData builds an ImageItem from the video detail and
 * the item's position and hands it to the player. setListener stores nothing.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.fuction.player.ctrl.data.ImageItem;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DynamicVideoView;

import com.bingtuan.android.app.R;

/**
 * detail 页面的视频 view
 */

public class DynamicVideoDetailView extends FrameLayout {

    @BindView(R.id.weight_dynamic_player)
    DynamicVideoView player;

    public DynamicVideoDetailView(Context context) {
        this(context, null);
    }

    public DynamicVideoDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicVideoDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_dynamic_video_detail, this);
        // Must run after the inflate call, because the binding looks the player up among the
        // children just added and throws if it is missing.
        ButterKnife.bind(this);
    }

    public void bindData(DynamicItemData data, int i) {
        // A null item or one without video detail leaves the player showing whatever it was given
        // last.
        if (data == null || data.getVideoDetail() == null) return;
        VideoEntity videoDetail = data.getVideoDetail();
        player.setVideoData2(new ImageItem(videoDetail.getNews_id(), videoDetail.getVideoUrl(), videoDetail.getImg_url(), data.getPosition()));
    }

    public void setListener(DetailListener listener) {

    }


    public interface DetailListener {

    }
}
