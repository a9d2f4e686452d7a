package app.player.core;

/**
 * Kinds of playback failure a player view tells apart.
 */
public final class ErrorType {
    /** Any other failure. */
    public static final int GENERAL = 0;
    /** The media could not be loaded (network, missing file, HTTP error). */
    public static final int SOURCE = 1;
    /** The media could not be parsed or decoded. */
    public static final int FORMAT = 2;
    /** Protected media could not be decrypted. */
    public static final int DRM = 3;

    private ErrorType() {
    }
}
