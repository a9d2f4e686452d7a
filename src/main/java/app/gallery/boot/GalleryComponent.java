package app.gallery.boot;

import core.app.base.res.theme.PictureThemeProvider;

/**
 * The gallery's handler: it hands the media picker its PictureTheme (placeholders and labels).
 */
public class GalleryComponent extends PictureThemeProvider {
}
