/*
 * Plays a radio station's live stream from a TvRadioItemEntity passed as a Parcelable intent
 * extra. initParams reads the extra; initViews expects that to have happened. It fills name,
 * brief, date and picture, wires back, share and play/pause taps, and starts playback through a
 * BaseAudioDetailManager whose callback swaps the play/pause icon. The share dialog is built on
 * the first share and reused. onDestroy detaches the callback before stopping playback.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.data.entity.live.TvRadioItemEntity;
import cn.pelnevik.www.covermedia.databinding.ActivityAudioLiveDetailBinding;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;
import com.galvano.module_audio.AudioEntity;
import com.galvano.module_audio.AudioPlayListener;
import com.galvano.module_audio.BaseAudioDetailManager;

import java.util.Date;

/**
 * A radio station's live stream: the station's picture and name, play/pause, and share.
 */
public class AudioLiveDetailActivity extends BaseActivity {
    /**
     * Extra key written by invoke and read by initParams.
     */
    private static final String ARG_BUNDLE_ENTITY = "ARG_BUNDLE_ENTITY";

    private ActivityAudioLiveDetailBinding binding;
    private TvRadioItemEntity item;
    private BaseAudioDetailManager<Object> audioManager;
    private ShareMenuDialog shareMenuDialog;

    public static void invoke(Context context, TvRadioItemEntity item) {
        Intent intent = new Intent(context, AudioLiveDetailActivity.class);
        // The cast selects the Parcelable overload of putExtra, matching getParcelableExtra in
        // initParams.
        intent.putExtra(ARG_BUNDLE_ENTITY, (Parcelable) item);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        item = getIntent().getParcelableExtra(ARG_BUNDLE_ENTITY);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = ActivityAudioLiveDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without an item there is nothing to show or play. The early return leaves audioManager
        // null, which is why onDestroy checks it.
        if (item == null) {
            finish();
            return;
        }
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(R.string.live_title_radio_list_sync);
        binding.tvAudioName.setText(item.getTitle());
        binding.tvFrom.setText(item.getBrief());
        // A create time of 0 counts as unset and leaves the time view as the layout has it. Other
        // values are treated as milliseconds, which is what java.util.Date takes.
        if (item.getCreateTime() != 0) {
            binding.tvTime.setText(TimeUtils.format("yyyy.MM.dd", new Date(item.getCreateTime())));
        }
        // A 5dp corner radius converted to pixels for this screen's density.
        binding.imgIcon.setRadius(DensityUtils.dp2px(this, 5.0F));
        ImageLoader.getInstance().loadImage(this, item.getImgUrl(), binding.imgIcon);
        binding.tvShare.setOnClickListener(v -> share());
        // The lambda reads audioManager only when tapped, so assigning it further down is enough.
        // A tap pauses while playing and resumes otherwise.
        binding.imgPlayStatus.setOnClickListener(v -> {
            if (audioManager.isPlaying()) {
                audioManager.pausePlayback();
            } else {
                audioManager.resume();
            }
        });
        audioManager = new BaseAudioDetailManager<>();
        // Each state maps to an icon: the pause icon while playing, and the play icon after a
        // pause, completion or error. An error also shows a notice, and progress updates are
        // ignored.
        audioManager.setCallback(new AudioPlayListener<Object>() {
            @Override
            public void onPlaying(AudioEntity<Object> entity) {
                binding.imgPlayStatus.setImageResource(R.mipmap.icon_audio_pause);
            }

            @Override
            public void onPause(AudioEntity<Object> entity) {
                binding.imgPlayStatus.setImageResource(R.mipmap.icon_audio_play);
            }

            @Override
            public void onComplete(AudioEntity<Object> entity) {
                binding.imgPlayStatus.setImageResource(R.mipmap.icon_audio_play);
            }

            @Override
            public void onError(AudioEntity<Object> entity) {
                binding.imgPlayStatus.setImageResource(R.mipmap.icon_audio_play);
                ToastUtils.showToast(AudioLiveDetailActivity.this, R.string.audio_play_error_notice, Toast.LENGTH_SHORT);
            }

            @Override
            public void onProgress(AudioEntity<Object> entity) {
            }
        });
        // Only the item's id and its stream URL are handed to the player.
        AudioEntity<Object> data = new AudioEntity<>();
        data.id = item.getId();
        data.url = item.getTvUrl();
        audioManager.play(this, data);
        // Reports the live-detail visit to ScoreTaskManager each time the views are set up.
        ScoreTaskManager.getInstance().onLiveDetail();
    }

    private void share() {
        // An empty share URL gives a notice instead of an empty share.
        if (TextUtils.isEmpty(item.getShareUrl())) {
            ToastUtils.showToast(this, R.string.audio_share_error_notice, Toast.LENGTH_SHORT);
            return;
        }
        // Built once and reused. Its options, entity and listener are set again on every share, so
        // it always carries the current item.
        if (shareMenuDialog == null) {
            shareMenuDialog = new ShareMenuDialog(this);
        }
        shareMenuDialog.setShowLinkOption(true);
        shareMenuDialog.setShowSaveOption(false);
        SocialShareEntity socialShareEntity = new SocialShareEntity(item.getShareUrl(), item.getShareImg(), item.getShareTitle(), item.getShareBrief());
        // The poster fields reuse the share picture and share title.
        socialShareEntity.mPicUrlPoster = item.getShareImg();
        socialShareEntity.mTitlePoster = item.getShareTitle();
        shareMenuDialog.setActionListener(new ShareHelper(this, socialShareEntity));
        shareMenuDialog.show();
        // Passes whether SkinManager's skinType is 1 to GrayscaleUtils for the dialog's decor
        // view, after show().
        GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    @Override
    protected void onDestroy() {
        // Null when initViews ended early for a missing item. The callback is cleared before
        // stop(), so whatever the stop reports no longer reaches this screen's views.
        if (audioManager != null) {
            audioManager.setCallback(null);
            audioManager.stop();
        }
        super.onDestroy();
    }
}
