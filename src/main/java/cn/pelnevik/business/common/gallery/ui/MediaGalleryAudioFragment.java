/*
 * Audio page of the media gallery that plays one entry's URL through the shared SharedAudioManager
 * instance and shows a play button, seek bar, elapsed and total time, and an optional file name.
 * initView reads the entity from the arguments and wires the seek bar. On first play,
 * startPlayback starts the track and registers a listener that updates the icon, progress and
 * overlay, but only while this page is visible to the user. The overlay is hidden 4 seconds into
 * playback by hideLayerTask on a main-thread handler. MediaGalleryActivity calls pausePlayback
 * when the page loses selection, which resets state so the next play starts the track again.
 */
package cn.pelnevik.business.common.gallery.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.AttrIds;
import app.config.ConfigData;
import app.config.ConfigProvider;
import cn.pelnevik.fuction.player.ctrl.IconRes;
import app.config.LayoutRes;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;

import com.galvano.module_audio.AudioEntity;
import com.galvano.module_audio.AudioPlayListener;
import com.galvano.module_audio.SharedAudioManager;

import app.module.base.service.registry.CustomDataRegistry;

import media.player.core.util.TimeFormatter;

public class MediaGalleryAudioFragment extends MediaGalleryBaseFragment {

    @BindView(2434)
    public ViewGroup audioLayer;

    @BindView(2661)
    public ImageView ivPlay;

    @BindView(2435)
    public ProgressBar progressBar;

    @BindView(2984)
    public SeekBar seekBar;

    @BindView(3100)
    public TextView tvCurrentTime;

    @BindView(3102)
    public TextView tvTotalTime;

    @BindView(3101)
    public TextView tvAudioName;

    @BindView(2432)
    public ViewGroup audioBottom;

    /**
     * Entry read from the "key_data" argument, which MediaGalleryActivity fills.
     */
    protected MediaGalleryEntity entity;

    /**
     * Item built from the entry's id and URL, handed to the shared manager on first play.
     */
    protected AudioEntity<Object> audioItem;

    /**
     * Read from "key_click_close", default true; when false, tapping an idle page does not close
     * the activity.
     */
    protected boolean clickCloseEnabled = true;

    /**
     * True once play was issued and the listener installed, so later starts only resume;
     * pausePlayback clears it.
     */
    protected boolean started = false;

    /**
     * Last seek bar progress, passed to seekToPercent when the drag ends.
     */
    protected int seekPosition = 0;

    /**
     * While true, updateProgress leaves the seek bar alone so playback ticks do not fight the
     * user's drag.
     */
    protected boolean seeking = false;

    @Override
    protected int getLayoutResId() {
        return LayoutRes.MEDIA_GALLERY_AUDIO;
    }

    @Override
    protected void bindView(View view) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        // Without arguments, no entity, audio item or seek listener is set up.
        if (bundle == null) {
            return;
        }
        entity = (MediaGalleryEntity) bundle.getSerializable("key_data");
        clickCloseEnabled = bundle.getBoolean("key_click_close", true);
        showAudioName();
        audioItem = new AudioEntity<>();
        audioItem.id = entity.getId();
        audioItem.url = entity.getUrl();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                seekPosition = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                // The hide timer is cancelled during a drag so the overlay stays on screen.
                handler.removeCallbacks(hideLayerTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedAudioManager.getInstance().seekToPercent(seekPosition);
                // The hide timer is restarted only if audio is still playing after the seek.
                if (SharedAudioManager.getInstance().isPlaying()) {
                    handler.postDelayed(hideLayerTask, 4000);
                }
                seeking = false;
            }
        });
    }

    @OnClick(2661)
    public void onPlayClick() {
        // Pausing here uses pausePlayback2, which keeps started set, so the next click resumes
        // instead of restarting.
        if (SharedAudioManager.getInstance().isPlaying()) {
            pausePlayback2();
        } else {
            startPlayback();
        }
    }

    /**
     * Selecting this page does not start audio; playback begins only on a play click.
     */
    @Override
    public void resumePlayback() {

    }

    /**
     * Full reset when the page loses selection: started is cleared, the icon and progress return
     * to zero, and the overlay is shown with the bottom bar hidden.
     */
    @Override
    public void pausePlayback() {
        started = false;
        SharedAudioManager.getInstance().pausePlayback();
        updatePlayIcon(false);
        resetProgress();
        handler.removeCallbacks(hideLayerTask);
        audioLayer.setVisibility(View.VISIBLE);
        audioBottom.setVisibility(View.GONE);
    }

    /**
     * Lighter pause for the play button and onPause that keeps started and the progress so
     * playback can resume where it stopped.
     */
    private void pausePlayback2() {
        SharedAudioManager.getInstance().pausePlayback();
        handler.removeCallbacks(hideLayerTask);
        audioLayer.setVisibility(View.VISIBLE);
    }

    private void resetProgress() {
        long total = SharedAudioManager.getInstance().getDuration();
        tvCurrentTime.setText(TimeFormatter.format(0L));
        tvTotalTime.setText(TimeFormatter.format(total));
        seekBar.setProgress(0);
    }

    private void updateProgress(long progressInSeconds, long totalInSeconds, long percentage) {
        tvCurrentTime.setText(TimeFormatter.format(progressInSeconds));
        tvTotalTime.setText(TimeFormatter.format(totalInSeconds));
        // Times still update during a drag; only the seek bar position is held.
        if (seeking) {
            return;
        }
        seekBar.setProgress((int) percentage);
    }

    private void showAudioName() {
        try {
            ConfigData configData = CustomDataRegistry.get(ConfigProvider.class).getCustomData();
            if (configData.showName) {
                // Shows the URL's last path segment as the name, e.g. a URL ending in
                // "/clips/song.mp3" shows "song.mp3"; any failure is printed and the name stays
                // unset.
                int index = entity.getUrl().lastIndexOf("/");
                tvAudioName.setText(entity.getUrl().substring(index + 1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.GONE);
    }

    private void updatePlayIcon(boolean playing) {
        ivPlay.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (playing) {
            ivPlay.setImageResource(IconRes.PAUSE_ICON);
        } else {
            ivPlay.setImageResource(IconRes.PLAY_ICON);
        }
    }

    /**
     * Main-looper handler, so hideLayerTask changes views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void startPlayback() {
        if (started) {
            SharedAudioManager.getInstance().resume();
        } else {
            // The spinner shows until onPlaying swaps it back for the pause icon.
            showLoading();
            SharedAudioManager.getInstance().play(getContext(), audioItem);
            SharedAudioManager.getInstance().resume();
            // Each callback returns early unless this page is visible to the user, so events from
            // the shared manager do not update a page that is not shown.
            SharedAudioManager.getInstance().setCallback(new AudioPlayListener<Object>() {
                @Override
                public void onPlaying(AudioEntity<Object> item) {
                    if (!getUserVisibleHint()) {
                        return;
                    }
                    updatePlayIcon(true);
                    audioBottom.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(hideLayerTask);
                    // Each playing event restarts the 4-second timer that hides the overlay.
                    handler.postDelayed(hideLayerTask, 4000);
                }

                @Override
                public void onPause(AudioEntity<Object> item) {
                    if (!getUserVisibleHint()) {
                        return;
                    }
                    updatePlayIcon(false);
                    handler.removeCallbacks(hideLayerTask);
                    audioLayer.setVisibility(View.VISIBLE);
                }

                public void onError(AudioEntity<Object> item) {
                }

                @Override
                public void onComplete(AudioEntity<Object> item) {
                    if (!getUserVisibleHint()) {
                        return;
                    }
                    updatePlayIcon(false);
                    handler.removeCallbacks(hideLayerTask);
                    audioLayer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(AudioEntity<Object> item) {
                    if (!getUserVisibleHint()) {
                        return;
                    }
                    updateProgress(item.position, item.duration, item.progress);
                }
            });
            started = true;
        }
    }

    @OnClick(2947)
    public void onRootClick() {
        // A tap hides the overlay only when it is visible and audio plays; otherwise it shows the
        // overlay and, if playing, schedules the hide, or if idle closes the activity with the
        // gallery transition when clickCloseEnabled allows.
        handler.removeCallbacks(hideLayerTask);
        boolean playing = SharedAudioManager.getInstance().isPlaying();
        if (audioLayer.getVisibility() == View.VISIBLE && playing) {
            audioLayer.setVisibility(View.GONE);
        } else {
            audioLayer.setVisibility(View.VISIBLE);
            if (playing) {
                handler.postDelayed(hideLayerTask, 4000);
            } else {
                if (clickCloseEnabled) {
                    getActivity().finish();
                    getActivity().overridePendingTransition(AttrIds.galleryEnterAnim, AttrIds.galleryExitAnim);
                }
            }
        }
    }

    private Runnable hideLayerTask = new Runnable() {
        public void run() {
            // Removing its own pending posts keeps a duplicate hide from running later.
            handler.removeCallbacks(this);
            audioLayer.setVisibility(View.GONE);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground pauses audio without resetting started, so play resumes where it
        // stopped.
        pausePlayback2();
    }
}
