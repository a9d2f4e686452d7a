/*
 * Concrete player view that forwards each loaded artwork location to the control layer's cover. It
 * overrides loadArtwork, releaseIfIdle and reapplyHeight with empty bodies, so those calls do
 * nothing in this view.
 */
package cn.pelnevik.fuction.player.ctrl.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.fuction.player.ctrl.data.ImageItem;
import cn.pelnevik.fuction.player.ctrl.view.dispose.DisposeEnabled;
import cn.pelnevik.fuction.player.ctrl.view.dispose.VideoDispose;
import cn.pelnevik.fuction.player.ctrl.view.state.PlaybackStateView;
import cn.pelnevik.fuction.player.ctrl.view.state.PlayerControlView;

/**
 * 默认播放器视图，使用 {@link DisposeEnabled} 和 {@link PlaybackStateView}
 */
public class DefaultVideoView extends VideoPlayerView {

    public DefaultVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Class<? extends VideoDispose> getDisposeClass() {
        return DisposeEnabled.class;
    }

    @Override
    protected Class<? extends PlayerControlView> getLayerClass() {
        return PlaybackStateView.class;
    }

    @Override
    protected void onArtworkLoaded(String location) {
        super.onArtworkLoaded(location);
        // The cover is set only after the parent has handled the location.
        videoLayer.loadCover(location);
    }

    @Override
    protected void loadArtwork(String location) {
    }


    @Override
    protected void releaseIfIdle() {
    }

    @Override
    protected void reapplyHeight() {

    }

    @Override
    public void setVideoData2(ImageItem data2) {
        // After the parent stores the data, the local muted flag is synced to the global state and
        // applied to the player, and then the view is attached.
        super.setVideoData2(data2);
        setMuted(PlayerGlobalState.getInstance().isMuted());
        applyGlobalPlayState();
        attachView();
    }

}
