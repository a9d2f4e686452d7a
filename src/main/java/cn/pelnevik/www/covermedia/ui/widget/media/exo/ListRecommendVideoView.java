/*
 * A list player variant that uses the recommendation controller layout and overrides both cover
 * hooks with empty bodies.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.content.Context;
import android.util.AttributeSet;

import com.bingtuan.android.app.R;

/**
 * 推荐列表播放器
 */
public class ListRecommendVideoView extends ListVideoView {

    public ListRecommendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_list_recommend_video;
    }

    @Override
    protected void onPrepareCover() {

    }

    @Override
    protected void onResetCover() {

    }
}
