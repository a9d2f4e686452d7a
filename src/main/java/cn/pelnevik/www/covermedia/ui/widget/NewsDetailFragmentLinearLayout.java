/*
 * A LinearLayout that registers a callback on a NormalVideoView so that, once the player reports
 * the video size, it requests a new layout pass of itself and its children. Nothing happens until
 * setVideoView is called with a non-null view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.NormalVideoView;

/**
 * Root of the video detail page; lays its children out again once the player knows the size of
 * the video.
 */
public class NewsDetailFragmentLinearLayout extends LinearLayout {

    public interface VideoSizeInitCallback {
        void onVideoSizeInit();
    }

    public NewsDetailFragmentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null view is ignored; the callback installed on the view holds a reference to this layout.
     */
    public void setVideoView(NormalVideoView videoView) {
        if (videoView == null) {
            return;
        }
        videoView.setVideoSizeInitCallback(new VideoSizeInitCallback() {
            @Override
            public void onVideoSizeInit() {
                requestLayout();
            }
        });
    }
}
