/*
 * PlayerView that holds one ImageItem. setVideoData2 swaps the item and stops playback when the
 * URL changes, then resets the view, sets the media and loads the artwork. A click on the play
 * control toggles playback locally, unless a subclass intercepts it. Intercepted clicks go through
 * postPlayerOptEvent, which toggles the current media and posts a PlaySegment on EventBus.
 */
package cn.pelnevik.fuction.player.ctrl.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.pelnevik.fuction.player.ctrl.R;
import cn.pelnevik.fuction.player.ctrl.data.ImageItem;
import cn.pelnevik.fuction.player.ctrl.data.PlaySegment;

import app.player.view.PlayerView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseVideoView extends PlayerView {

    protected ImageItem videoData;

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoData2(ImageItem videoData) {
        // Playback stops only when both the old and new items exist and their URLs differ. The
        // same URL keeps playing.
        if(this.videoData != null && videoData != null
                && !TextUtils.equals(this.videoData.getUrl(), videoData.getUrl())) {
            stopPlayback();
        }

        this.videoData = videoData;
        onPlayerViewReset();
        setSingleMedia(videoData);
        onArtworkLoaded(videoData.getImage_url());
    }

    public boolean isCompleted() {
        return playbackState == 100;
    }

    public boolean isFullScreen() {
        return isFullscreen;
    }

    protected void postPlayerOptEvent(View view) {
        // 上报播放事件
        if (playbackSession == null) {
            return;
        }
        boolean playing = playbackSession.isPlaying();
        // Type 1 is the default. It becomes 2 only when this view's media was playing and has just
        // been stopped. When the media is not current, nothing toggles and type stays 1.
        int type = 1;
        if(isCurrentMedia()) {
            if (playing) {
                stopPlayback();
                type = 2;
            } else {
                togglePlayback();
            }
        }

        if(videoData != null) {
            PlaySegment segment = new PlaySegment(type, videoData.getPosition());
            // The segment carries whether the view is fullscreen. It is posted only when an item
            // is set.
            segment.setActive(isFullscreen);
            EventBus.getDefault().post(segment);
        }
    }

    protected void onPlayerViewReset() {
    }

    public void setPlayerDetached(boolean detachedFromWindow) {
        // Detaching clears the player entirely. Otherwise only componentListener is removed, and
        // the player stays set.
        if (detachedFromWindow) {
            setPlayer(null);
        } else {
            if (null != this.player) {
                player.removeListener(componentListener);
            }
        }
    }

    public void attachPlayer() {
        setPlayer(getPlayerOfInstance());
    }

    // Subclasses return true to route play-control clicks through postPlayerOptEvent
    protected boolean isPlayerClickIntercepted(){
        return false;
    }

    @Override
    public boolean isCurrentMedia() {
        return super.isCurrentMedia();
    }

    @Override
    public void prepareAndPlay() {
        super.prepareAndPlay();
    }

    @Override
    public void startPlayback(boolean highPriority) {
        super.startPlayback(highPriority);
    }

    @Override
    protected void releaseIfIdle() {
        // While clicks are intercepted, the idle release is skipped entirely.
        if(isPlayerClickIntercepted()){
            return;
        }
        super.releaseIfIdle();
    }

    public ImageItem getVideoData() {
        return videoData;
    }

    @Override
    public void onClick(View view) {
        // Only the play control is handled here; every other click goes to the superclass.
        if(view.getId() == R.id.ui_play_control) {
            if(isPlayerClickIntercepted()){
                postPlayerOptEvent(view);
            }else {
                if (playbackSession.isPlaying()) {
                    stopPlayback();
                } else {
                    togglePlayback();
                }
            }
        }else {
            super.onClick(view);
        }
    }

    public boolean hasVideoData() {
        return this.videoData != null;
    }
}
