/*
 * Android video player view that drives one shared MediaPlayerManager and shows its controls for
 * the current play state. The integer mPlayState is the single source of truth, and every change
 * goes through setStateAndUi, then updateUi, then updateUiForState, which also start or stop the
 * progress, hide and buffering timers. Callers configure the view with setVideoOptions, which ends
 * in setVideoPath; that may call openVideo, which loads the URI and registers this view as the
 * manager's listener. Player callbacks then advance the state: onPrepared starts playback when the
 * target state is 3, onInfo tracks buffering, and onError retries or shows an error. Timer tasks
 * run off the UI thread and hop back through mHandler or runOnUiThread, and network and lifecycle
 * events arrive over EventBus between initView and release.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.event.ActivityLifecycleEvent;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.LiveEvent;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;
import cn.pelnevik.www.covermedia.ui.widget.util.PlaybackUtils;
import cn.pelnevik.www.covermedia.ui.widget.util.PlayerBase;
import cn.pelnevik.www.covermedia.ui.widget.player.core.render.PlayerUiCallback;
import cn.pelnevik.www.covermedia.ui.widget.media.MediaPlayerManager;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements the click, seek bar, touch and player-listener interfaces itself, so one instance
 * receives every control event and, after openVideo calls setListener(this), every callback from
 * the shared player.
 */
public class CoverBasePlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, MediaPlayerManager.PlayerListener {
    /**
     * Static, so every player instance shares it. When it is null, taps on the surface do nothing,
     * while togglePlayPause goes ahead; when it returns true, the tap or play/pause is consumed.
     */
    protected static PlayerBase sInterceptor;
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the view;
     * ProgressUpdateTask posts through it to leave the Timer thread.
     */
    protected Handler mHandler = new Handler();
    /**
     * Seek position held until playback runs. seekTo stores it while not playing, and onInfo
     * replays it when buffering ends or rendering starts. Zero means nothing is pending.
     */
    long mPendingSeekPosition = 0;
    protected Uri mVideoUri = null;
    protected boolean mIsFullscreen = false;
    /**
     * True while the user drags the seek bar, so that updateProgress stops moving the thumb under
     * their finger.
     */
    protected boolean mIsTrackingTouch = false;
    /**
     * Set true by updateUiForState whenever it shows the controls, and false by hideController;
     * toggleControllerVisibility and the hide timer read it.
     */
    protected boolean mIsControllerShown = false;
    protected FullscreenDlg mFullscreenDialog = null;
    /**
     * When false, updateUiForState makes the bottom bar GONE in every state and skips the whole
     * non-wifi prompt layout.
     */
    private boolean mShowController = true;
    @BindView(R.id.surface_container)
    ViewGroup mTextureViewContainer;
    @BindView(R.id.start)
    ImageView mStartButton;
    @BindView(R.id.fullscreen)
    ImageView mFullscreenButton;
    @BindView(R.id.progress)
    SeekBar mProgressBar;
    @BindView(R.id.current)
    TextView mCurrentTimeTextView;
    @BindView(R.id.total)
    TextView mTotalTimeTextView;
    @BindView(R.id.layout_bottom)
    ViewGroup mBottomContainer;
    @BindView(R.id.vr_stereo_back)
    ImageView mSterroBackBtn;
    @BindView(R.id.switch_stereo)
    ImageView mSwitchStereo;
    @BindView(R.id.bottom_progressbar)
    ProgressBar mBottomProgressBar;
    @BindView(R.id.lock_motion)
    ImageView mLockMotionBtn;
    @BindView(R.id.controller_container)
    ViewGroup mControllerContainer;
    @BindView(R.id.mute_btn)
    ImageView mMuteBtn;
    @BindView(R.id.video_back)
    ImageView mBackButton;
    @BindView(R.id.loading)
    ProgressBar mLoadingProgressBar;
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.player_container)
    ViewGroup mPlayerContainer;
    @BindView(R.id.error_desc)
    TextView mTextViewErrorDesc;
    @BindView(R.id.layout_top)
    ViewGroup mTopContainer;
    @BindView(R.id.layout_middle)
    ViewGroup mMiddleContainer;
    @BindView(R.id.layout_right)
    ViewGroup mRightContainer;
    @BindView(R.id.thumb)
    ImageView mThumbImageView;
    @BindView(R.id.watcher_num)
    TextView mWatcherNumTextView;
    @BindView(R.id.comfirm_ok_btn)
    View mComfirmContainer;
    @BindView(R.id.video_title)
    MarqueeTextView mTitleTextView;
    protected boolean mHasNextTips = false;
    protected int mPlayCount;
    protected DisplayMode mDisplayMode = DisplayMode.NORMAL;
    protected String mTitle;
    /**
     * Position to seek to once the player is prepared. The fullscreen button fills it from the
     * current position, onPrepared uses it only when above zero and then clears it, and
     * onCompletion sets it to -1 so a finished video does not seek.
     */
    long mPendingPrepareSeek = 0;
    protected boolean mAutoPlay = false;
    // 播放状态: 0 空闲, 1 加载中, 2 出错, 3 播放中, 4 暂停, 5 结束, 100 非wifi提示
    protected int mPlayState = -1;
    /**
     * Requested state, separate from mPlayState: 3 means start as soon as prepared (see
     * isPendingPlay), 4 records a pause request, 5 the end, and 0 a cleared source.
     */
    protected int mTargetState = -1;
    protected long mVideoId;
    // 视频类型: 10000 点播, 10001 回放, 10002 直播, 10004 专题, 10005 紧凑
    protected int mVideoType = 10003;
    /**
     * Set by the background lifecycle event, so that only a return from the background resumes the
     * title marquee.
     */
    private boolean mInBackground;
    protected PlayerUiCallback mUiCallback;
    protected Map<String, String> mHeaders;
    /**
     * Shared by openVideo, handleError and BufferingTimeoutTask. It is cleared when the state
     * reaches 3 and by reset() or stopPlayback() called without a false argument.
     */
    protected int mRetryCount = 0;
    protected String mDefaultImageUrl;
    protected Object[] mExtras;
    protected boolean mBackHiddenInWindow;
    /**
     * Each schedule method cancels the previous Timer and task before creating new ones, so at
     * most one timer of each kind is live per view.
     */
    protected Timer mProgressTimer, mHideTimer, mBufferingTimer;
    protected int mVideoWidth, mVideoHeight, mVideoSarNum, mVideoSarDen, mVideoSarScale, mVideoPadding;
    protected int mBufferPercent;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mOrientation;
    protected AudioManager mAudioManager;
    protected Dialog mDialog;
    protected ProgressBar mBufferingBar;
    protected ImageView mCoverImage;
    protected TextView mTipTextView;
    protected TextView mSecondaryTextView;


    public CoverBasePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Retries silently first. While mRetryCount is at most 5, each error resets the player while
     * keeping the count, reopens it, increments and returns before any error UI, so counts 0 to 5
     * give six reopen attempts and the seventh error reaches the switch. BufferingTimeoutTask sets
     * the count to 10 to skip straight to the error handling.
     */
    private void handleError(int what, int extra) {
        if (mRetryCount <= 5) {
            reset(false);
            openVideo();
            mRetryCount++;
            return;
        }
        // Dispatches on the first code: 100 and 200 each stop playback with their own message, and
        // any other value is classified by the extra code.
        switch (what) {
            case 100:
                stopPlayback();
                mTextViewErrorDesc.setText(R.string.text_live_error);
                mLoadingProgressBar.setVisibility(GONE);
                mStartButton.setVisibility(VISIBLE);
                break;
            case 200:
                stopPlayback();
                mTextViewErrorDesc.setText(R.string.text_player_error_not_support);
                mLoadingProgressBar.setVisibility(GONE);
                mStartButton.setVisibility(VISIBLE);
                break;
            default:
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                        stopPlayback();
                        mTextViewErrorDesc.setText(R.string.text_player_error_not_support);
                        mLoadingProgressBar.setVisibility(GONE);
                        mStartButton.setVisibility(VISIBLE);
                        break;
                    // The message is set after stopPlayback or restartPlayback because those calls
                    // redraw the UI, and state 1 writes player_init into the same TextView; the
                    // order keeps the specific message visible. Non-live streams stop with the
                    // start button shown, while live streams restart with the spinner kept on.
                    case MediaPlayer.MEDIA_ERROR_IO:
                        if (!isLive()) {
                            stopPlayback();
                            mTextViewErrorDesc.setText(R.string.text_live_error);
                            mLoadingProgressBar.setVisibility(GONE);
                            mStartButton.setVisibility(VISIBLE);
                        } else {
                            restartPlayback();
                            mTextViewErrorDesc.setText(R.string.text_live_connection_broken);
                            mLoadingProgressBar.setVisibility(VISIBLE);
                            mStartButton.setVisibility(GONE);
                        }
                        break;
                    // Same split as the branch above, with the timeout text. BufferingTimeoutTask
                    // reaches this branch by passing -110 as the extra.
                    case -110:
                        if (!isLive()) {
                            stopPlayback();
                            mTextViewErrorDesc.setText(R.string.text_live_error);
                            mLoadingProgressBar.setVisibility(GONE);
                            mStartButton.setVisibility(VISIBLE);
                        } else {
                            restartPlayback();
                            mTextViewErrorDesc.setText(R.string.text_player_error_time_out);
                            mLoadingProgressBar.setVisibility(VISIBLE);
                            mStartButton.setVisibility(GONE);
                        }
                        break;
                    case -1007:
                        stopPlayback();
                        mTextViewErrorDesc.setText(R.string.text_player_error_format);
                        mLoadingProgressBar.setVisibility(GONE);
                        mStartButton.setVisibility(VISIBLE);
                        break;
                    // Unlisted extra codes only clear the network-change flag; playback is not
                    // stopped, but the state still becomes 2 below.
                    default:
                        if (mNetworkChanged) {
                            mNetworkChanged = false;
                        }
                        break;
                }
                break;
        }
        // Runs after every branch, so even a live restart ends in state 2. The loading and start
        // button visibility set above persists, because the case for state 2 in updateUiForState
        // leaves those two views untouched, and updateStartButton then shows the error icon.
        setStateAndUi(2);
    }

    /**
     * The watcher count is shown for live, special and compact types only, and the compact type
     * also starts the title marquee.
     */
    private void updateWatcherVisibility() {
        if (isLive() || isSpecialType() || isCompactType()) {
            mWatcherNumTextView.setVisibility(View.VISIBLE);
            if (isCompactType()) {
                mTitleTextView.startMarquee();
            }
        } else {
            mWatcherNumTextView.setVisibility(View.GONE);
        }
    }

    boolean isCompactType() {
        return mVideoType == 10005;
    }

    /**
     * 播放器在暂停状态
     */
    public boolean isPausedState() {
        // Needs both a live player and state 4, so a leftover 4 after the player is released does
        // not count as paused.
        return MediaPlayerManager.getInstance().hasPlayer() && mPlayState == 4;
    }

    public boolean isPlaying() {
        return isPlayerActive() && MediaPlayerManager.getInstance().isPlaying();
    }

    /**
     * 可以拖动状态条拖放进度的类型
     */
    boolean isSeekable() {
        // Only replay and on-demand types count as seekable; this choice also drives the
        // fullscreen orientation and the right container's visibility.
        return isReplayType() || isVodType();
    }

    boolean isReplayType() {
        return mVideoType == 10001;
    }

    boolean isVodType() {
        return mVideoType == 10000;
    }

    /**
     * The icon changes only when the manager reports that the volume was applied.
     */
    public void mute() {
        if (MediaPlayerManager.getInstance().setVolume(0)) {
            updateMuteIcon(true);
        }
    }

    /**
     * When show is true and the system music volume is 0, it also raises that volume to a third of
     * the maximum with the system volume UI, for example 15 / 3 = 5, so unmuting is audible.
     */
    public void unmute(boolean show) {
        if (MediaPlayerManager.getInstance().setVolume(1)) {
            updateMuteIcon(false);
            if (show && mAudioManager != null) {
                int newVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (newVolume <= 0) {
                    // 如果音量没有被调整为打开静音之前的值
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, AudioManager.FLAG_SHOW_UI);
                }
            }
        }
    }

    /**
     * Compact players never toggle. Showing goes through updateUi, which re-runs the state switch
     * and so reschedules the hide and progress timers.
     */
    protected void toggleControllerVisibility() {
        LogUtils.i("CoverMediaController", "onClickUiToggle status = " + mPlayState + " , visible = "
                + (mBottomContainer.getVisibility() == VISIBLE));
        if (!isCompactType()) {
            if (mIsControllerShown) {
                hideController();
            } else {
                updateUi();
            }
        }
    }

    /**
     * Undoes the EventBus registration made in initView, after which network and lifecycle events
     * no longer reach this view.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        if (mTitleTextView != null) {
            mTitleTextView.stopScroll();
        }
    }

    /**
     * Called with no argument or with true it clears the retry count, and with false it keeps it.
     * The UI then moves to state 5, the ended state.
     */
    public void stopPlayback(boolean... result) {
        if (result.length <= 0 || result[0]) mRetryCount = 0;
        MediaPlayerManager.getInstance().stop();
        setStateAndUi(5);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected synchronized void openVideo() {
        // When PlaybackUtils.isPlayable returns true, the non-wifi prompt (state 100) is shown
        // instead of loading. Its OK button sets PlaybackUtils.disabled and calls this method
        // again.
        if (PlaybackUtils.isPlayable(getContext())) {
            showWifiConfirm();
            return;
        }
        // Without a usable URI it shows a toast and releases the shared player, leaving the state
        // unchanged.
        if (!hasVideoUri()) {
            ToastUtils.show(getContext(), getResources().getString(R.string.no_url));
            MediaPlayerManager.getInstance().release();
            return;
        }
        // If load throws, the method reopens itself recursively after releasing the player,
        // incrementing the count each time; from five failures on, the failure goes through
        // onError with MEDIA_ERROR_IO as the extra instead. When a recursive call returns, the
        // outer call still falls through to the loading state below.
        try {
            MediaPlayerManager.getInstance().load(mVideoUri);
            MediaPlayerManager.getInstance().setListener(this);
        } catch (Exception e) {
            LogUtils.error("CoverMediaController", "Unable to open content: " + getUrl(), e);
            if (mRetryCount >= 5) {
                onError(MediaPlayerManager.getInstance().getMediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            } else {
                mRetryCount++;
                MediaPlayerManager.getInstance().release();
                openVideo();
            }
        }

        // The state is set to loading before the target is set to 3, so that onPrepared, which
        // checks isPendingPlay, starts playback when the player is ready.
        setStateAndUi(1);
        mTargetState = 3;

        requestLayout();
        invalidate();
    }

    public void pausePlayback() {
        // The pause request is recorded even when nothing is playing, which stops onPrepared from
        // auto-starting, because isPendingPlay needs the target to be 3.
        mTargetState = 4;
        if (isPlaying()) {
            setStateAndUi(4);
            MediaPlayerManager.getInstance().pause();
        }
    }

    /**
     * Clears both bars and the elapsed time. The total uses getDuration, which returns -1 when no
     * player is active.
     */
    protected void resetProgressUi() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(R.string.text_default_video_time);
        mTotalTimeTextView.setText(PlaybackUtils.formatDuration(getDuration()));
    }

    /**
     * A playing video is paused through togglePlayPause before reset() releases the player.
     */
    public void onDestroyView() {
        // togglePlayPause also consults sInterceptor and posts the not-playing event, but reset
        // runs either way and releases the shared player.
        if (isPlaying()) togglePlayPause();
        reset();
    }

    public void resumePlayback() {
        // Does nothing unless the player is active or still loading. It then picks the UI state: 3
        // if playing or paused, 1 if a play is pending, otherwise 0, before starting the player.
        if (!isPlayerActive() && mPlayState != 1) return;
        if (isPlaying() || isPausedState()) {
            setStateAndUi(3);
        } else if (isPendingPlay()) {
            setStateAndUi(1);
        } else {
            setStateAndUi(0);
        }
        MediaPlayerManager.getInstance().start();
    }

    public void seekTo(long time) {
        // While playing it seeks now and clears the pending value. Otherwise it keeps the time,
        // for example seekTo(30000) during loading stores 30000; onInfo later calls seekTo(30000)
        // in state 3, which seeks and stores 0.
        if (isPlaying()) {
            MediaPlayerManager.getInstance().seekTo(time);
            time = 0;
        }
        mPendingSeekPosition = time;
    }

    protected void updateProgress(int progress, int secondaryProgress, long position, long duration) {
        // A tick that computes 0 percent leaves the bar where it is, and so does a 0 secondary
        // value, while both time labels are always rewritten.
        if (!mIsTrackingTouch && progress != 0) { // 未拖动进度进行更新进度
            mProgressBar.setProgress(progress);
        }
        if (secondaryProgress != 0) {
            mProgressBar.setSecondaryProgress(secondaryProgress);
        }
        LogUtils.e("pritezo", " time + " + position + "\n" + getContext().getResources().getString(R.string.video_time_place_2,
                PlaybackUtils.formatDuration(position),
                PlaybackUtils.formatDuration(duration)));
        mCurrentTimeTextView.setText(PlaybackUtils.formatDuration(position));
        mTotalTimeTextView.setText(PlaybackUtils.formatDuration(duration));
    }

    protected void setUriAndHeaders(Uri uri, Map<String, String> headers) {
        mVideoUri = uri;
        mHeaders = headers;
        // A new source restarts the play counter.
        mPlayCount = 0;
    }

    /**
     * 显示wifi下由于播放提醒
     */
    public void showWifiConfirm() {
        setStateAndUi(100);
    }


    /**
     * Resumes if paused. Otherwise it shows loading and starts the player, setting the target to 3
     * only when not already playing. Called from onPrepared, from handleError for live streams and
     * from onCompletion for live streams.
     */
    public void restartPlayback() {
        if (isPausedState()) {
            resumePlayback();
        } else {
            setStateAndUi(1);
            if (!isPlaying()) {
                mTargetState = 3;
            }
            MediaPlayerManager.getInstance().start();
        }
    }

    /**
     * One-shot, 2.5 seconds after the last call. Calling again restarts the delay, and touch-down
     * on the seek bar cancels it.
     */
    protected void scheduleHideController() {
        cancelHideTimer();
        mHideTimer = new Timer();
        mHideTask = new HideControllerTask();
        mHideTimer.schedule(mHideTask, 2500L);
    }

    /**
     * One-shot after 30 seconds. If the view is still loading by then, the task raises a timeout
     * error.
     */
    protected void scheduleBufferingTimeout() {
        cancelBufferingTimeout();
        mBufferingTimer = new Timer();
        mBufferingTimeoutTask = new BufferingTimeoutTask();
        mBufferingTimer.schedule(mBufferingTimeoutTask, 30000L);
    }

    /**
     * Runs at once and then every 200 ms. Each tick posts setTextAndProgress(0) to the UI thread,
     * so the secondary (buffer) progress is never set by this timer.
     */
    protected void scheduleProgressUpdate() {
        cancelProgressTimer();
        mProgressTimer = new Timer();
        mProgressTask = new ProgressUpdateTask();
        mProgressTimer.schedule(mProgressTask, 0, 200L);
    }

    /**
     * Stops, releases and detaches this view as listener, then shows idle. The retry count is kept
     * only when false is passed, as handleError does between retries.
     */
    public void reset(boolean... result) {
        if (result.length <= 0 || result[0]) mRetryCount = 0;
        MediaPlayerManager.getInstance().stop();
        MediaPlayerManager.getInstance().release();
        MediaPlayerManager.getInstance().setListener(null);
        setStateAndUi(0);
    }

    protected void onSwitchStereo() {

    }

    boolean isPendingPlay() {
        // True when the last request was to play (target 3); onPrepared only starts playback in
        // that case.
        return mTargetState == 3;
    }

    /**
     * Sizes the player to the screen width at 16:9 using integer math, for example 1080 * 9 / 16 =
     * 607.
     */
    protected void adjustPlayerHeight() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPlayerContainer.getLayoutParams();
        layoutParams.width = mScreenWidth;
        layoutParams.height = mScreenWidth * 9 / 16;
    }

    protected void updateMuteIcon(boolean isMuted) {
        mMuteBtn.setImageResource(isMuted ? R.mipmap.ic_video_muted : R.mipmap.ic_video_mute);
    }

    protected void onVrBack() {

    }

    protected void onLockMotion() {

    }

    /**
     * The orientation is requested before the dialog is dismissed. The dialog reference is
     * dropped, so the next enterFullscreen builds a new one.
     */
    public void exitFullscreen() {
        mIsFullscreen = false;
        updateOrientation();

        if (mFullscreenDialog != null) {
            mFullscreenDialog.dismiss();
            mFullscreenDialog = null;
        }
        mFullscreenButton.setImageResource(R.drawable.fullscreen_btn);

        // The back button is hidden only in the embedded window and only when mBackHiddenInWindow
        // is set.
        mBackButton.setVisibility(mBackHiddenInWindow && !mIsFullscreen ? GONE : VISIBLE);
    }

    /**
     * Posts code 6 with the video id while playing, and code 7 otherwise.
     */
    protected void postCurrentVideoEvent() {
        if (isPlaying()) {
            EventBus.getDefault().post(new CurrentVideoEvent(6, mVideoId));
        } else {
            EventBus.getDefault().post(new CurrentVideoEvent(7, mVideoId));
        }
    }

    protected void updateStartButton() {
        // State 3 shows the pause icon and state 2 the error icon; every other state, including 4,
        // shows the play icon.
        switch (mPlayState) {
            case 3:
                mStartButton.setImageResource(R.mipmap.ic_media_pause);
                break;
            case 2:
                mStartButton.setImageResource(R.mipmap.ic_media_error_normal);
                break;
            case 4:
            default:
                mStartButton.setImageResource(R.mipmap.ic_media_play);
                break;
        }
    }

    public boolean isNotLive() {
        return !isLive();
    }

    boolean hasVideoUri() {
        // Uri.parse of an empty string yields an empty string, so setVideoPath(null) makes this
        // false.
        return mVideoUri != null && !TextUtils.isEmpty(mVideoUri.toString());
    }

    public int getBufferPercentage() {
        // Returns the last value from onBufferingUpdate, but only while a player exists.
        if (MediaPlayerManager.getInstance().hasPlayer()) {
            return mBufferPercent;
        }
        return 0;
    }

    public long getCurrentPosition() {
        if (isPlayerActive()) {
            return MediaPlayerManager.getInstance().getCurrentPosition();
        }
        return 0;
    }

    DisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    /**
     * Returns -1 when no player is active; setTextAndProgress passes this value through to the
     * progress math.
     */
    public long getDuration() {
        if (isPlayerActive()) {
            return MediaPlayerManager.getInstance().getDuration();
        }
        return -1;
    }

    String getUrl() {
        // Never returns null, so it is safe for string comparison and logging.
        return mVideoUri == null ? "" : mVideoUri.toString();
    }

    public boolean isNotLiveStream() {
        return !isLive();
    }

    /**
     * Both the Timer and its task are cancelled. A cancelled java.util.Timer cannot schedule
     * again, which is why each schedule method creates a new Timer.
     */
    protected void cancelHideTimer() {
        if (mHideTimer != null) {
            mHideTimer.cancel();
        }
        if (mHideTask != null) {
            mHideTask.cancel();
        }
    }

    protected void cancelBufferingTimeout() {
        if (mBufferingTimer != null) {
            mBufferingTimer.cancel();
        }
        if (mBufferingTimeoutTask != null) {
            mBufferingTimeoutTask.cancel();
        }
    }

    protected void cancelProgressTimer() {
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
        if (mProgressTask != null) {
            mProgressTask.cancel();
        }
    }

    void updateOrientation() {
        // Acts only when the top activity is a NewsDetailActivity or an EventActivity. In
        // fullscreen, seekable types are locked to landscape and other types follow the sensor
        // between the two landscapes; otherwise the activity returns to portrait.
        Activity mActivity = ActivityStack.getInstance().getTopActivity();
        if (mActivity instanceof NewsDetailActivity || mActivity instanceof EventActivity) {
            if (mIsFullscreen) {
                mActivity.setRequestedOrientation(isSeekable() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    protected void updateUi() {
        // When the shared player holds a different path, the view shows idle with the list play
        // icon and leaves the timers alone, since another view owns playback.
        if (MediaPlayerManager.getInstance().isDifferentPath(getUrl())) {
            updateUiForState(0, mIsControllerShown);
            mStartButton.setImageResource(R.mipmap.ic_media_play_in_list);
            return;
        }
        // Cases fall through on purpose. States 0 and 5 clear progress for non-live sources, then,
        // like state 1, schedule the buffering timeout, then, like states 2, 4 and 100, cancel the
        // progress and hide timers. So idle and ended also arm the timeout, which only fires an
        // error if the state is still 1.
        switch (mPlayState) {
            case 0:
            case 5:
                if (!isLive()) resetProgressUi();
            case 1:
                scheduleBufferingTimeout();
            case 2:
            case 4:
            case 100:
                cancelProgressTimer();
                cancelHideTimer();
                break;
            case 3:
                // Playing starts progress ticks for non-live sources, forgets past retries and
                // arms the auto-hide.
                if (!isLive()) scheduleProgressUpdate();
                mRetryCount = 0;
                scheduleHideController();
                break;
        }
        LogUtils.e("pritezo", getUrl() + " current status " + mPlayState);
        updateUiForState(mPlayState, mIsControllerShown);
    }

    protected void updateUiForState(int state, boolean controllerShown) {
        // Compact players keep the fixed layout set in setVideoOptions.
        if (isCompactType()) {
            return;
        }
        // Any redraw shows the controls, so it marks them shown and hides the thin bottom progress
        // bar that hideController may have revealed.
        if (!controllerShown) {
            mIsControllerShown = true;
            mBottomProgressBar.setVisibility(INVISIBLE);
        }
        // The confirm button and the default text color are reset on every redraw; only state 100
        // brings back the button and switches the text to white.
        mComfirmContainer.setVisibility(GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTextViewErrorDesc.setTextColor(getContext().getColor(R.color.b4_day));
        } else {
            mTextViewErrorDesc.setTextColor(getContext().getResources().getColor(R.color.b4_day));
        }
        switch (state) {
            // A finished live stream shows the "over" text, while a finished on-demand video shows
            // its progress rewound to zero with the start button visible.
            case 5:
                if (isLive()) {
                    mTextViewErrorDesc.setText(R.string.text_live_over);
                } else {
                    mProgressBar.setProgress(0);
                    mCurrentTimeTextView.setText(PlaybackUtils.formatDuration(0));
                    mTotalTimeTextView.setText(PlaybackUtils.formatDuration(getDuration()));
                }
                mTextViewErrorDesc.setVisibility(isLive() ? View.VISIBLE : GONE);
                mStartButton.setVisibility(isLive() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(GONE);
                mBackButton.setVisibility(mBackHiddenInWindow && !mIsFullscreen ? GONE : VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mThumbImageView.setVisibility(VISIBLE);
                mMiddleContainer.setVisibility(VISIBLE);
                mMask.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isSeekable() ? VISIBLE : INVISIBLE);
                break;
            case 0:
                mTopContainer.setVisibility(VISIBLE);
                mBackButton.setVisibility(mBackHiddenInWindow && !mIsFullscreen ? GONE : VISIBLE);
                mStartButton.setVisibility(isReplayType() || isLive() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(GONE);
                mTextViewErrorDesc.setVisibility(isLive() ? View.VISIBLE : GONE);
                mThumbImageView.setVisibility(VISIBLE);
                mRightContainer.setVisibility(isSeekable() ? VISIBLE : INVISIBLE);
                mBottomContainer.setVisibility(INVISIBLE);
                mMiddleContainer.setVisibility(View.VISIBLE);
                mMask.setVisibility(View.VISIBLE);
                break;
            case 1: {
                mTopContainer.setVisibility(View.VISIBLE);
                mBottomContainer.setVisibility(View.VISIBLE);
                mMiddleContainer.setVisibility(View.VISIBLE);
                mStartButton.setVisibility(GONE);
                mTextViewErrorDesc.setVisibility(VISIBLE);
                mLoadingProgressBar.setVisibility(View.VISIBLE);
                mThumbImageView.setVisibility(INVISIBLE);
                mMask.setVisibility(View.VISIBLE);
                mRightContainer.setVisibility(isSeekable() ? VISIBLE : INVISIBLE);
                mTextViewErrorDesc.setText(R.string.player_init);
                break;
            }
            case 3:
                mTopContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mStartButton.setVisibility(isReplayType() || isLive() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(GONE);
                mTextViewErrorDesc.setVisibility(View.GONE);
                mMiddleContainer.setVisibility(View.VISIBLE);
                mThumbImageView.setVisibility(View.INVISIBLE);
                mMask.setVisibility(View.VISIBLE);
                mRightContainer.setVisibility(isSeekable() ? VISIBLE : INVISIBLE);
                break;
            case 4:
                mTopContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mStartButton.setVisibility(isReplayType() || isLive() ? GONE : VISIBLE);
                mLoadingProgressBar.setVisibility(View.GONE);
                mTextViewErrorDesc.setVisibility(View.GONE);
                mMiddleContainer.setVisibility(View.VISIBLE);
                mThumbImageView.setVisibility(View.VISIBLE);
                mMask.setVisibility(View.VISIBLE);
                mRightContainer.setVisibility(isSeekable() ? VISIBLE : INVISIBLE);
                break;
            case 2:
                mTopContainer.setVisibility(View.VISIBLE);
                mBottomContainer.setVisibility(View.VISIBLE);
                mThumbImageView.setVisibility(View.VISIBLE);
                mMiddleContainer.setVisibility(View.VISIBLE);
                mTextViewErrorDesc.setVisibility(VISIBLE);
                mMask.setVisibility(View.VISIBLE);// 在播放错误时显示mask
                mRightContainer.setVisibility(isSeekable() ? VISIBLE : INVISIBLE);
                break;
            // The non-wifi prompt hides start and loading, shows the top bar only in fullscreen,
            // and exposes the OK button that leads to openVideo.
            case 100:
                if (mShowController) {
                    mBottomContainer.setVisibility(View.INVISIBLE);
                    mMiddleContainer.setVisibility(View.VISIBLE);
                    mMask.setVisibility(View.VISIBLE);
                    mStartButton.setVisibility(GONE);
                    mLoadingProgressBar.setVisibility(GONE);

                    mTopContainer.setVisibility(mIsFullscreen ? View.VISIBLE : View.GONE);
                    mTextViewErrorDesc.setVisibility(VISIBLE);
                    mTextViewErrorDesc.setText(R.string.tips_not_wifi);
                    mTextViewErrorDesc.setTextColor(Color.WHITE);

                    mComfirmContainer.setVisibility(VISIBLE);
                }
                break;
            default:
                break;
        }
        // This line overrides the bottom bar set by any case above, so with mShowController true
        // it becomes visible even in states 0 and 100.
        mBottomContainer.setVisibility(mShowController ? VISIBLE : GONE);
        updateStartButton();
    }

    /**
     * Set when a network change forces the non-wifi prompt, and cleared by the default branch of
     * handleError.
     */
    boolean mNetworkChanged = false;

    /**
     * Runs on the Timer thread and only posts to mHandler, because views may only be touched on
     * the thread that owns them.
     */
    private class ProgressUpdateTask extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setTextAndProgress(0);
                }
            });
        }

    }

    /**
     * Works only when the context is an Activity, for runOnUiThread. The flag is checked again on
     * the UI thread because the user may have hidden the controls in the meantime.
     */
    private class HideControllerTask extends TimerTask {

        @Override
        public void run() {
            if (getContext() != null && getContext() instanceof Activity) {
                /*This method takes a Runnable object and enqueues it on the current thread's message queue. When the runnable is processed, it will run on the UI thread of the Activity.
                 *  This is convenient, for example, when updating UI components from a worker thread
                 * */
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsControllerShown) {
                            hideController();
                        }
                    }
                });
            }
        }
    }

    /**
     * Kept beside their Timers so the cancel methods can stop both.
     */
    protected HideControllerTask mHideTask;
    protected ProgressUpdateTask mProgressTask;
    protected BufferingTimeoutTask mBufferingTimeoutTask;

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        mBufferPercent = percent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.surface_container:
                if (sInterceptor != null) {
                    boolean isInterrupt = sInterceptor.onClickUiToggle(getUrl(),
                            mIsFullscreen, mIsControllerShown, mThumbImageView, mTitleTextView);
                    if (!isInterrupt) {
                        toggleControllerVisibility();
                    }
                }
                break;
            case R.id.vr_stereo_back:
                onVrBack();
                break;
            case R.id.lock_motion:
                onLockMotion();
                break;
            case R.id.switch_stereo:
                onSwitchStereo();
                break;
            case R.id.controller_container:
                hideController();
                break;
            case R.id.video_back:
                onBackPressed();
                break;
            case R.id.mute_btn:
                if (MediaPlayerManager.getInstance().isMuted()) {
                    unmute(true);
                } else {
                    mute();
                }
                break;
            case R.id.start:
                togglePlayPause();
                break;
            case R.id.fullscreen:
                LogUtils.i("CoverMediaController", "onClick fullscreen [" + this.hashCode() + "] ");
                // The current position is saved before toggling fullscreen, so that onPrepared can
                // seek back to it if the player is prepared again.
                mPendingPrepareSeek = MediaPlayerManager.getInstance().getCurrentPosition();
                if (mIsFullscreen) {
                    exitFullscreen();
                } else {
                    enterFullscreen();
                }
                break;
            case R.id.comfirm_ok_btn:
                // Sets PlaybackUtils.disabled before reopening, the path that the non-wifi prompt
                // leads to.
                PlaybackUtils.disabled = true;
                openVideo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        mPendingPrepareSeek = -1;
        if (isLive()) {
            setStateAndUi(1);
            restartPlayback();
        } else {
            mTargetState = 5;
            setStateAndUi(5);
            if (mIsFullscreen) {
                exitFullscreen();
            }
            MediaPlayerManager.getInstance().setSurface(null);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        if (getWindowToken() != null) {
            EventBus.getDefault().post(new LiveEvent(framework_err));
        }
        switch (framework_err) {
            case -38:
                break;
            default:
                handleError(framework_err, impl_err);
                break;
        }
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                setStateAndUi(1);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                setStateAndUi(3);
                if (mPendingSeekPosition > 0) {
                    seekTo(mPendingSeekPosition);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                mVideoRotation = extra;
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When another view's path is playing, keys go to the default handling.
        if (MediaPlayerManager.getInstance().isDifferentPath(getUrl())) {
            return super.onKeyUp(keyCode, event);
        }

        switch (keyCode) {
            // With the system volume already at zero this mutes. Otherwise control falls through
            // to the volume-up case, which unmutes without raising the system volume.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (mAudioManager != null && mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    mute();
                    return true;
                }
            case KeyEvent.KEYCODE_VOLUME_UP:
                unmute(false);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed only in fullscreen; otherwise it falls through to the default
                // handling.
                if (mIsFullscreen) {
                    onBackPressed();
                    return true;
                }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NetStatusChangeEvent event) {
        if (PlaybackUtils.isPlayable(getContext())) {
            pausePlayback();
            setStateAndUi(100);
            mNetworkChanged = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ActivityLifecycleEvent event) {
        switch (event.activityLifecycleState) {
            case 2:
                mInBackground = true;
                mTitleTextView.pauseScroll();
                break;
            case 1:
                if (mInBackground) {
                    mTitleTextView.resumeMarquee();
                }
                mInBackground = false;
                break;
        }
    }

    protected int mVideoRotation;

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (isPendingPlay()) {
            restartPlayback();
            if (!mBackHiddenInWindow) {
                ((AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE))
                      .requestAudioFocus(null,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
            }
            if (mPendingPrepareSeek > 0) {
                seekTo(mPendingPrepareSeek);
                mPendingPrepareSeek = 0;
            }
        }
    }

    long mSeekTarget = 0;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mSeekTarget = (progress * getDuration()) / 100;
            LogUtils.e("pritezo", "time:" + mSeekTarget + " progress:" + progress + " duration:" + getDuration());
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        LogUtils.e("pritezo", " time " + mp.getCurrentPosition() + " total " + mp.getDuration());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsTrackingTouch = true;
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsTrackingTouch = false;
        seekTo(mSeekTarget);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.progress:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        LogUtils.i("CoverMediaController", "onTouch bottomProgress actionDown [" + this.hashCode() + "] ");

                        if (!isLive()) {
                            scheduleProgressUpdate();
                        }
                        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                        scheduleHideController();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.i("CoverMediaController", "onTouch bottomProgress actionUp [" + this.hashCode() + "] ");
                        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        cancelHideTimer();
                        break;
                }
                break;
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
        mVideoSarNum = mp.getVideoSarNum();
        mVideoSarDen = mp.getVideoSarDen();
    }

    protected void hideController() {
        // Hides only while the player is active, for the replay type, or during the non-wifi
        // prompt. The thin bottom progress bar stays visible only for a non-live replay.
        if (isPlayerActive() || isReplayType() || mPlayState == 100) {
            mIsControllerShown = false;
            mTopContainer.setVisibility(View.INVISIBLE);
            mBottomContainer.setVisibility(View.INVISIBLE);
            if (isLive() || !isReplayType()) {
                mBottomProgressBar.setVisibility(INVISIBLE);
            } else {
                mBottomProgressBar.setVisibility(VISIBLE);
            }
            mMiddleContainer.setVisibility(View.INVISIBLE);
            mThumbImageView.setVisibility(View.INVISIBLE);
            mMask.setVisibility(View.INVISIBLE);
            mRightContainer.setVisibility(View.INVISIBLE);
            mComfirmContainer.setVisibility(GONE);
        }
        // Runs even when nothing is hidden, so hiding the controls always stops the buffering
        // timeout.
        cancelBufferingTimeout();
    }

    public void onBackPressed() {
        // back press to exit fullscreen
        if (mIsFullscreen) {
            exitFullscreen();
        } else {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity instanceof NewsDetailActivity) activity.finish();
        }
    }

    /**
     * Starts or pauses playback. An interceptor can consume the tap, a missing URI forces idle,
     * and compact players ignore it.
     */
    public void togglePlayPause() {
        LogUtils.i("CoverMediaController", "onClick start [" + this.hashCode() + "] ");
        if (sInterceptor != null) {
            boolean isInterrupt = sInterceptor.onClickUiToggle(getUrl(),
                    mIsFullscreen, mIsControllerShown, mThumbImageView, mTitleTextView);
            if (isInterrupt) return;
        }

        if (!hasVideoUri()) {
            setStateAndUi(0);
            return;
        }
        if (isCompactType()) {
            return;
        }
        if (!isPlaying()) {
            if (!hasVideoUri()) {
                setStateAndUi(0);
                return;
            }
            EventBus.getDefault().post(new CurrentVideoEvent(6, mVideoId));
            // A fresh load is needed when no player exists or the player holds another source;
            // otherwise the existing player resumes.
            if (!MediaPlayerManager.getInstance().hasPlayer() || MediaPlayerManager.getInstance().isDifferentSource(mVideoUri)) {
                mTargetState = 3;
                openVideo();
            } else {
                resumePlayback();
            }
        } else {
            // Posts code 7 before pausing; the play branch above posts code 6 before opening or
            // resuming.
            EventBus.getDefault().post(new CurrentVideoEvent(7, mVideoId));
            LogUtils.debug("CoverMediaController", "pauseVideo [" + this.hashCode() + "] ");
            pausePlayback();
        }
    }

    public void setDefaultImage(String url) {
        mDefaultImageUrl = url;
        // The default image doubles as placeholder and error image while the URL loads.
        ImageLoader.getInstance().loadSized(getContext(), url, mThumbImageView
                , R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
    }

    void setDisplayMode(DisplayMode mode) {
        mDisplayMode = mode;
    }

    public void setHasNextTips(boolean has) {
        mHasNextTips = has;
    }

    public void setShowController(boolean show) {
        mShowController = show;
    }

    /**
     * Gate for all state changes. A repeat of the current state is ignored, so timers are not
     * rescheduled; without a URI the state is forced to 0.
     */
    protected void setStateAndUi(int newState) {
        if (mPlayState == newState) return;
        mPlayState = hasVideoUri() ? newState : 0;
        updateUi();
    }

    protected void setTextAndProgress(int secondaryProgress) {
        long position = getCurrentPosition();
        long duration = getDuration();
        // Turns the position into a percent, with a zero duration treated as 1 to avoid dividing
        // by zero; for example 45000 of 180000 ms gives 25.
        updateProgress((int) (100 * position / (duration == 0 ? 1 : duration)),
                secondaryProgress, position, duration);
    }

    public void setTitleText(String title) {
        mTitle = title;
        mTitleTextView.setText(title);
    }

    public void setVideoPath(String videoURI) {
        // A null path is parsed as an empty URI. A usable URI opens at once only when auto-play is
        // on; otherwise the view shows idle, and an empty URI also clears the target state.
        setUriAndHeaders(Uri.parse(videoURI == null ? "" : videoURI), mHeaders);
        if (hasVideoUri()) {
            if (mAutoPlay) {
                openVideo();
            } else {
                setStateAndUi(0);
            }
        } else {
            setStateAndUi(0);
            mTargetState = 0;
        }
    }

    void setVideoType(int videoType) {
        // Watcher visibility is refreshed only when the type actually changes.
        boolean change = videoType != mVideoType;
        mVideoType = videoType;
        if (change) {
            updateWatcherVisibility();
        }
    }

    public void setWatcherNum(String watcherNum) {
        mWatcherNumTextView.setText(watcherNum);
        updateWatcherVisibility();
    }

    public void enterFullscreen() {
        mIsFullscreen = true;
        updateOrientation();

        // The dialog is built lazily with this view and reused until exitFullscreen drops it.
        if (mFullscreenDialog == null) {
            mFullscreenDialog = new FullscreenDlg(getContext(), this);
        }

        if (!mFullscreenDialog.isShowing()) {
            mFullscreenDialog.show();
        }

        mTopContainer.setVisibility(VISIBLE);

        mFullscreenButton.setImageResource(R.drawable.fullscreen_back_btn);
        mBackButton.setVisibility(mBackHiddenInWindow && !mIsFullscreen ? GONE : VISIBLE);
    }

    /**
     * extra 依次为: 自动播放, 视频类型, 小窗时隐藏返回键, 标题, 默认图片
     */
    public void setVideoOptions(String videoURI, Object... extra) {
        // Each extra is read only if present, with a cast that throws ClassCastException on a
        // wrong type. Auto-play also needs a non-empty URI, and the type is set before the title
        // so that the compact check sees the new type.
        if (extra.length > 0) mAutoPlay = (boolean) extra[0] && !TextUtils.isEmpty(videoURI);
        if (extra.length > 1) setVideoType((int) extra[1]);
        if (extra.length > 2) mBackHiddenInWindow = (boolean) extra[2];
        if (extra.length > 3) {
            if (isCompactType()) mTitleTextView.setMarqueeText((String) extra[3]);
            else setTitleText((String) extra[3]);
        }
        if (extra.length > 4) setDefaultImage((String) extra[4]);
        mExtras = extra;
        // No-op if already idle. The layout below then adjusts per type, and setVideoPath comes
        // last so that any auto-play opens with the final configuration.
        setStateAndUi(0);
        if (isCompactType()) {
            mBottomContainer.setVisibility(INVISIBLE);
            mMiddleContainer.setVisibility(INVISIBLE);
            mRightContainer.setVisibility(INVISIBLE);
            mThumbImageView.setVisibility(VISIBLE);
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setVisibility(VISIBLE);
        } else if (!isLive()) {
            // 如果不是直播类型
            if (isSpecialType()) {
                mTitleTextView.setVisibility(VISIBLE);
                mProgressBar.setVisibility(VISIBLE);
                mCurrentTimeTextView.setVisibility(VISIBLE);
                mTotalTimeTextView.setVisibility(VISIBLE);
            } else if (isReplayType()) {
                // 如果是回播则需要隐藏进度条
                mTopContainer.setVisibility(VISIBLE);
                mMask.setVisibility(INVISIBLE);
                mBottomContainer.setVisibility(View.VISIBLE);
                mMiddleContainer.setVisibility(INVISIBLE);
                mRightContainer.setVisibility(VISIBLE);
                mThumbImageView.setVisibility(INVISIBLE);
                mTitleTextView.setVisibility(VISIBLE);
                mProgressBar.setVisibility(INVISIBLE);
                mCurrentTimeTextView.setVisibility(INVISIBLE);
                mTotalTimeTextView.setVisibility(INVISIBLE);
            } else if (isVodType()) {
                mProgressBar.setVisibility(VISIBLE);
                mCurrentTimeTextView.setVisibility(VISIBLE);
                mTotalTimeTextView.setVisibility(VISIBLE);
            }
        } else {
            mProgressBar.setVisibility(INVISIBLE);
            mCurrentTimeTextView.setVisibility(INVISIBLE);
            mTotalTimeTextView.setVisibility(INVISIBLE);
            mTitleTextView.setVisibility(VISIBLE);
        }
        mBackButton.setVisibility(mBackHiddenInWindow && !mIsFullscreen ? GONE : VISIBLE);
        setVideoPath(videoURI);
    }

    protected void initView() {
        // Inflation and binding must come first, because every listener line below uses bound
        // views.
        View.inflate(getContext(), R.layout.media_layout_live, this);
        ButterKnife.bind(this);
        mVideoWidth = 0;
        mVideoHeight = 0;
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        mStartButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        mBottomContainer.setOnClickListener(this);
        mTextureViewContainer.setOnClickListener(this);
        mSwitchStereo.setOnClickListener(this);
        mLockMotionBtn.setOnClickListener(this);
        mProgressBar.setOnTouchListener(this);
        mSterroBackBtn.setOnClickListener(this);
        mControllerContainer.setOnTouchListener(this);
        mBackButton.setOnClickListener(this);
        mComfirmContainer.setOnClickListener(this);
        mMuteBtn.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Pairs with release(), which unregisters.
        EventBus.getDefault().register(this);
        // The icon follows the shared player's current mute state, which may have been set by
        // another view.
        updateMuteIcon(MediaPlayerManager.getInstance().isMuted());
        adjustPlayerHeight();
    }

    boolean isCompleted() {
        // Needs a live player and state 5.
        return MediaPlayerManager.getInstance().hasPlayer() && mPlayState == 5;
    }

    public boolean isPlayerActive() {
        // True for every state except 0 and 2 while a player exists, including loading, paused,
        // ended, the prompt and the initial -1.
        if (MediaPlayerManager.getInstance().hasPlayer()) {
            switch (mPlayState) {
                case 2:
                case 0:
                    break;
                default:
                    return true;
            }
        }
        return false;
    }

    boolean isLive() {
        return mVideoType == 10002;
    }

    boolean isSpecialType() {
        return mVideoType == 10004;
    }

    enum DisplayMode {
        NORMAL, FULLSCREEN_NORMAL, FULLSCREEN_STEREO
    }

    private class BufferingTimeoutTask extends TimerTask {

        @Override
        public void run() {
            // Gives up if the shared player has moved to another path.
            if (MediaPlayerManager.getInstance().isDifferentPath(getUrl())) {
                return;
            }
            if (mPlayState == 1) {
                if (null != getContext() && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A count of 10 is above the limit of 5, so handleError skips its
                            // silent retries and goes straight to the -110 error UI on the UI
                            // thread.
                            mRetryCount = 10;
                            handleError(1, -110);
                        }
                    });
                }
            } else {
                // The task cancels itself when loading has already finished.
                cancel();
            }

        }
    }
}
