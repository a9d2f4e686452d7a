/*
 * ButterKnife binding for VideoPlayView, which ButterKnife.bind creates for that view. The
 * constructor finds each required child of source by id, checks its type and assigns it to the
 * target's public fields. It also wires a debounced click listener on the play icon to
 * target.onClick. unbind reverses all of this and may only run once.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class VideoPlayView_ViewBinding implements Unbinder {
    private VideoPlayView target;

    private View playIvView;

    /**
     * A missing view or one of the wrong type makes the find helpers throw, using the quoted field
     * description in the message.
     */
    public VideoPlayView_ViewBinding(final VideoPlayView target, View source) {
        this.target = target;

        View view;
        target.mVideoView = Utils.findRequiredViewAsType(source, ViewIds.videoView, "field 'mVideoView'", VideoView.class);
        target.mBottomLL = Utils.findRequiredViewAsType(source, ViewIds.bottomLayout, "field 'mBottomLL'", LinearLayout.class);
        target.mTimeLeftTv = Utils.findRequiredViewAsType(source, ViewIds.timeLeftText, "field 'mTimeLeftTv'", TextView.class);
        target.mTimeRightTv = Utils.findRequiredViewAsType(source, ViewIds.timeRightText, "field 'mTimeRightTv'", TextView.class);
        target.mProgressSeekbar = Utils.findRequiredViewAsType(source, ViewIds.progressSeekbar, "field 'mProgressSeekbar'", SeekBar.class);
        view = Utils.findRequiredView(source, ViewIds.playIcon, "field 'mPlayIv' and method 'onClick'");
        target.mPlayIv = Utils.castView(view, ViewIds.playIcon, "field 'mPlayIv'", ImageView.class);
        // Kept separately so unbind can detach the listener after the target field has been
        // cleared.
        playIvView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not call start
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayView target = this.target;
        // The target is cleared first, so a second unbind throws instead of dereferencing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mBottomLL = null;
        target.mTimeLeftTv = null;
        target.mTimeRightTv = null;
        target.mProgressSeekbar = null;
        target.mPlayIv = null;

        playIvView.setOnClickListener(null);
        playIvView = null;
    }
}
