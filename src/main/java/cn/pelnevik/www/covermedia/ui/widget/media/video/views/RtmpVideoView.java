/*
 * Plays a video or live stream through the shared MediaPlayerManager singleton and draws it on a
 * TextureRenderView that the constructor creates and places in mTextureViewContainer. Once the
 * render surface exists, it is wrapped in a Surface and handed to the manager, with a retry every
 * 30 ms until the manager reports it attached. Player callbacks (prepared, info, buffering,
 * completion) restore and save the playback position through VideoPositionCache and post
 * CurrentVideoEvent codes on the default EventBus. In fullscreen, horizontal drags on the surface
 * container seek and vertical drags change the music stream volume, each shown in a dialog that
 * takes no touches. An optional Timer repeats the remaining-time check every second.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.ui.widget.util.PlaybackUtils;
import cn.pelnevik.www.covermedia.ui.widget.media.MediaPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.player.core.render.PlayerUiCallback;
import cn.pelnevik.www.covermedia.ui.widget.player.core.render.TextureRenderView;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.VideoPositionCache;

import com.bingtuan.android.app.R;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Registers itself as the render callback of its render view, so surface events from that view
 * arrive in the three onSurface methods below.
 */
public class RtmpVideoView extends CoverBasePlayer implements PlayerUiCallback.RenderCallback {

    public static String TAG = RtmpVideoView.class.getSimpleName();

    /**
     * Non-null only while the remaining-time check is scheduled. It is set back to null wherever
     * it is cancelled, because a cancelled Timer cannot schedule again.
     */
    private Timer positionTimer;

    /**
     * Coordinates of ACTION_DOWN on the surface container. Each ACTION_MOVE measures the whole
     * drag from this point, not from the previous move.
     */
    protected float touchDownX;

    protected float touchDownY;

    /**
     * This flag and seeking are both cleared on ACTION_DOWN. Once a drag passes touchSlop, at most
     * one of them is set, and it stays set until the next ACTION_DOWN.
     */
    protected boolean volumeAdjusting = false;

    protected boolean seeking = false;

    /**
     * 触发滑动的最小距离 px
     */
    protected int touchSlop = 80;

    /**
     * 播放的时间进度
     */
    protected long seekStartPosition;

    /** Stream volume when a volume drag started. */
    protected int mErrorCount;

    /**
     * Used for two things: the target of a drag seek, and a resume position loaded in onPrepared
     * and applied in onInfo. A value of -1 or 0 means no resume is pending.
     */
    protected long seekPosition;

    protected Dialog volumeDialog;

    protected ProgressBar volumeProgressBar;

    protected Surface surface;

    /**
     * Passed unchanged to every render view through setAspectRatio.
     */
    private int aspectRatio = 4;

    private final int timeoutMs = 5000;

    /**
     * Extra listener called after this view's own onPrepared handling. Null means there is none.
     */
    private IMediaPlayer.OnPreparedListener onPreparedListener;

    /**
     * A single shared instance, so that attachSurface can drop a queued retry with removeCallbacks
     * before it posts a new one.
     */
    protected Runnable updateSurfaceRunnable = new Runnable() {
        @Override
        public void run() {
            attachSurface();
        }
    };

    /**
     * initRenderView uses mRightContainer and mTextureViewContainer, so the base constructor must
     * already have created them.
     */
    public RtmpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderView();
    }

    @Override
    protected void initView() {
        super.initView();
        // For live content the state is set to 1 right after the base setup, before any setUp
        // call.
        if (isLive()) {
            setStateAndUi(1);
        }
    }

    /**
     * Static, and works on the shared manager rather than on one view. The registered listener
     * gets onCompletion for the active player before release, so the current owner sees playback
     * end while the player still exists.
     */
    public static void stopPlayback() {
        if (MediaPlayerManager.getInstance().hasPlayer()) {
            if (MediaPlayerManager.getInstance().getListener() != null) {
                MediaPlayerManager.getInstance().getListener().onCompletion(MediaPlayerManager.getInstance().getMediaPlayer());
            }
        }
        MediaPlayerManager.getInstance().release();
    }

    /**
     * Does nothing until onSurfaceAvailable has created surface. Any queued retry is dropped
     * first, so at most one waits on mHandler at a time. Calling it again from openVideo,
     * resumePlayback or onBufferingUpdate is therefore harmless.
     */
    private void attachSurface() {
        if (surface == null) return;
        MediaPlayerManager.getInstance().setSurface(surface);
        try {
            // A failure here is only printed, and attaching continues.
            mHandler.removeCallbacks(updateSurfaceRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!MediaPlayerManager.getInstance().isSurfaceAttached()) {
            // Retries every 30 ms until the manager confirms the surface.
            mHandler.postDelayed(updateSurfaceRunnable, 30);
        }
    }

    /**
     * Takes the current render view off the callback list and removes its view before installing
     * the replacement. Passing null only removes the current one.
     */
    private void setRenderView(PlayerUiCallback renderView) {
        if (mUiCallback != null) {
            View renderUIView = mUiCallback.getView();
            mUiCallback.removeRenderCallback(this);
            mUiCallback = null;
            removeView(renderUIView);
        }

        if (renderView == null)
            return;

        mUiCallback = renderView;
        mUiCallback.setAspectRatio(aspectRatio);
        // Size and sample aspect ratio are copied only when both values are positive. A fresh view
        // therefore never gets zero dimensions.
        if (mVideoWidth > 0 && mVideoHeight > 0)
            mUiCallback.setVideoSize(mVideoWidth, mVideoHeight);
        if (mVideoSarNum > 0 && mVideoSarDen > 0)
            mUiCallback.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);

        View renderUIView = mUiCallback.getView();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        renderUIView.setLayoutParams(lp);
        mTextureViewContainer.addView(renderUIView);
        // The touch listener goes on the container, which is why onTouch only reacts when the view
        // id is surface_container.
        mTextureViewContainer.setOnTouchListener(this);

        // Registration comes after mUiCallback is set, so the onSurface methods compare incoming
        // holders against the right view.
        mUiCallback.addRenderCallback(this);
        mUiCallback.setVideoRotation(mVideoRotation);
    }

    @Override
    protected void openVideo() {
        super.openVideo();
        attachSurface();
        // Mutes when the manager is muted or the music stream volume is zero or less. With no
        // mAudioManager, only the manager's flag decides.
        if (MediaPlayerManager.getInstance().isMuted() || (mAudioManager != null && mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0)) {
            mute();
        } else {
            unmute(false);
        }
    }

    @Override
    public void pausePlayback() {
        super.pausePlayback();
        // Saves the manager's position and duration under mVideoId so that onPrepared can read
        // them back later.
        VideoPositionCache.getInstance().updatePosition(mVideoId, MediaPlayerManager.getInstance().getCurrentPosition(), MediaPlayerManager.getInstance().getDuration());
    }

    @Override
    public void resumePlayback() {
        // Does nothing when the player is not active or when there is no network connection.
        if (!isPlayerActive()) return;
        attachSurface();
        if (NetworkUtils.isNetworkConnected(getContext())) {
            if (MediaPlayerManager.getInstance().hasPlayer()) {
                // With a player present, the state becomes 1 when the view is neither paused nor
                // playing, and 3 otherwise. Without a player, the state becomes 0 and nothing
                // starts.
                setStateAndUi(!isPausedState() && !isPlaying() ? 1 : 3);
                MediaPlayerManager.getInstance().start();
            } else {
                setStateAndUi(0);
            }
        }
    }

    @Override
    public void seekTo(long time) {
        // Only positive times seek. Zero or a negative time tears the view down through
        // onDestroyView instead.
        if (time > 0) {
            super.seekTo(time);
        } else {
            onDestroyView();
        }
    }

    @Override
    public void restartPlayback() {
        // A paused view goes through resumePlayback, with its network and player checks. Otherwise
        // the manager starts directly.
        if (isPausedState()) {
            resumePlayback();
        } else {
            MediaPlayerManager.getInstance().start();
        }
        // The per-second remaining-time timer runs only when mHasNextTips is set.
        if (mHasNextTips) {
            startPositionTimer();
        }
    }

    @Override
    public void onSurfaceAvailable(PlayerUiCallback.RenderHolder holder, int width, int height) {
        // Callbacks from any render view other than the current one are ignored, for example one
        // that setRenderView has already replaced.
        if (holder.getRenderView() != mUiCallback) {
            LogUtils.e(TAG, "onSurfaceCreated: unmatched render callback\n");
            return;
        }
        // Every new surface texture gets a new Surface. Resuming also attaches that Surface,
        // unless playback is paused.
        this.surface = new Surface(holder.getSurfaceTexture());
        if (!isPausedState()) {
            resumePlayback();
        }
    }

    @Override
    public void onSurfaceDestroyed(PlayerUiCallback.RenderHolder holder) {
        // Only the match check runs here; surface keeps its last value.
        if (holder.getRenderView() != mUiCallback) {
            LogUtils.e(TAG, "onSurfaceDestroyed: unmatched render callback\n");
            return;
        }
    }

    @Override
    public void onSurfaceSizeChanged(PlayerUiCallback.RenderHolder holder, int format, int w, int h) {
        if (holder.getRenderView() != mUiCallback) {
            LogUtils.e(TAG, "onSurfaceChanged: unmatched render callback\n");
            return;
        }
        // mVideoSarScale and mVideoPadding take the new surface width and height.
        this.mVideoSarScale = w;
        this.mVideoPadding = h;
        boolean isValidState = isPendingPlay();
        // The size counts as valid when the render view needs no resize wait, or when the surface
        // already matches the video. Example: with a 1280x720 video and a resize wait, a 1280x720
        // surface proceeds but 1080x720 waits for a later size change.
        boolean hasValidSize = !mUiCallback.shouldWaitForResize() || (mVideoWidth == w && mVideoHeight == h);
        if (MediaPlayerManager.getInstance().hasPlayer() && isValidState && hasValidSize) {
            if (mPlayCount != 0) {
                // A non-zero mPlayCount is used as the seek target, through this class's seekTo.
                seekTo(mPlayCount);
            }
            if (!isPausedState())
                resumePlayback();
        }
    }

    @Override
    public void exitFullscreen() {
        // The fullscreen flag is read before the base exit runs. The second event is posted after
        // it in every case.
        if (mIsFullscreen) {
            EventBus.getDefault().post(new CurrentVideoEvent(5, mVideoId));
        }
        super.exitFullscreen();
        postCurrentVideoEvent();
    }

    public long getNewsId() {
        return mVideoId;
    }

    /**
     * Runs checkRemainingTime on the Timer's own background thread, not on the UI thread.
     */
    class PositionTimerTask extends TimerTask {
        @Override
        public void run() {
            checkRemainingTime();
        }

        @Override
        public boolean cancel() {
            return super.cancel();
        }
    }

    /**
     * Both dismiss methods only hide their dialogs, which are kept for reuse by the show methods.
     */
    protected void dismissProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    protected void dismissVolumeDialog() {
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
    }

    public void setUp(long videoId, String url, Object... objects) {
        // mVideoId is recorded, with a saved position of zero, only when the view is none of
        // seekable, live, special or compact. Otherwise mVideoId keeps its previous value.
        if (!isSeekable() && !isLive() && !isSpecialType() && !isCompactType()) {
            mVideoId = videoId;
            VideoPositionCache.getInstance().savePosition(videoId, 0);
        }
        super.setVideoOptions(url, objects);
    }

    /**
     * The view is its own player, so callers that address the player part get the view itself.
     */
    public RtmpVideoView getVideoPlayer() {
        return this;
    }

    /**
     * Sets up a live stream (type 10002) with its cover and title. Without autoPlay it waits for
     * startVideo.
     */
    public void setUp(String url, boolean autoPlay, String cover, String title) {
        setUp(0L, url, autoPlay, 10002, false, title, cover);
    }

    /**
     * Starts playing unless it already plays.
     */
    public void startVideo() {
        if (!isPlaying()) {
            togglePlayPause();
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /**
     * When the shared manager already holds a player, the new render view is bound to it at once
     * and given that player's size, sample aspect ratio and aspect ratio.
     */
    protected void initRenderView() {
        mRightContainer.setVisibility(View.GONE);
        TextureRenderView renderView = new TextureRenderView(getContext());
        if (MediaPlayerManager.getInstance().hasPlayer()) {
            renderView.getSurfaceHolder().bindToMediaPlayer(MediaPlayerManager.getInstance().getMediaPlayer());
            renderView.setVideoSize(MediaPlayerManager.getInstance().getVideoWidth(), MediaPlayerManager.getInstance().getVideoHeight());
            renderView.setVideoSampleAspectRatio(MediaPlayerManager.getInstance().getVideoSarNum(), MediaPlayerManager.getInstance().getVideoSarDen());
            renderView.setAspectRatio(aspectRatio);
        }
        setRenderView(renderView);
    }

    @Override
    protected void updateUi() {
        super.updateUi();
        // While the state is 1 and the player reports playing, resumePlayback runs again to
        // re-attach and start.
        if (mPlayState == 1 && isPlaying()) {
            resumePlayback();
        }
    }

    @Override
    protected void updateUiForState(int state, boolean initUiOnly) {
        super.updateUiForState(state, initUiOnly);
        // State 4 hides the thumbnail. With initUiOnly the event post below is skipped.
        if (4 == state) {
            mThumbImageView.setVisibility(View.INVISIBLE);
        }

        if (initUiOnly) {
            return;
        }
        EventBus.getDefault().post(new CurrentVideoEvent(3, mVideoId));
    }

    /**
     * 非全屏 并且 已经退出播放器，清空相关信息
     */
    protected void releaseOnDetach() {
        // The reset happens only outside fullscreen while the manager still holds this view's
        // mVideoUri. A view whose source has already been replaced is left as it is.
        if (!mIsFullscreen && !MediaPlayerManager.getInstance().isDifferentSource(mVideoUri)) {
            reset();
            mThumbImageView.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.INVISIBLE);
            mStartButton.setImageResource(R.mipmap.ic_media_play);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is cancelled before releaseOnDetach, so a detached view posts no more
        // remaining-time events.
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
        releaseOnDetach();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        super.onBufferingUpdate(mp, percent);

        // The remaining-time check also runs on every buffering update, so it works even without
        // the timer.
        checkRemainingTime();

        // The surface is re-attached only while the manager still plays this view's URL.
        if (!MediaPlayerManager.getInstance().isDifferentPath(getUrl())) {
            attachSurface();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        super.onCompletion(mp);
        // Setting -1 clears any pending resume, so that a later info event does not seek a
        // finished video.
        seekPosition = -1;
        VideoPositionCache.getInstance().updatePosition(mVideoId, MediaPlayerManager.getInstance().getCurrentPosition(),
                MediaPlayerManager.getInstance().getDuration());
        EventBus.getDefault().post(new CurrentVideoEvent(2, mVideoId));
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        super.onPrepared(mp);
        // The saved position is only loaded here. onInfo applies it once rendering starts or
        // buffering ends.
        seekPosition = VideoPositionCache.getInstance().getPosition(mVideoId);
        if (this.onPreparedListener != null) {
            this.onPreparedListener.onPrepared(mp);
        }
    }

    /**
     * Always returns false, so other handlers still receive the event. Only touches on the surface
     * container are handled.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtils.i(TAG, "onTouch surfaceContainer actionDown [" + this.hashCode() + "] ");
                    mIsTrackingTouch = true;
                    touchDownX = x;
                    touchDownY = y;
                    volumeAdjusting = false;
                    seeking = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    LogUtils.i(TAG, "onTouch surfaceContainer actionMove [" + this.hashCode() + "] ");
                    float deltaX = x - touchDownX;
                    float deltaY = y - touchDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    // The gesture is chosen once per touch and only in fullscreen. Horizontal wins
                    // when it passes the slop, even if vertical does too. Example: with slop 80,
                    // dx 100 and dy 120 choose seeking. On a completed video seeking stays false,
                    // so later moves decide again.
                    if (mIsFullscreen && !seeking && !volumeAdjusting) {
                        if (absDeltaX > touchSlop || absDeltaY > touchSlop) {
                            if (absDeltaX > touchSlop) {
                                seeking = !isCompleted();
                                seekStartPosition = getCurrentPosition();
                            } else {
                                volumeAdjusting = true;
                                mErrorCount = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            }
                        }
                    }
                    if (seeking && isNotLive() && isNotLiveStream()) {
                        long duration = getDuration();
                        long seekPosition = (long) (seekStartPosition + duration * deltaX / mScreenWidth);
                        // A rightward drag of the full screen width moves one whole duration
                        // forward. Example: start 20000 ms, duration 60000 ms, deltaX 540 px on a
                        // 1080 px screen gives 50000 ms. The result is kept between zero and the
                        // duration.
                        if (seekPosition > duration) {
                            seekPosition = duration;
                        }
                        if (seekPosition < 0) {
                            seekPosition = 0;
                        }
                        this.seekPosition = seekPosition;
                        showSeekDialog(deltaX, PlaybackUtils.formatDuration(seekPosition), seekPosition, PlaybackUtils.formatDuration(duration), duration);
                    }
                    // An upward drag counts as positive. Example: max 15, screen height 1920, a
                    // 320 px upward drag and a starting volume of 5 give deltaVolume (int)7.5 = 7,
                    // so the volume becomes 12. The percent is 500/15 = 33 plus 50, which gives
                    // 83.
                    if (volumeAdjusting) {
                        deltaY = -deltaY;
                        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int deltaVolume = (int) (max * deltaY * 3 / mScreenHeight);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mErrorCount + deltaVolume, 0);
                        int volumePercent = (int) (mErrorCount * 100 / max + deltaY * 3 * 100 / mScreenHeight);
                        showVolumeDialog(volumePercent);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtils.i(TAG, "onTouch surfaceContainer actionUp [" + this.hashCode() + "] ");
                    mIsTrackingTouch = false;
                    dismissProgressDialog();
                    dismissVolumeDialog();
                    if (seeking) {
                        // The base seekTo is called directly, so a drag to 0 seeks to the start
                        // instead of reaching this class's teardown branch.
                        super.seekTo(seekPosition);
                    }
                    if (seeking) {
                        long duration = getDuration();
                        // A zero duration becomes 1 to avoid division by zero. The bar then shows
                        // seekPosition times 100.
                        duration = duration == 0 ? 1 : duration;
                        int progress = (int) (seekPosition * 100 / duration);
                        mBottomProgressBar.setProgress(progress);
                    }

                    // A touch with neither gesture counts as a tap and toggles the controls.
                    if (!seeking && !volumeAdjusting) {
                        LogUtils.i(TAG, "onTouch surfaceContainer actionUp [" + this.hashCode() + "] showUI");
                        toggleControllerVisibility();
                    }
                    break;
            }
        }

        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        super.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
        // The size is forwarded only when both dimensions are non-zero. Only then does
        // onVideoSizeReady run.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            if (mUiCallback != null) {
                mUiCallback.setVideoSize(mVideoWidth, mVideoHeight);
                mUiCallback.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
            }

            onVideoSizeReady();
        }
    }

    /**
     * An empty hook for subclasses, called after a valid size reaches the render view.
     */
    protected void onVideoSizeReady() {

    }

    @Override
    protected void hideController() {
        super.hideController();
        // Event 4 is posted after the base has hidden the controls.
        EventBus.getDefault().post(new CurrentVideoEvent(4, mVideoId));
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                mVideoRotation = extra;
                LogUtils.debug(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                if (mUiCallback != null) {
                    mUiCallback.setVideoRotation(extra);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                // A pending resume position is applied once, on whichever of the two events comes
                // first, and then cleared. Zero and -1 never trigger a seek.
                if (seekPosition > 0) {
                    seekTo(seekPosition);
                    seekPosition = -1;
                }
                break;
        }
        // The base result is always returned, whatever case ran.
        return super.onInfo(mp, what, extra);
    }

    protected void checkRemainingTime() {
        // Skipped when the duration is not yet positive. Example: duration 60000 and position
        // 56000 leave 4000, which is below 5000, so event 10 is posted and the timer stops. At
        // position 50000, event 11 is posted, and the timer repeats it every second.
        if (getDuration() > 0) {
            long remainingTime = getDuration() - getCurrentPosition();
            if (remainingTime < 5000) {
                EventBus.getDefault().post(new CurrentVideoEvent(10, mVideoId));
                if (positionTimer != null) {
                    positionTimer.cancel();
                    positionTimer = null;
                }
            } else {
                EventBus.getDefault().post(new CurrentVideoEvent(11, mVideoId));
            }
        }
    }

    protected void showSeekDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // The dialog is built once and then reused. The window flags let it show without taking
        // focus or touches, so the drag continues on the surface. It sits at top centre, offset by
        // a dimension.
        if (mDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.media_progress_dialog, null);
            mBufferingBar = ((ProgressBar) view.findViewById(R.id.duration_progressbar));
            mTipTextView = ((TextView) view.findViewById(R.id.tv_current));
            mSecondaryTextView = ((TextView) view.findViewById(R.id.tv_duration));
            mCoverImage = ((ImageView) view.findViewById(R.id.duration_image_tip));
            mDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mDialog.setContentView(view);
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes(); //获取对话框当前的参值
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.y = getResources().getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top);
            mDialog.getWindow().setAttributes(params);    //设置生效
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mTipTextView.setText(seekTime);
        mSecondaryTextView.setText(getContext().getString(R.string.video_time_place, totalTime));
        // Progress and the direction icon change only when the total is positive. Example: 50000
        // of 60000 gives 83. A deltaX of zero or less shows the backward icon.
        if (totalTimeDuration > 0) {
            mBufferingBar.setProgress((int) (seekTimePosition * 100 / totalTimeDuration));
            if (deltaX > 0) {
                mCoverImage.setBackgroundResource(R.mipmap.ic_media_forward);
            } else {
                mCoverImage.setBackgroundResource(R.mipmap.ic_media_backward);
            }
        }
    }

    protected void showVolumeDialog(int volumePercent) {
        // Built once, like the seek dialog, but placed at the left and centred vertically, offset
        // from the left edge by a dimension.
        if (volumeDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.media_volume_dialog, null);
            volumeProgressBar = (ProgressBar) view.findViewById(R.id.volume_progressbar);
            volumeDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            volumeDialog.setContentView(view);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            volumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = volumeDialog.getWindow().getAttributes(); //获取对话框当前的参值
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            params.x = getContext().getResources().getDimensionPixelOffset(R.dimen.jc_volume_dialog_margin_left);
            volumeDialog.getWindow().setAttributes(params);    //设置生效
        }
        if (!volumeDialog.isShowing()) {
            volumeDialog.show();
        }
        volumeProgressBar.setProgress(volumePercent);
    }

    @Override
    public void togglePlayPause() {
        // When the manager holds another source, its listener gets onCompletion first, so the
        // previous owner finishes before this view's toggle takes over.
        if (MediaPlayerManager.getInstance().isDifferentSource(mVideoUri)) {
            MediaPlayerManager.getInstance().getListener().onCompletion(MediaPlayerManager.getInstance().getMediaPlayer());
        }
        super.togglePlayPause();
    }

    /**
     * This runs the remaining-time check every second starting now. It runs on the Timer thread,
     * not the UI thread. A previous timer is cancelled before being replaced.
     */
    protected void startPositionTimer() {
        if (positionTimer != null) {
            // A running timer is cancelled, then replaced by a new one.
            positionTimer.cancel();
        }
        positionTimer = new Timer();
        positionTimer.schedule(new PositionTimerTask(), 0, 1000);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener onPreparedListener) {
        // Replaces any earlier listener. Null removes it.
        this.onPreparedListener = onPreparedListener;
    }
}
