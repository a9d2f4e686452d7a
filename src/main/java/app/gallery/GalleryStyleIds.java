package app.gallery;

/**
 * Compile-time constants: callers inline these values, so changing them requires recompiling the
 * callers.
 */
public final class GalleryStyleIds {

    public final static int firstId = 2131951917;
    public final static int secondId = 2131952535;

}
