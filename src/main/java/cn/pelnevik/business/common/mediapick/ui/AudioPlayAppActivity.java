/*
 * Plays a single audio file full-screen. invoke starts the activity with the path in the "data"
 * extra, and initParams reads it back and closes the screen when it is empty. initViews then hosts
 * a MediaGalleryAudioFragment built from that path. The status bar is made transparent over the
 * content, and the back action simply finishes.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import app.config.LayoutRes;
import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.business.common.gallery.ui.MediaGalleryAudioFragment;
import cn.pelnevik.business.common.gallery.ui.MediaGalleryBaseFragment;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

public class AudioPlayAppActivity extends BaseActivity2 {

    private MediaGalleryBaseFragment fragment;
    private String audioPath;

    public static void invoke(Context context, String path) {
        Intent intent = new Intent(context, AudioPlayAppActivity.class);
        intent.putExtra("data", path);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes.activity_audio_play;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // finish() only schedules closing, so initViews still runs afterwards; that is why it
        // checks the path again.
        audioPath = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(audioPath)) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // After a configuration change the fragment manager restores the old fragment into the
        // container, so a new one is only added while the container is empty.
        if (!TextUtils.isEmpty(audioPath) && getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) == null) {
            fragment = new MediaGalleryAudioFragment();
            Bundle bundle = new Bundle();
            MediaGalleryEntity mediaGalleryEntity = new MediaGalleryEntity();
            mediaGalleryEntity.setType(3);
            mediaGalleryEntity.setUrl(audioPath);
            bundle.putSerializable("key_data", mediaGalleryEntity);
            bundle.putBoolean("key_click_close", false);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, fragment).commit();
        }
    }

    /**
     * The requested colour is ignored. Where supported, dark mode is switched off, the status bar
     * becomes transparent, and the root view stops fitting system windows, so content draws
     * beneath the bar.
     */
    @Override
    protected void setStatusBarColor(int colorId) {
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setStatusBarDarkMode(this, false);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
    }

    @OnClick(2635)
    public void onBackClick() {
        finish();
    }
}
