package app.config;

/**
 * Fixed drawable resource id used as a plain constant.
 */
public final class DrawableIds {
    public static final int placeholderImage = 2131231004;
}
