/*
 * Extends the base player to render through a VR library: attachActivity builds a GL texture view
 * inside the texture container and, depending on isClick, either feeds video into a surface
 * supplied by the library or loads a still bitmap with Glide from getUrl(). Pause, resume, restart
 * and the media callbacks reach the base player only when not a replay type, while pause and
 * resume still reach the VR renderer once it exists. A stereo mode entered through onSwitchStereo
 * and left through onVrBack or the back key swaps display and interactive modes and hides the
 * controls. attachActivity must run before the stereo, back and motion-lock handlers, which use
 * the controller and activity without a null check.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.pelnevik.www.covermedia.ui.widget.media.MediaPlayerManager;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.model.MDPinchConfig;
import com.google.android.apps.muzei.render.GLTextureView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 支持VR播放的播放器
 */
public class CoverVrPlayerView extends CoverBasePlayer {
    /**
     * Created once by initVrPlayer and null until attachActivity runs; the lifecycle methods below
     * check it, the stereo and lock handlers do not.
     */
    private MDVRLibrary vrController;
    /**
     * GL surface the VR library draws into, placed in mTextureViewContainer.
     */
    GLTextureView vrView;
    /**
     * Player container layout params captured on the first enterFullscreen and put back by
     * exitFullscreen.
     */
    private FrameLayout.LayoutParams originalLayoutParams;
    /**
     * Activity passed to the VR library for mode switches; set in attachActivity.
     */
    private Activity activity;

    public CoverVrPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the controller on the first call only; later calls return at once, so the first
     * isClick choice holds for this view's lifetime.
     */
    private void initVrPlayer(Activity activity, boolean isClick) {
        if (vrController != null) {
            return;
        }
        // The texture view fills the container and is added before build(vrView) binds the library
        // to it.
        vrView = new GLTextureView(getContext());
        vrView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTextureViewContainer.addView(vrView);
        // isClick true configures video through a surface, with pinch zoom from 1 to 8, a director
        // at pitch 90 and barrel distortion off by default; false configures a bitmap texture
        // loaded from getUrl(). Both start in display mode 101 and interactive mode 3.
        vrController = (isClick ? MDVRLibrary.with(activity).displayMode(101).interactiveMode(3).
                asVideo(new MDVRLibrary.IOnSurfaceReadyCallback() {
                    @Override
                    public void onSurfaceReady(Surface surface) {
                        //surface准备好之后设置给播放器并开始播放
                        MediaPlayerManager.getInstance().setSurface(surface);
                        // Playback restarts only once the library's surface is ready, because
                        // openVideo clears the surface beforehand.
                        restartPlayback();
                    }
                }).
                        ifNotSupport(new MDVRLibrary.INotSupportCallback() {
                            @Override
                            public void onNotSupport(int type) {
                                // Type 3 gets a named message; any other type shows its number,
                                // e.g. 5 gives "onNotSupport:5".
                                String tip = type == 3 ? "onNotSupport:MOTION" : "onNotSupport:" + String.valueOf(type);
                                ToastUtils.showToast(activity, tip);
                            }
                        }).pinchConfig(new MDPinchConfig().setMin(1.0f).setMax(8.0f).setDefaultValue(0.1f)).
                        pinchEnabled(true).directorFactory(new com.asha.vrlib.MD360DirectorFactory() {
                    @Override
                    public com.asha.vrlib.MD360Director createDirector(int currentHeadPointInt) {
                        // Every director the library asks for starts at pitch 90; the head point
                        // argument is ignored.
                        return com.asha.vrlib.MD360Director.builder().setPitch(90.0F).build();
                    }
                }).
                        barrelDistortionConfig(new com.asha.vrlib.model.BarrelDistortionConfig().setDefaultEnabled(false).setScale(0.95f))
                : MDVRLibrary.with(activity).displayMode(101).interactiveMode(3).
                asBitmap(new MDVRLibrary.IBitmapProvider() {
                    @Override
                    public void onProvideBitmap(final com.asha.vrlib.texture.MD360BitmapTexture.Callback callback) {
                        // The image is fetched asynchronously with submit(); the texture callback
                        // is fed only from the listener, not from the returned future.
                        Glide.with(activity)
                                .asBitmap()
                                .load(getUrl())
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        if (resource != null) {
                                            // The texture size is set from the bitmap before the
                                            // bitmap is handed over, then rendering resumes; a
                                            // null resource leaves the callback unfed.
                                            vrController.onTextureResize(resource.getWidth(), resource.getHeight());

                                            //把加载到的图片交给回调
                                            callback.texture(resource);
                                            vrController.onResume(getContext());
                                        }
                                        // Returning true marks the result as handled, so Glide
                                        // does not also pass it to the submit target.
                                        return true;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false lets Glide report the failure as usual;
                                        // the bitmap callback is then never invoked.
                                        return false;
                                    }
                                }).submit();
                    }
                }).
                pinchEnabled(true)).build(vrView);
    }

    @Override
    protected void initView() {
        super.initView();
        // The right container is made visible as soon as the view is built.
        mRightContainer.setVisibility(VISIBLE);
    }

    private void unlockMotion() {
        // Sets interactive mode 2 and the unlock icon; onLockMotion switches back through
        // lockMotion, which sets mode 3.
        vrController.switchInteractiveMode(activity, 2);
        mLockMotionBtn.setImageResource(R.drawable.vr_unlock_motion_btn);
    }

    private void lockMotion() {
        vrController.switchInteractiveMode(activity, 3);
        mLockMotionBtn.setImageResource(R.drawable.vr_lock_motion_btn);
    }

    @Override
    protected void openVideo() {
        super.openVideo();
        // Clears the surface right after the base open; on the video path onSurfaceReady later
        // sets the VR surface and restarts playback.
        MediaPlayerManager.getInstance().setSurface(null);
    }

    @Override
    public void pausePlayback() {
        // Replay type skips the base player here, yet the VR renderer is still paused; resume and
        // restart below follow the same pattern with onResume.
        if (!isReplayType()) {
            super.pausePlayback();
        }
        if (vrController != null) {
            vrController.onPause(getContext());
        }
    }

    @Override
    public void resumePlayback() {
        if (!isReplayType()) {
            super.resumePlayback();
        }
        if (vrController != null) {
            vrController.onResume(getContext());
        }
    }

    @Override
    public void restartPlayback() {
        if (!isReplayType()) {
            super.restartPlayback();
        }
        if (vrController != null) {
            vrController.onResume(getContext());
        }
    }

    @Override
    public void onSwitchStereo() {
        // Stereo is entered only while playing or for replay type, otherwise nothing happens. It
        // goes fullscreen, switches to display mode 102 with anti-distortion and interactive mode
        // 3, and shows the stereo back button; onVrBack undoes each step.
        if (isPlaying() || isReplayType()) {
            enterFullscreen();
            setDisplayMode(CoverBasePlayer.DisplayMode.FULLSCREEN_STEREO);
            vrController.switchDisplayMode(activity, 102);
            vrController.setAntiDistortionEnabled(true);
            vrController.switchInteractiveMode(activity, 3);
            mSterroBackBtn.setVisibility(VISIBLE);
            scheduleHideController();
        }
    }

    @Override
    public void exitFullscreen() {
        // Restores the params saved by the first enterFullscreen; the saved value is kept, so
        // later fullscreen cycles reuse it.
        mIsFullscreen = false;
        updateOrientation();
        mPlayerContainer.setLayoutParams(originalLayoutParams);
        mFullscreenButton.setImageResource(R.drawable.fullscreen_btn);
    }

    @Override
    public void onVrBack() {
        // Reverses onSwitchStereo: the mode returns to NORMAL and display mode 101 as set at build
        // time, then updateUi refreshes the controls before the right container is shown again.
        exitFullscreen();
        setDisplayMode(DisplayMode.NORMAL);
        vrController.switchDisplayMode(activity, 101);
        vrController.setAntiDistortionEnabled(false);
        mSterroBackBtn.setVisibility(GONE);
        updateUi();
        mRightContainer.setVisibility(VISIBLE);
    }

    public void attachActivity(Activity activity, boolean isClick) {
        this.activity = activity;
        initVrPlayer(activity, isClick);
    }

    /**
     * True for every display mode except FULLSCREEN_STEREO; onBackPressed uses it to pick its
     * path.
     */
    public boolean isNotStereoMode() {
        DisplayMode mode = getDisplayMode();
        return mode != DisplayMode.FULLSCREEN_STEREO;
    }

    public void stopVrRender(Context activity) {
        // Only forwards an orientation change to the VR library; the context must be an Activity
        // or the cast throws ClassCastException.
        if (vrController != null) {
            vrController.onOrientationChanged((Activity) activity);
        }
    }

    @Override
    protected  void updateUiForState(int state, boolean init) {
        // In stereo every overlay, the start button and the thumbnail are hidden whatever the
        // state; replay type handles its controller itself, and other cases defer to the base.
        if (getDisplayMode() == DisplayMode.FULLSCREEN_STEREO) {
            mRightContainer.setVisibility(INVISIBLE);
            mTopContainer.setVisibility(INVISIBLE);
            mBottomContainer.setVisibility(INVISIBLE);
            mMiddleContainer.setVisibility(INVISIBLE);
            mStartButton.setVisibility(INVISIBLE);
            mThumbImageView.setVisibility(INVISIBLE);
        } else if (isReplayType()) {
            mStartButton.setVisibility(INVISIBLE);
            // On init the controller starts hidden with no pending hide timer; on later updates it
            // is shown and set to hide, and mIsControllerShown records which.
            if (init) {
                mRightContainer.setVisibility(INVISIBLE);
                mBottomContainer.setVisibility(INVISIBLE);
                mMask.setVisibility(INVISIBLE);
                mTopContainer.setVisibility(INVISIBLE);
                mIsControllerShown = false;
                cancelHideTimer();
            } else {
                mRightContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
                mMask.setVisibility(VISIBLE);
                mTopContainer.setVisibility(VISIBLE);
                mIsControllerShown = true;
                scheduleHideController();
            }
        } else {
            super.updateUiForState(state, init);
        }
    }

    public void destroyVr() {
        // vrController is not cleared, so a later attachActivity returns early from initVrPlayer
        // instead of building a new controller.
        if(vrController != null)
            vrController.onDestroy();
        reset();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (!isReplayType()) {
            super.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (!isReplayType()) {
            super.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // For replay type, error and info events are reported as handled without reaching the base
        // player.
        if (isReplayType()) {
            return true;
        }
        return super.onError(mp, what, extra);
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (isReplayType()) {
            return true;
        }

        return super.onInfo(mp, what, extra);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (!isReplayType()) {
            super.onPrepared(mp);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A press on the controller container toggles the controls, and the event still goes on to
        // the base handler.
        if (view.getId() == R.id.controller_container && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControllerVisibility();
        }

        return super.onTouch(view, motionEvent);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height,
                                   int sar_num, int sar_den) {
        // Size changes reach the base only for VOD type.
        if (isVodType()) {
            super.onVideoSizeChanged(mp, width, height, sar_num, sar_den);
        }
    }

    @Override
    public void onBackPressed() {
        // In stereo, back leaves stereo through onVrBack instead of running the base back
        // behaviour.
        if (isNotStereoMode()) {
            super.onBackPressed();
        } else {
            onVrBack();
        }
    }

    @Override
    protected void onLockMotion() {
        // Modes 1, 3, 4 and 5 unlock to mode 2, and mode 2 locks to mode 3; e.g. the starting mode
        // 3 becomes 2 on one press and 3 on the next. Any other mode changes nothing.
        int currentMode = vrController.getInteractiveMode();
        switch (currentMode) {
            case 1:
            case 3:
            case 4:
            case 5:
                unlockMotion();
                break;
            case 2:
                lockMotion();
                break;
        }
    }

    @Override
    public void enterFullscreen() {
        mIsFullscreen = true;
        updateOrientation();
        // Captured only once, so a second enterFullscreen does not overwrite the saved params with
        // the MATCH_PARENT ones set below; the cast needs the container's params to be
        // FrameLayout.LayoutParams.
        if(originalLayoutParams == null)
            originalLayoutParams = (FrameLayout.LayoutParams) mPlayerContainer.getLayoutParams();
        FrameLayout.LayoutParams layParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPlayerContainer.setLayoutParams(layParams);
        mFullscreenButton.setImageResource(R.drawable.fullscreen_back_btn);
    }
}
