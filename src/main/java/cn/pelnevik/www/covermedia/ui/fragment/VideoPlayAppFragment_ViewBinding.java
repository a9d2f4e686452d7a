/*
 * ButterKnife binding for VideoPlayAppFragment. It finds the video player view and the close
 * button in the source view. It assigns the player to the target and sends close-button clicks to
 * the target's onClick. unbind clears the field and removes the click listener, and can run only
 * once.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.business.common.mediapick.ui.VideoPlayView;

import com.bingtuan.android.app.R;

public class VideoPlayAppFragment_ViewBinding implements Unbinder {
    private VideoPlayAppFragment target;

    /**
     * Kept so that unbind can detach the click listener from the close button.
     */
    private View closeView;

    public VideoPlayAppFragment_ViewBinding(final VideoPlayAppFragment target, View source) {
        this.target = target;

        View view;
        target.mVideoPlayView = Utils.findRequiredViewAsType(source, R.id.video_play_view, "field 'mVideoPlayView'", VideoPlayView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not call onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayAppFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoPlayView = null;

        // Removing the listener means the button no longer holds the inner class, which captures
        // the target fragment.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
