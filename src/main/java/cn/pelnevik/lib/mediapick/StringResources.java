/*
 * Nineteen string ids, each forwarded unchanged from the R.string field of the same name, so
 * mediapick code reaches its texts through this one class.
 */
package cn.pelnevik.lib.mediapick;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class StringResources {

    /**
     * Only ids live here; the text and any format arguments it takes belong to the string
     * resources, so a getString call with these ids must supply matching arguments.
     */
    public static final int audioCountTip = R.string.audioCountTip;
    public static final int durationExceeded = R.string.durationExceeded;
    public static final int durationTip = R.string.durationTip;
    public static final int fileSizeTip = R.string.fileSizeTip;
    public static final int imageCountTip = R.string.imageCountTip;
    public static final int maxAudioReached = R.string.maxAudioReached;
    public static final int maxFilesReached = R.string.maxFilesReached;
    public static final int maxImagesReached = R.string.maxImagesReached;
    public static final int maxVideosReached = R.string.maxVideosReached;
    public static final int otherCountTip = R.string.otherCountTip;
    public static final int selectedCount = R.string.selectedCount;
    public static final int sizeExceeded = R.string.sizeExceeded;
    public static final int typeLimitReached = R.string.typeLimitReached;
    public static final int typeMismatch = R.string.typeMismatch;
    public static final int typeMismatchTip = R.string.typeMismatchTip;
    public static final int unsupportedFormat = R.string.unsupportedFormat;
    public static final int unsupportedFormatTip = R.string.unsupportedFormatTip;
    public static final int videoCountLimitTip = R.string.videoCountLimitTip;
    /**
     * Each value equals its R field, so comparing an id against the R constant or against this one
     * gives the same result.
     */
    public static final int videoCountTip = R.string.videoCountTip;
}
