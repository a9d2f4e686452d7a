/*
 * Adapts the live-stream video view for list items: it opens muted and looping, hides most
 * controls, and routes taps and play-pause presses to an OnBackListener instead of toggling
 * playback. setPlaybackActive(true) is the way to play: it completes and stops any other source
 * the shared MediaPlayerManager holds, then opens this view's video. On completion the position is
 * stored in VideoPositionCache by video id in place of the base completion handling.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.media.MediaPlayerManager;
import cn.pelnevik.www.covermedia.util.VideoPositionCache;

import com.bingtuan.android.app.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 列表中使用的视频播放器
 */
public class ListVideoView extends RtmpVideoView {
    /**
     * Receives tap and play-pause events; while null those events do nothing.
     */
    OnBackListener exitListener;

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 静音
     */
    @Override
    public void mute() {
        // Mutes only the shared player's volume; the system stream volume is left alone.
        MediaPlayerManager.getInstance().setVolume(0);
    }

    /**
     * 解除静音
     *
     * @param autoWaked 为true时若音量为0则调高音量并显示音量界面
     */
    @Override
    public void unmute(boolean autoWaked) {
        // The player volume set to 0 by mute() is restored to full.
        MediaPlayerManager.getInstance().setVolume(1);
        if (autoWaked) {
            // Only with autoWaked and a silent music stream is the volume raised, to a third of
            // the maximum, e.g. max 15 gives 5.
            if (mAudioManager != null && mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, AudioManager.FLAG_SHOW_UI);
            }
        }
    }

    /**
     * 自定义切换隐藏
     */
    @Override
    protected void toggleControllerVisibility() {
        if (exitListener != null) {
            exitListener.onBack();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows the list play icon and hides the loading, error, confirm and top views;
        // updateStartButton and releaseOnDetach set the same icon again.
        mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
        mHasNextTips = false;
        mMiddleContainer.setVisibility(View.VISIBLE);
        mStartButton.setVisibility(View.VISIBLE);
        mComfirmContainer.setVisibility(View.GONE);
        mTextViewErrorDesc.setVisibility(View.GONE);
        mLoadingProgressBar.setVisibility(View.GONE);
        mTopContainer.setVisibility(View.GONE);
    }

    /**
     * 打开视频时静音并循环播放
     */
    @Override
    protected void openVideo() {
        // Without a video URI nothing is opened; after opening, the shared player is muted and set
        // to loop.
        if (hasVideoUri()) {
            super.openVideo();
            mute();
            MediaPlayerManager.getInstance().getMediaPlayer().setLooping(true);
        }
    }

    @Override
    protected void updateStartButton() {
        mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
    }

    @Override
    public long getNewsId() {
        return mVideoId;
    }

    public String getNewsTitle() {
        return mTitle;
    }

    @Override
    protected void updateUi() {
        super.updateUi();
        mRightContainer.setVisibility(View.GONE);
        mBottomContainer.setVisibility(View.GONE);
        mTextViewErrorDesc.setVisibility(View.GONE);
        mTopContainer.setVisibility(View.GONE);
        // The mask is shown only when mPlayState is 1; the other views listed here are always
        // hidden.
        mMask.setVisibility(mPlayState == 1 ? View.VISIBLE : View.GONE);
        mMuteBtn.setVisibility(View.GONE);
    }

    @Override
    protected void updateUiForState(int state, boolean init) {
        // States 0 and 1 use the base handling, 3 hides the controller, and any other state
        // changes nothing.
        switch (state) {
            case 0:
            case 1:
                super.updateUiForState(state, init);
                break;
            case 3:
                hideController();
                break;
        }
    }

    @Override
    protected void releaseOnDetach() {
        super.releaseOnDetach();
        mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Clears both pending seek markers and records the current position and duration under
        // this video id.
        mPendingPrepareSeek = -1;
        seekPosition = -1;
        VideoPositionCache.getInstance().updatePosition(mVideoId, MediaPlayerManager.getInstance().getCurrentPosition(), MediaPlayerManager.getInstance().getDuration());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resources are released each time the view leaves its window.
        releaseOnDetach();
    }

    @Override
    public void togglePlayPause() {
        // Never starts or pauses playback; passing false reaches the listener through
        // toggleControllerVisibility.
        setPlaybackActive(false);
    }

    public void setListener(OnBackListener listener) {
        exitListener = listener;
    }

    @Override
    public void setVideoOptions(String mediaPlayerOptions, Object... mediaPlayParams) {
        super.setVideoOptions(mediaPlayerOptions, mediaPlayParams);
        // Set after the base options, so these two values override whatever the base chose: back
        // hidden in window and no autoplay.
        mBackHiddenInWindow = true;
        mAutoPlay = false;
    }

    /**
     * active为true时打开视频(播放源不同则先结束当前播放),否则交给监听者处理
     */
    public void setPlaybackActive(boolean active) {
        if (active) {
            // When another source is loaded, its listener gets onCompletion with the shared player
            // before that playback is stopped; the same source is reopened without stopping.
            if (MediaPlayerManager.getInstance().isDifferentSource(mVideoUri)) {
                MediaPlayerManager.getInstance().getListener().onCompletion(MediaPlayerManager.getInstance().getMediaPlayer());
                stopPlayback();
            }
            openVideo();
        } else {
            // The inactive case only notifies the listener; nothing is paused here.
            toggleControllerVisibility();
        }

    }

    public interface OnBackListener {
        void onBack();
    }
}
