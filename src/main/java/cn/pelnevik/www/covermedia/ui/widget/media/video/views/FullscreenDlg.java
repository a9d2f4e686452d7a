/*
 * Shows the player full screen in a dialog by moving the player's container view into the dialog's
 * own root layout while the dialog is started, then moving it back when the dialog stops. The back
 * key goes to the player, and show applies grayscale to the window when the skin type is 1.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.percentlayout.widget.PercentFrameLayout;

import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import com.bingtuan.android.app.R;

/*
全屏显示播放器的对话框
 */
class FullscreenDlg extends Dialog {
    private CoverBasePlayer player;

    /**
     * 根底容器
     */
    private PercentFrameLayout rootLayout;

    /**
     * 播放器容器
     */
    private ViewGroup playerContainer;

    /**
     * 播放器容器原来的布局参数,用于还原
     */
    private ViewGroup.LayoutParams savedLayoutParams = null;

    /**
     * @param context 常规上下文
     * @param player  播放器
     */
    FullscreenDlg(Context context, CoverBasePlayer player) {
        super(context, R.style.FullscreenDialog);
        this.player = player;
        // Playback is resumed as soon as the dialog is constructed, before it is shown.
        player.resumePlayback();
        rootLayout = new PercentFrameLayout(context);
        setContentView(rootLayout);
    }

    /**
     * 返回键交给播放器处理
     */
    @Override
    public void onBackPressed() {
        player.onBackPressed();
    }

    /**
     * 把PlayerContainer转移到rootLayout中全屏显示
     */
    @Override
    protected void onStart() {
        super.onStart();
        playerContainer = player.mPlayerContainer;
        // The container must leave the player before it is added here, since a view can have only
        // one parent.
        player.removeView(playerContainer);
        rootLayout.addView(playerContainer);
        // Params are read after the move and saved, then replaced by MATCH_PARENT so the container
        // fills the dialog.
        savedLayoutParams = playerContainer.getLayoutParams();
        playerContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 把PlayerContainer移回播放器并还原布局参数
     */
    @Override
    protected void onStop() {
        // Reverses onStart: the container goes back into the player, then gets its saved params so
        // it regains its earlier size.
        rootLayout.removeView(playerContainer);
        player.addView(playerContainer);
        super.onStop();
        playerContainer.setLayoutParams(savedLayoutParams);
    }

    /**
     * 按当前皮肤设置处理窗口
     */
    @Override
    public void show() {
        super.show();
        GrayscaleUtils.applyGrayscale(getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }
}
