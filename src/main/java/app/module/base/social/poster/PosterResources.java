package app.module.base.social.poster;

import com.bingtuan.android.app.R;

/**
 * Drawable ids of the pieces a share poster is drawn from.
 */
public final class PosterResources {

    private static final PosterResources INSTANCE = new PosterResources();

    public static PosterResources getInstance() {
        return INSTANCE;
    }

    private PosterResources() {
    }

    public int getBackgroundId() {
        return R.drawable.poster_background;
    }

    public int getBadgeId() {
        return R.drawable.poster_badge;
    }

    public int getLeftIconId() {
        return R.drawable.poster_left_icon;
    }

    public int getRightIconId() {
        return R.drawable.poster_right_icon;
    }

    public int getDefaultCoverId() {
        return R.drawable.poster_default_cover;
    }
}
