/*
 * Default drawables and grid layout for the media picker, handed out by PictureThemeProvider as
 * its custom data. The fields are public so a provider's updateCustomData can change them; the
 * accessor methods just return the current values.
 */
package core.app.base.res.theme;

import com.bingtuan.android.app.R;

import core.api.base.invoke.handler.BaseCustomData;

/**
 * Drawables the media picker shows for items it has no thumbnail for yet, and its type labels.
 */
public class PictureTheme extends BaseCustomData {

    /**
     * Image, GIF and video start with the same placeholder; each field can be changed on its own.
     */
    public int imagePlaceholder = R.drawable.gallery_default;
    public int gifPlaceholder = R.drawable.gallery_default;
    public int videoPlaceholder = R.drawable.gallery_default;
    public int audioPlaceholder = R.drawable.gallery_audio_placeholder;
    public int audioLabel = R.drawable.gallery_icon_preview_audio;
    public int videoLabel = R.drawable.gallery_icon_preview_video;
    public int selectedVideoLabel = R.drawable.gallery_icon_video;
    public int audioIcon = R.drawable.gallery_icon_audio;
    public int videoIcon = R.drawable.gallery_icon_video;
    /** Columns of the gallery grid. */
    public int spanCount = 4;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int type;

    public int imagePlaceholder() {
        return imagePlaceholder;
    }

    public int gifPlaceholder() {
        return gifPlaceholder;
    }

    public int videoPlaceholder() {
        return videoPlaceholder;
    }

    public int audioPlaceholder() {
        return audioPlaceholder;
    }

    public int audioIcon() {
        return audioIcon;
    }

    public int videoIcon() {
        return videoIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
