package cn.pelnevik.business.common.gallery.ui;

import android.os.Bundle;
import android.view.View;

import com.bingtuan.android.app.R;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.databinding.FragmentMediaGalleryVideoBinding;

/**
 * Video page of the media gallery. Playback starts from the player's own button; leaving the page
 * stops it, and a tap on a video that is not playing closes the gallery.
 */
public class MediaGalleryVideoFragment extends MediaGalleryBaseFragment {

    protected FragmentMediaGalleryVideoBinding binding;

    protected MediaGalleryEntity entity;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_media_gallery_video;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentMediaGalleryVideoBinding.bind(view);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // MediaGalleryActivity passes the entity under "data".
        entity = (MediaGalleryEntity) bundle.getSerializable("data");
        binding.videoView.bindEntity(entity, this::closeGallery);
    }

    private void closeGallery() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public boolean isVideoPlaying() {
        return binding != null && binding.videoView.isPlaying();
    }

    /**
     * Stops the video and frees the player; the page can be played again from its button.
     */
    public void releaseVideo() {
        if (binding == null) {
            return;
        }
        binding.videoView.stopAndHide();
        binding.videoView.release(false);
        binding.videoView.enableAutoPlay();
    }

    @Override
    public void resumePlayback() {
        if (binding != null) {
            binding.videoView.enableAutoPlay();
        }
    }

    @Override
    public void pausePlayback() {
        if (binding != null) {
            binding.videoView.stopAndHide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only stops the video; the page stays ready to play when the screen comes back.
        if (binding != null) {
            binding.videoView.stopPlayback();
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.videoView.release(true);
        }
        super.onDestroyView();
    }
}
