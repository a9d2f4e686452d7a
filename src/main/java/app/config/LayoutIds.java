package app.config;

/**
 * Fixed layout resource id used as a plain constant.
 */
public final class LayoutIds {
    public static final int layoutGalleryItem = 2130903043;
}
