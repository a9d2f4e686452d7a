package cn.pelnevik.business.common.gallery.ui;

import cn.pelnevik.lib.views.pager.BaseFragment;

/**
 * A page of the media gallery. The gallery resumes the page that is switched to and pauses the one
 * left; pages without playback ignore both.
 */
public abstract class MediaGalleryBaseFragment extends BaseFragment {

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }
}
