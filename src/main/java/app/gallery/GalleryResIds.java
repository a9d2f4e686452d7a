package app.gallery;

/**
 * Compile-time constants: callers inline these values, so changing them requires recompiling the
 * callers.
 */
public final class GalleryResIds {

    public final static int firstId = 2131100155;
    public final static int secondId = 2131100170;

}
