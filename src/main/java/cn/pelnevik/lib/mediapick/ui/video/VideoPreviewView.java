/*
 * A video player widget: it inflates a layout with a VideoView, a bottom bar holding a seek bar
 * and two time labels, a play/pause button and an audio icon, then plays a URI given through
 * setVideoPath. Once the VideoView reports it is prepared, onPrepared sizes the view to fit the
 * screen and starts playback. A Handler runs a tick loop that refreshes the seek bar and labels
 * about once per whole second and reports the position to an optional VideoPlaybackCallback. The
 * seeking, controlsVisible and paused flags decide whether that loop keeps rescheduling and
 * whether resume acts. release stops playback and drops the VideoView reference.
 */
package cn.pelnevik.lib.mediapick.ui.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.common.utils.ScreenUtils;
import cn.pelnevik.lib.mediapick.R;

import java.util.Formatter;

/**
 * The view registers itself in bindListeners as the VideoView's prepared, completion and error
 * listener, so all three player events arrive in this class.
 */
public class VideoPreviewView extends RelativeLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    @BindView(R.id.vv_video)
    public VideoView mVideoView;
    @BindView(R.id.ll_bottom)
    public LinearLayout mBottomLL;
    @BindView(R.id.tv_time_left)
    public TextView mTimeLeftTv;
    @BindView(R.id.tv_time_right)
    public TextView mTimeRightTv;
    @BindView(R.id.seekbar)
    public SeekBar mProgressSeekbar;
    @BindView(R.id.iv_play)
    public ImageView mPlayIv;

    @BindView(R.id.image_audio_icon)
    public ImageView image_audio_icon;

    private Context context;
    /**
     * Optional listener. Every notification checks it for null first, so the widget works with no
     * callback set.
     */
    private VideoPlaybackCallback outerCallBack;

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void bindListeners() {
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
    }

    private void init(Context context) {
        this.context = context;
        // Passing true attaches the inflated views as children of this layout, so
        // ButterKnife.bind(this) can find them. Binding must come before setControlsVisible and
        // bindListeners, because both dereference bound fields.
        LayoutInflater.from(context).inflate(R.layout.widget_video_view, this, true);
        ButterKnife.bind(this);
        setControlsVisible(true);
        bindListeners();
        mProgressSeekbar.setOnSeekBarChangeListener(seekListener);
    }

    /**
     * Set between touch start and touch stop on the seek bar. While it is true, the tick loop does
     * not schedule another tick.
     */
    private boolean seeking; //正在拖动

    /**
     * The codes are 1 for a progress tick, 2 for completion and 3 for error. Completion and error
     * post codes 2 and 3 here, so their UI changes run through this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    int playpos = updateProgress();
                    // The next tick is posted only while no drag is active, the controls are
                    // shown, the view exists and it is playing. If any check fails the loop ends
                    // until start, resume or onStopTrackingTouch sends code 1 again.
                    if (!seeking && controlsVisible && mVideoView != null && mVideoView.isPlaying()) {
                        Message message = obtainMessage(1);
                        // Aligns the next tick to the next whole second. At position 2350 ms the
                        // delay is 1000 - 350 = 650 ms, so the next tick lands near 3000 ms.
                        sendMessageDelayed(message, 1000 - (playpos % 1000));
                        if(outerCallBack != null){
                            outerCallBack.onProgress(playpos);
                        }
                    }
                    break;
                }
                case 2: {
                    // After completion isPlaying is false, so the tick loop stops without help;
                    // only the icon needs resetting.
                    mPlayIv.setImageResource(R.drawable.ic_video_preview_play);
                    break;
                }
                case 3: {
                    stop();
                    updateProgress();
                    // Hiding the controls also clears controlsVisible, which keeps any queued tick
                    // from rescheduling. removeMessages then drops ticks that are already pending.
                    setControlsVisible(false);
                    handler.removeMessages(1);
                    mPlayIv.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    };


    /**
     * seekPosition and userSeeking live in this listener and carry the drag target from
     * onProgressChanged to onStopTrackingTouch.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        int seekPosition = 0;
        boolean userSeeking = false;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mVideoView == null) {
                return;
            }
            if (fromUser) {
                long duration = mVideoView.getDuration();
                // progress is treated as a percentage, the same scale updateProgress writes.
                // duration is a long, so the product is computed as a long. For example, 40 ×
                // 250000 / 100 = 100000 ms.
                seekPosition = (int) (progress * duration / 100);
                userSeeking = true;
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mVideoView == null) {
                return;
            }
            seeking = true;
            // Dropping pending ticks keeps the loop from moving the thumb while the user is
            // dragging it.
            handler.removeMessages(1);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mVideoView == null) {
                return;
            }
            // userSeeking is cleared after each seek, so a touch without a drag does not seek.
            if (userSeeking) {
                userSeeking = false;
                mVideoView.seekTo(seekPosition);
                if (mTimeLeftTv != null) {
                    // The left label shows the target time at once rather than waiting for the
                    // player to report the new position.
                    mTimeLeftTv.setText(formatTime(seekPosition));
                }

            }
            // seeking must be cleared before the tick is sent, or the first tick would not
            // reschedule and the loop would stop.
            seeking = false;
            updateProgress();
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Reads position and duration in milliseconds and writes the percentage. Position 30000 with
     * duration 120000 gives 25. When duration is zero or negative the seek bar is skipped, which
     * avoids dividing by zero. The returned position sets the tick delay.
     */
    private int updateProgress() {
        int position = mVideoView.getCurrentPosition();
        int duration = mVideoView.getDuration();
        if (mProgressSeekbar != null && duration > 0) {
            mProgressSeekbar.setProgress(position * 100 / duration);
        }
        if (mTimeRightTv != null) {
            mTimeRightTv.setText(formatTime(duration));
        }
        if (mTimeLeftTv != null) {
            mTimeLeftTv.setText(formatTime(position));
        }
        return position;
    }

    /**
     * Mirrors the bottom bar's visibility; the tick loop keeps running only while this is true.
     */
    private boolean controlsVisible = true;

    private void setControlsVisible(boolean visible) {
        mBottomLL.setVisibility(visible ? VISIBLE : GONE);
        controlsVisible = visible;
    }

    /**
     * Turns milliseconds into mm:ss, or h:mm:ss once an hour is reached. 65000 gives 01:05 and
     * 3725000 gives 1:02:05. Hours are not wrapped.
     */
    private String formatTime(int duration) {
        int seconds = duration / 1000 % 60;
        int minute = duration / 1000 / 60 % 60;
        int hour = duration / 1000 / 60 / 60;

        Formatter formatter = new Formatter();
        if (hour > 0) {
            return formatter.format("%d:%02d:%02d", hour, minute, seconds).toString();
        } else {

            return formatter.format("%02d:%02d", minute, seconds).toString();
        }

    }

    /**
     * After this, mVideoView is null. stop and pause check for that, so they do nothing to the
     * player.
     */
    public void release() {
        stop();
        handler.removeMessages(1);
        if (mVideoView != null) {
            mVideoView.suspend();
            mVideoView = null;
        }
    }

    /**
     * paused and savedPosition are set only by pause() and read only by resume().
     */
    private boolean paused = false;
    private int savedPosition;

    public void pause() {
        // Acts only while playing. The callback hears of the pause before the player pauses.
        if (mVideoView != null && mVideoView.isPlaying()) {
            if(outerCallBack != null){
                outerCallBack.pause();
            }
            mVideoView.pause();
            paused = true;
            handler.removeMessages(1);
            savedPosition = mVideoView.getCurrentPosition();
            mPlayIv.setImageResource(R.drawable.ic_video_preview_play);
        }
    }

    /**
     * Performs no state check: it notifies the callback, starts the player, starts the tick loop
     * and shows the pause icon.
     */
    public void start() {
        if(outerCallBack != null){
            outerCallBack.start();
        }
        mVideoView.start();
        handler.sendEmptyMessage(1);
        mPlayIv.setImageResource(R.drawable.ic_video_preview_pause);
    }

    public void resume() {
        // Acts only after a pause made by pause(); it seeks back to the saved position, starts
        // playback and restarts the tick loop.
        if (paused) {
            if(outerCallBack != null){
                outerCallBack.resume();
            }
            mVideoView.seekTo(savedPosition);
            mVideoView.start();
            mPlayIv.setImageResource(R.drawable.ic_video_preview_pause);
            paused = false;
            handler.sendEmptyMessage(1);
        }
    }

    @OnClick(R.id.iv_play)
    void onClick(View v) {

        if (v.getId() == R.id.iv_play) {
            // The button toggles on the player's current state, not on the paused flag.
            if (mVideoView.isPlaying()) {
                pause();
            } else {
                start();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if(outerCallBack != null){
            outerCallBack.onCompletion();
        }
        // The icon change is posted to the handler as code 2 rather than done here.
        handler.sendEmptyMessage(2);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if(outerCallBack != null){
            outerCallBack.onError();
        }
        handler.sendEmptyMessage(3);
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called for this error.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        int videoW = mediaPlayer.getVideoWidth();
        int videoH = mediaPlayer.getVideoHeight();
        // Taking the larger of the two ratios fits the whole frame inside the screen and keeps its
        // aspect ratio. A 1920x1080 video on a 1080x2340 screen gives ratios 1.778 and 0.462, so
        // the scale is 1.778. The view becomes 1080 wide and ceil(607.5) = 608 high. Smaller
        // videos scale up the same way.
        float scale = Math.max(videoW / (float) ScreenUtils.getScreenWidth(context), videoH / (float) ScreenUtils.getScreenHeight(context));
        int w = (int) Math.ceil(videoW / scale);
        int h = (int) Math.ceil(videoH / scale);
        mVideoView.getLayoutParams().width = w;
        mVideoView.getLayoutParams().height = h;
        // Starting here also starts the tick loop, and setControlsVisible(true) lets it keep
        // rescheduling.
        start();
        setControlsVisible(true);
    }

    public void showAudioIcon(){
        // Only shows the icon; nothing in this class hides it again.
        image_audio_icon.setVisibility(VISIBLE);
    }

    /**
     * Notifies the callback even when the player is already gone, then always resets the icon to
     * play.
     */
    public void stop() {
        if(outerCallBack != null){
            outerCallBack.stop();
        }
        if(mVideoView != null){
            mVideoView.stopPlayback();
        }
        mPlayIv.setImageResource(R.drawable.ic_video_preview_play);
    }

    public void setOuterVideoCallBack(VideoPlaybackCallback videoCallBack){
        // Replaces any earlier callback; passing null turns off notifications.
        this.outerCallBack = videoCallBack;
    }

    public void setVideoPath(String path){
        // The string is parsed as a Uri. Playback begins only once the player reports it is
        // prepared and onPrepared runs.
        android.net.Uri uri = android.net.Uri.parse(path);
        mVideoView.setVideoURI(uri);
    }

}
