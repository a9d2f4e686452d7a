/*
 * A PlayerView subclass for ad videos that plays one URL at a time with no visible controller. A
 * stored mute preference, which defaults to true when absent, is read by playVideo, by the mute
 * switch's click handler and by updateMuteIcon. playVideo and the click handler call mute() or
 * unmute(false) according to that preference and then updateMuteIcon. updateMuteIcon picks the
 * switch icon from the preference and then calls setMuted(false). The state and controller
 * callbacks are empty, and the surface and its container are set to fill the available space
 * whatever the video size.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.bingtuan.android.app.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.video.VideoSize;

import app.player.view.PlayerView;

public class AdVideoView extends PlayerView {
    ImageView muteSwitch;


    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateMuteIcon() {
        boolean mute = PreferenceUtils.getBoolean(getContext(),getContext().getString(R.string
                .preference_ad_video_mute_status),true);

        muteSwitch.setImageResource(mute? R.mipmap.ic_ad_video_mute_on:R.mipmap.ic_ad_video_mute_off);
        // 强制关闭静音，直接用系统音量，控制器上的静音按钮失效
        setMuted(false);
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // Runs after super.readAttributes, so allowRetry stays false whatever the attributes set.
        allowRetry = false;
    }

    // 播放视频
    public void playVideo(String url){
        // Each call replaces the current media with a single item, id 1, for the given url.
        super.setSingleMedia(new VideoItem2(1L,url));
        boolean mute = PreferenceUtils.getBoolean(getContext(),getContext().getString(R.string
                .preference_ad_video_mute_status),true);
        // 开始播放，并根据静音标志位决定是否静音
        togglePlayback();
        // The mute choice is applied after togglePlayback, and updateMuteIcon then runs
        // setMuted(false) after mute() or unmute(false).
        if(mute){
            mute();
        }else{
            unmute(false);
        }
        updateMuteIcon();
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // The switch is looked up after super.init, so it must already be in the view tree at that
        // point; the controller layout supplied here is vw_ad_video_layout.
        muteSwitch = findViewById(R.id.ad_video_mute_switch);
        muteSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the current flag, switches the player to the opposite state, stores
                    // the negated flag, and then refreshes the icon. Any exception is printed and
                    // swallowed, so a failure partway through can leave the player and the stored
                    // flag out of step.
                    boolean mute = PreferenceUtils.getBoolean(getContext(),getContext()
                            .getString(R.string.preference_ad_video_mute_status),true);
                    if(mute){
                        unmute(false);
                    }else{
                        mute();
                    }
                    PreferenceUtils.putBoolean(getContext(),getContext()
                            .getString(R.string.preference_ad_video_mute_status),!mute);
                    updateMuteIcon();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // The controller root does not consume taps itself; the mute switch keeps its own
        // listener.
        controllerRoot.setClickable(false);

    }

    /**
     * This and the state callbacks below are left empty, so this view adds no controller display,
     * error, buffering, stop, end, ready or retry handling of its own.
     */
    @Override
    protected void showControllerIfNeeded(boolean animate) {

    }

    @Override
    public void setStateWithError(int displayState, PlaybackException e) {

    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_ad_video_layout;
    }

    @Override
    public void updateControllerVisibility() {

    }

    @Override
    protected void onError(PlaybackException playbackException) {

    }

    @Override
    protected void onBuffering() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onEnded() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onRetryRequired() {

    }

    @Override
    protected void updateSurfaceSize(int width, int height) {
        // The width and height arguments are ignored, and the container's existing params are set
        // to fill the parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void layoutSurface(int w, int h) {
        // With no surface created yet, there is nothing to size.
        if (surfaceView == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (lp != null) {
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }else{
            // When the surface has no params yet, new ones are made that fill the parent; either
            // way, gravity is then set to centre.
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        }
        lp.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(lp);
        surfaceView.requestLayout();
    }

    /**
     * Empty, so the video's reported size never changes the full-size surface layout.
     */
    @Override
    protected void applyVideoSize(
            VideoSize videoSize, View.OnLayoutChangeListener onLayoutChangeListener) {

    }




}
