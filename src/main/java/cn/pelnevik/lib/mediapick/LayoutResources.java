/*
 * Fourteen layout ids held as constants, each with the exact name of its R.layout field. Mediapick
 * code reads its layouts through this class rather than through the app's R.
 */
package cn.pelnevik.lib.mediapick;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class LayoutResources {

    /**
     * A layout renamed or removed in resources breaks compilation on its line here, while code
     * reading these constants needs no change.
     */
    public static final int activityPreview = R.layout.activityPreview;
    public static final int activityVideoPlay = R.layout.activityVideoPlay;
    public static final int activity_media_folder = R.layout.activity_media_folder;
    public static final int activity_media_pick = R.layout.activity_media_pick;
    public static final int folderItem = R.layout.folderItem;
    public static final int mediaItem = R.layout.mediaItem;
    public static final int mediaSizeItem = R.layout.mediaSizeItem;
    public static final int previewPage = R.layout.previewPage;
    public static final int previewSelectedActivity = R.layout.previewSelectedActivity;
    public static final int selectedPreviewItem = R.layout.selectedPreviewItem;
    public static final int videoPlayActivity = R.layout.videoPlayActivity;
    public static final int windowFolder = R.layout.windowFolder;
    public static final int withTakePhotoActivity = R.layout.withTakePhotoActivity;
    public static final int withTakePhotoAndTakeVideoActivity = R.layout.withTakePhotoAndTakeVideoActivity;
}
