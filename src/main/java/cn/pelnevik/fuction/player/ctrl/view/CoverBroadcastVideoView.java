/*
 * Player view whose play button either stops this view's own playback or registers this view with
 * CurrentPlayerManager and then toggles playback; all other clicks fall through to the parent. It
 * uses DisposeDisabled for configuration and CoverControlView as its control layer, and resizes
 * its surface each time it is attached to a window.
 */
package cn.pelnevik.fuction.player.ctrl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.pelnevik.fuction.player.ctrl.ControlIds;
import cn.pelnevik.fuction.player.ctrl.CurrentPlayerManager;
import cn.pelnevik.fuction.player.ctrl.view.dispose.DisposeDisabled;
import cn.pelnevik.fuction.player.ctrl.view.dispose.VideoDispose;
import cn.pelnevik.fuction.player.ctrl.view.state.CoverControlView;
import cn.pelnevik.fuction.player.ctrl.view.state.PlayerControlView;

public class CoverBroadcastVideoView extends DefaultVideoView {


    public CoverBroadcastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMutedAndStop(boolean dontTriggerAudioFocus) {
        // Registers this view with CurrentPlayerManager first, then toggles playback through the
        // parent's implementation, bypassing any override of togglePlayback here.
        CurrentPlayerManager.switchPlayerInternal(this, dontTriggerAudioFocus);

        super.togglePlayback();
    }

    @Override
    protected Class<? extends VideoDispose> getDisposeClass() {
        return DisposeDisabled.class;
    }

    @Override
    protected Class<? extends PlayerControlView> getLayerClass() {
        return CoverControlView.class;
    }

    /**
     * BaseVideoView's applyDefaultSize is private, so this copy exists for onAttachedToWindow to
     * post.
     */
    private void applyDefaultSize2() {
        updateSurfaceSize(screenWidth, screenHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 同步宽高
        controllerView.post(this::applyDefaultSize2);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ControlIds.playToggle) {
            // 播放中则停止，否则切换到当前播放器
            if (isCurrentMedia() && isPlaying()) {
                stopPlayback();
            } else {
                setMutedAndStop(false);
            }
        } else {
            super.onClick(v);
        }
    }

    public int getListPos() {
        // Returns -1 when no videoData is set.
        return videoData != null ? videoData.getPosition() : -1;
    }

}
