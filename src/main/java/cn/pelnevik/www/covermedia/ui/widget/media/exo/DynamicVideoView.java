/*
 * A NormalVideoView subclass for showing a video inside a list item. It applies the global mute
 * state whenever new data is set, and each playback-state callback sets its own visibility for the
 * thumbnail, mask, loading, text, progress and button views. In a list the surface container is
 * the screen width minus horizontalMargin, at a 16:9 height. In fullscreen the container takes the
 * screen's sides, swapped for landscape video, and layoutSurface then fits the video's aspect
 * ratio inside. Entering fullscreen shows the back button; leaving it hides the button and
 * restores a light, white status bar when the context is an Activity.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.fuction.player.ctrl.data.ImageItem;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

public class DynamicVideoView extends NormalVideoView {
    /**
     * Twice the item_margin dimension in pixels; it is subtracted from the screen width whenever
     * the view is not fullscreen.
     */
    private int horizontalMargin;

    public DynamicVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void hideController() {
        super.hideController();
        // After the base class hides the controller, the pause mask is hidden too.
        maskView.setVisibility(GONE);
    }

    @Override
    public void setVideoData2(ImageItem videoItem) {
        super.setVideoData2(videoItem);
        // Each new item takes the app-wide mute state before applyMuteState and attachView run.
        setMuted(PlayerGlobalState.getInstance().isMuted());
        applyMuteState();
        attachView();
    }

    @Override
    protected void loadArtwork(String artworkPath) {

    }

    @Override
    protected void init(AttributeSet attrs) {
        // The margin is computed before super.init, so it is already set when base-class setup
        // runs.
        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.item_margin) * 2;
        super.init(attrs);
    }

    protected void onLayoutChanged() {

    }

    public boolean isFullScreenMode() {
        return isFullscreen;
    }

    @Override
    public boolean exitFullscreen() {
        // The back button is hidden before the base class exits fullscreen, and the status bar is
        // restored only when the context is an Activity.
        backButton.setVisibility(GONE);
        boolean result =  super.exitFullscreen();
        if (getContext() instanceof Activity) {
            StatusBarUtils.setLightStatusBar((Activity) getContext(), true);
            StatusBarUtils.setStatusBarColor((Activity) getContext(), Color.WHITE);
        }
      return result;
    }

    @Override
    protected void releaseIfIdle() {

    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_list_video;
    }

    @Override
    protected int getHorMargin() {
        // Returns the same value that init stores in horizontalMargin.
        return getResources().getDimensionPixelSize(R.dimen.item_margin) * 2;
    }

    @Override
    protected void onBuffering() {
        // Buffering hides the thumbnail and start button and shows the loading text and spinner.
        // The mute and fullscreen buttons follow the showControllerOnPrepared and useArtwork
        // flags.
        thumbImageView.setVisibility(GONE);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        // 状态
        bottomVisibility = 0;
        // 播放按钮
        startButton.setVisibility(GONE);
        // 文本
        errorDescView.setText(R.string.load_tips);
        errorDescView.setVisibility(VISIBLE);
        // WiFi 提示按钮
        confirmButton.setVisibility(GONE);
        // 播放工具条
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE); // 只有播放准备好后才显示控制条
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn); // 设置浮窗按钮图标
        // 加载动画
        loadingView.setVisibility(VISIBLE);
        // 封面层
        fullscreenButton.setVisibility(useArtwork ? VISIBLE : GONE);
    }

    @Override
    protected void onArtworkLoaded(String artworkData) {
        super.onArtworkLoaded(artworkData);
        ImageLoader.getInstance().loadDefault(getContext(),artworkData,thumbImageView);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onStopped() {
        // Returns to the idle look: any pending hide is cancelled, only the thumbnail and the
        // start button with its play icon stay visible, and the progress views are reset.
        cancelHide();
        bottomVisibility = 4;
        // 暂停层
        maskView.setVisibility(GONE);
        // 全屏按钮
        backButton.setVisibility(GONE);
        // 加载动画
        loadingView.setVisibility(GONE);
        // 文本
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        // WiFi 提示
        confirmButton.setVisibility(GONE);
        // 控制条
        seekBar.setVisibility(GONE);
        currentTimeView.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        // 播放按钮
        muteButton.setVisibility(GONE);
        // 封面层
        fullscreenButton.setVisibility(GONE);
        // 浮窗按钮
        startButton.setVisibility(VISIBLE);
        thumbImageView.setVisibility(VISIBLE);
        // 关闭按钮
        miniProgressBar.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn); // 设置浮窗按钮图标
        resetProgressViews();
    }

    @Override
    protected void onEnded() {
        // The controller is shown only if shouldShowController allows it. The mask, progress and
        // time views and the play icon are shown over a hidden thumbnail so the user can replay.
        cancelHide();
        // 控制条
        showController(shouldShowController());
        maskView.setVisibility(VISIBLE);
        // 加载动画
        loadingView.setVisibility(GONE);
        // 文本
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        // WiFi 提示
        confirmButton.setVisibility(GONE);
        // 控制条
        seekBar.setVisibility(VISIBLE);
        currentTimeView.setVisibility(VISIBLE);
        totalTimeView.setVisibility(VISIBLE);
        // 播放按钮
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        // 封面层
        fullscreenButton.setVisibility(useArtwork ? VISIBLE : GONE);
        // 全屏按钮
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        // 浮窗按钮
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn); // 设置浮窗按钮图标
        thumbImageView.setVisibility(GONE);
    }

    @Override
    protected void onReady() {
        // The progress timer starts here, and the start button switches to the pause icon while
        // the mask and thumbnail are hidden.
        startProgressTimer();
        // 全屏按钮
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        // 浮窗按钮
        startButton.setVisibility(VISIBLE);
        // 加载动画
        loadingView.setVisibility(GONE);
        // 文本
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        // WiFi 提示
        confirmButton.setVisibility(GONE);
        // 控制条
        seekBar.setVisibility(VISIBLE);
        currentTimeView.setVisibility(VISIBLE);
        totalTimeView.setVisibility(VISIBLE);
        // 播放按钮
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE); // 只有播放准备好后才显示控制条
        // 封面层
        fullscreenButton.setVisibility(useArtwork ? VISIBLE : GONE);
        thumbImageView.setVisibility(GONE);
        // 暂停层
        maskView.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn); // 设置浮窗按钮图标
    }

    @Override
    protected void onRetryRequired() {
        // Shows the not-on-WiFi text with its confirm button and the mask. The seek bar stays
        // visible while the time views and the other buttons are hidden.
        bottomVisibility = 4;
        // 暂停层
        maskView.setVisibility(VISIBLE);
        // 全屏按钮
        backButton.setVisibility(GONE);
        // 加载动画
        loadingView.setVisibility(GONE);
        // 文本
        errorDescView.setText(R.string.tips_not_wifi);
        errorDescView.setVisibility(VISIBLE);
        // WiFi 提示
        confirmButton.setVisibility(VISIBLE);
        // 控制条
        seekBar.setVisibility(VISIBLE);
        currentTimeView.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        // 播放按钮
        muteButton.setVisibility(GONE);
        // 封面层
        fullscreenButton.setVisibility(GONE);
        // 浮窗按钮
        startButton.setVisibility(GONE);
        thumbImageView.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn); // 设置浮窗按钮图标
    }

    @Override
    protected synchronized void updateSurfaceSize(int measuredWidth, int measuredHeight) {
        // Fullscreen example: screenWidth 1080, screenHeight 1920 and a 1920x1080 video give a
        // 1920x1080 container. List example: screenWidth 1080 with a horizontalMargin of 60 gives
        // width 1020 and height (int)(1020*9/16) = 573.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
        if (isFullscreen) {
            // 全屏时按视频横竖交换屏幕宽高
            params.width = videoWidth>videoHeight ? screenHeight : screenWidth;
            params.height = videoWidth>videoHeight ? screenWidth : screenHeight;
        } else {
            // 非全屏时宽度减去边距，高度按 16:9
            params.width = screenWidth - horizontalMargin;
            params.height = (int) (params.width * 9.0f / 16.0f);
        }
        surfaceContainer.setLayoutParams(params);
        // The measured sizes are passed on, but layoutSurface replaces them once the video size is
        // known.
        layoutSurface(measuredWidth, measuredHeight);
    }

    @Override
    protected void layoutSurface(int w, int h) {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // While the video size is still 0, the incoming w and h are passed through to
        // setContainerSize unchanged.
        if (videoWidth > 0 && videoHeight > 0) {

            if (isFullscreen) {
                // 全屏时
                int requestedOrientation = activity!=null?activity.getRequestedOrientation():0;
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                        requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                        requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                        requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                ) {
                    // 横屏时
                    h = screenWidth;
                    // Height is fixed to screenWidth and width follows the aspect ratio, capped at
                    // screenHeight. With 1080x1920 and a 2400x1000 video, w = 1080*2400/1000 =
                    // 2592 > 1920, so w = 1920 and h = 1920*1000/2400 = 800.
                    w = h * videoWidth / videoHeight;
                    if (w > screenHeight) {
                        w = screenHeight;
                        h = w * videoHeight / videoWidth;
                    }
                } else {
                    // 竖屏时
                    w = screenWidth;
                    // In portrait, width is the full screen width and height follows the aspect
                    // ratio with no cap; for example, a 720x1280 video on a 1080-wide screen gives
                    // 1080x1920.
                    h = w * videoHeight / videoWidth;
                }

            } else {
                // 非全屏时
                w = screenWidth - horizontalMargin;
                // In a list the width is screenWidth minus the margin. A landscape 1920x1080 video
                // with w 1020 gives h = (int)(1080*1020/1920) = 573. Portrait or square video
                // takes the else branch: height 573 and width scaled from it, so a 720x1280 video
                // gives w = (int)(720*573/1280) = 322.
                if (videoWidth > videoHeight) {
                    // 横版视频
                    h = (int) (videoHeight * w * 1.0f / videoWidth);
                } else {
                    // 竖版时
                    h = (int) (w * 9.0f / 16.0f);
                    w = (int) (videoWidth * h * 1.0f / videoHeight);
                }
            }

        }
        // Applies the computed size to the video container.
        setContainerSize(w, h);
    }

    @Override
    public void enterFullscreen() {
        super.enterFullscreen();
        // Shown after the base class enters fullscreen; exitFullscreen hides it again.
        backButton.setVisibility(VISIBLE);
    }
}
