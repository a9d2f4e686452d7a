/*
 * Adds hooks to the gallery video page. Full-screen checks and exits go to binding.videoView and
 * do nothing while binding is null. Page selection resumes or pauses playback through the
 * inherited methods.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Video page of the older media gallery screen: the gallery's video page plus the page and
 * full-screen hooks that screen calls.
 */
public class MediaGalleryVideoFragment extends cn.pelnevik.business.common.gallery.ui.MediaGalleryVideoFragment {

    public boolean isFullScreen() {
        return binding != null && binding.videoView.isFullScreen();
    }

    public void exitFullScreen() {
        if (binding != null) {
            binding.videoView.exitFullscreen();
        }
    }

    /** The page came into view: the video may start again from its button. */
    public void onPageSelected() {
        resumePlayback();
    }

    /** The page left the view: the video stops. */
    public void onPageDeselected() {
        pausePlayback();
    }
}
