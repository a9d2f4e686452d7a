/*
 * Shows one feed item's video in a list as an AutoPlayVideoListView inside a frame layout. Every
 * constructor chains to the three-argument one, which inflates the layout and binds the player
 * through ButterKnife. bindData sets the player's horizontal margin, then passes an ImageItem
 * built from the video detail and item position together with the video duration. setListener
 * stores nothing.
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
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

/**
 * 动态中列表页 的视频 view
 */

public class DynamicVideoListView extends FrameLayout {

    @BindView(R.id.weight_dynamic_player)
    AutoPlayVideoListView player;


    public DynamicVideoListView(Context context) {
        this(context, null);
    }

    public DynamicVideoListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicVideoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_dynamic_video_list, this);
        ButterKnife.bind(this);
    }

    public void bindData(DynamicItemData data, int i) {
        if (data == null || data.getVideoDetail() == null) return;
        // The 28dp margin is converted to pixels on every bind, so it follows the current screen
        // density.
        player.setHorMargin(DensityUtils2.dipToPixels(getContext(), 28f));
        VideoEntity videoDetail = data.getVideoDetail();
        player.bindVideoData(
                new ImageItem(
                        videoDetail.getNews_id(), videoDetail.getVideoUrl(), videoDetail.getImg_url(), data.getPosition()),
                videoDetail.getVideo_time());
    }

    public void setListener(ListListener listener) {

    }


    public interface ListListener {

    }
}
