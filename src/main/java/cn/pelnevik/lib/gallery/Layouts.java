/*
 * Maps the layout names that the gallery, dialog, loading and toast code inflates to the app's
 * generated R.layout ids, so that code refers to Layouts rather than to R. Each field has the same
 * name as its R.layout field, and renaming or removing a layout breaks its line here at compile
 * time.
 */
package cn.pelnevik.lib.gallery;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class Layouts {

    public static final int dialog_cover = R.layout.dialog_cover;
    public static final int dialog_cover_list = R.layout.dialog_cover_list;
    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int galleryActivity = R.layout.galleryActivity;
    public static final int galleryAlbumFolderItem = R.layout.galleryAlbumFolderItem;
    public static final int galleryGridItem = R.layout.galleryGridItem;
    public static final int galleryNoticeDialog = R.layout.galleryNoticeDialog;
    public static final int galleryPreviewActivity = R.layout.galleryPreviewActivity;
    public static final int galleryPreviewItem = R.layout.galleryPreviewItem;
    public static final int item_cover_list = R.layout.item_cover_list;
    public static final int toast_tip = R.layout.toast_tip;
    public static final int videoPlayView = R.layout.videoPlayView;
}
