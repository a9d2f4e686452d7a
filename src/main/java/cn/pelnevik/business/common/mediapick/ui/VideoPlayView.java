/*
 * A video player view that wraps a VideoView with a bottom bar showing elapsed time, total time
 * and a seek bar, plus a play icon. After setVideoPath, onPrepared scales the video to the screen,
 * starts playback and shows the bar. While the video plays, the bar is visible and the user is not
 * dragging, a self-rescheduling Handler message 1 refreshes the progress about once per second.
 * Completion and error post messages 2 and 3, which stop that loop, hide the bar and show the play
 * icon; tapping the icon starts playback again. pause and resume share paused and savedPosition,
 * and release nulls the video view, so release must come after every other call.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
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

import cn.pelnevik.lib.gallery.Layouts;
import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.lib.common.utils.ScreenUtils;

import java.util.Formatter;

public class VideoPlayView extends RelativeLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    @BindView(3150)
    public VideoView mVideoView;
    @BindView(2803)
    public LinearLayout mBottomLL;
    @BindView(3128)
    public TextView mTimeLeftTv;
    @BindView(3129)
    public TextView mTimeRightTv;
    @BindView(2985)
    public SeekBar mProgressSeekbar;
    @BindView(2661)
    public ImageView mPlayIv;

    /**
     * Gates the refresh loop: a tick reschedules itself only while this is true.
     */
    protected boolean controlsVisible = true;
    protected boolean paused = false;
    /**
     * Set by the seek listener while a finger is on the seek bar, so automatic ticks do not move
     * the thumb under it.
     */
    protected boolean userSeeking;
    /**
     * Playback position in milliseconds captured by pause and restored by resume.
     */
    protected int savedPosition;

    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 更新进度
                case 1:
                    int position = updateProgress();
                    if (!userSeeking && controlsVisible && mVideoView != null && mVideoView.isPlaying()) {
                        // The delay lines the next tick up with the next whole second: at position
                        // 2300 ms the delay is 700 ms, so the next tick lands near 3000 ms.
                        Message message = obtainMessage(1);
                        // 这里可以根据实际情况调整刷新时间
                        sendMessageDelayed(message, 1000 - (position % 1000));
                    }
                    break;
                // Posted by onCompletion (2) and onError (3); both refresh the times once, hide
                // the bar and cancel any queued tick so the loop stops.
                case 2:
                case 3:
                    updateProgress();
                    setControlsVisible(false);
                    handler.removeMessages(1);
                    mPlayIv.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };
    protected Context context;

    protected SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        /**
         * progress 进度条的滑动值， 需要转换成具体毫秒值
         */
        int seekProgress = 0;
        /**
         * 表明用户拖动过滑块，松手时需要执行seekTo()
         */
        boolean seekPending = false;

        // Converts the 0..SEEKBAR_MAX thumb value to milliseconds, going through long so the
        // product cannot overflow int: for a 60000 ms video, progress 25 gives 15000. The seek
        // itself waits until the finger lifts.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // 自动刷新时，不处理滑块事件
            if (mVideoView == null || !fromUser) {
                return;
            }
            // 手动拖动，progress范围转换到[0-duration]
            seekProgress = (int) ((long) mVideoView.getDuration() * progress
                    / SEEKBAR_MAX);
            seekPending = true;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mVideoView == null) {
                return;
            }
            // 用户开始拖动滑动条时，取消自动更新进度的消息
            userSeeking = true;
            handler.removeMessages(1);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mVideoView == null) {
                return;
            }
            // 执行seekTo操作
            if (seekPending) {
                // The left label is set straight to the target time, because the player may not
                // report the new position yet.
                mVideoView.seekTo(seekProgress);
                if (mTimeLeftTv != null) {
                    mTimeLeftTv.setText(formatTime(seekProgress));
                }
            }
            // userSeeking is cleared before the message is sent, otherwise the tick would not
            // reschedule itself.
            userSeeking = false;
            updateProgress();
            // 重新恢复自动更新
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * 滑动条的最大值
     */
    protected static final int SEEKBAR_MAX = 100;

    /**
     * The only constructor takes an AttributeSet, so the view is meant to be inflated from XML.
     */
    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Order matters: stop playback, drop any queued tick, suspend, then clear the field.
     */
    public void release() {
        stopPlayback();
        handler.removeMessages(1);
        mVideoView.suspend();
        mVideoView = null;
    }

    protected void bindListeners() {
        // 为视频准备就绪时，注册监听器
        mVideoView.setOnPreparedListener(this);
        // 为播放完成时，注册监听器
        mVideoView.setOnCompletionListener(this);
        // 为播放错误时，注册监听器
        mVideoView.setOnErrorListener(this);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this one, and binding
     * must run before bindListeners, which needs mVideoView.
     */
    protected void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(Layouts.videoPlayView, this, true);
        ButterKnife.bind(this);
        bindListeners();

        /**
         * 设置滑动条
         */
        mProgressSeekbar.setOnSeekBarChangeListener(seekListener);
    }

    /**
     * Does nothing unless the video is playing, so paused only becomes true when there is a
     * position worth restoring.
     */
    public void pause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            paused = true;
            handler.removeMessages(1);
            savedPosition = mVideoView.getCurrentPosition();
        }
    }

    /**
     * Sends a tick at once so the labels update without waiting a second.
     */
    public void start() {
        mVideoView.start();
        handler.sendEmptyMessage(1);
    }

    /**
     * Seeks back, starts the video again and restarts the refresh loop.
     */
    public void resume() {
        // Only acts after a successful pause; otherwise the call is ignored.
        if (paused) {
            mVideoView.seekTo(savedPosition);
            mVideoView.start();
            paused = false;
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The thumb is the position scaled to 0..SEEKBAR_MAX: 30000 ms of 120000 ms gives 25. The
     * thumb is left alone while the duration is not positive, which avoids dividing by zero before
     * preparation.
     */
    protected int updateProgress() {
        int position = mVideoView.getCurrentPosition();
        int duration = mVideoView.getDuration();
        if (mProgressSeekbar != null && duration > 0) {
            mProgressSeekbar.setProgress(position * SEEKBAR_MAX / duration);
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
     * GONE removes the bar from layout, and the flag also stops the refresh loop from
     * rescheduling.
     */
    protected void setControlsVisible(boolean visibility) {
        mBottomLL.setVisibility(visibility ? VISIBLE : GONE);
        controlsVisible = visibility;
    }


    public void stopPlayback() {
        mVideoView.stopPlayback();
    }

    /**
     * Drops the milliseconds and adds hours only when needed: 3725000 gives "1:02:05", 65000 gives
     * "01:05".
     */
    protected String formatTime(int position) {
        int totalSeconds = position / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Formatter formatter = new Formatter();
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * The click listener is attached by the generated binding class, which forwards taps on the
     * play icon here.
     */
    @OnClick(2661)
    void onClick(View view) {
        if (view.getId() == ViewIds.playIcon) {
            start();
            setControlsVisible(true);
            mPlayIv.setVisibility(GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so the player does not also call the
        // completion listener.
        handler.sendEmptyMessage(3);
        return true;
    }

    /**
     * Divides by the larger of the two video-to-screen ratios, so the whole frame fits and at
     * least one side matches the screen: a 1920x1080 video on a 1080x2340 screen gives ratios 1.78
     * and 0.46 and a size of roughly 1080 by 608.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        float widthRatio = (float) videoWidth / ScreenUtils.getScreenWidth(context);
        float heightRatio = (float) videoHeight / ScreenUtils.getScreenHeight(context);
        float ratio = Math.max(widthRatio, heightRatio);
        mVideoView.getLayoutParams().width = (int) Math.ceil((float) videoWidth / ratio);
        mVideoView.getLayoutParams().height = (int) Math.ceil((float) videoHeight / ratio);

        start();
        setControlsVisible(true);
    }

    /**
     * Parsing as a Uri accepts both file paths and content URIs; preparation then triggers
     * onPrepared, which starts playback.
     */
    public void setVideoPath(String path) {
        Uri uri = Uri.parse(path);
        mVideoView.setVideoURI(uri);
    }
}
