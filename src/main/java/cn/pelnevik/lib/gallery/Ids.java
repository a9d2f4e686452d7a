/*
 * Gathers the view ids that the gallery, dialog, list and toast code looks up into one class of
 * int constants. Each constant is copied from the app's generated R.id, so that code refers to Ids
 * rather than to R. The field name is the name the code uses, and mostly it matches the id in the
 * layout XML. Renaming or removing an id in a layout breaks the matching line here at compile time
 * rather than at runtime.
 */
package cn.pelnevik.lib.gallery;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class Ids {

    public static final int bottomLine = R.id.bottomLine;
    public static final int btnCheck = R.id.btnCheck;
    public static final int btnCommit = R.id.btnCommit;
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn_positive = R.id.btn_positive;
    public static final int custom_view = R.id.custom_view;
    public static final int firstImage = R.id.firstImage;
    public static final int flowMimeTypeVideo = R.id.flowMimeTypeVideo;
    public static final int galleryPreview = R.id.galleryPreview;
    public static final int galleryRecycleView = R.id.galleryRecycleView;
    public static final int groupAlbum = R.id.groupAlbum;
    public static final int imageLabel = R.id.imageLabel;
    public static final int imagePictureLeftBack = R.id.imagePictureLeftBack;
    public static final int imagePreviewBack = R.id.imagePreviewBack;
    public static final int img_toast_icon = R.id.img_toast_icon;
    /**
     * Here, and for tvContent, tvDuration, tvEmpty and tvTitle, the field is camel case while the
     * layout id is snake case: ivArrow reads iv_arrow.
     */
    public static final int ivArrow = R.id.iv_arrow;
    public static final int ivMimeTypeGif = R.id.ivMimeTypeGif;
    public static final int ivPicture = R.id.ivPicture;
    public static final int layout_buttons = R.id.layout_buttons;
    public static final int layout_custom = R.id.layout_custom;
    public static final int layout_dialog_body = R.id.layout_dialog_body;
    public static final int layout_message_only = R.id.layout_message_only;
    public static final int layout_root = R.id.layout_root;
    public static final int layout_title = R.id.layout_title;
    public static final int list_view = R.id.list_view;
    public static final int previewViewPager = R.id.previewViewPager;
    public static final int stub_custom_view = R.id.stub_custom_view;
    public static final int tvCheck = R.id.tvCheck;
    public static final int tvComplete = R.id.tvComplete;
    /**
     * tvContent reads tv_content, which is a separate id from tv_message and tv_title_message.
     */
    public static final int tvContent = R.id.tv_content;
    public static final int tvDuration = R.id.tv_duration;
    public static final int tvEmpty = R.id.tv_empty;
    public static final int tvFolderName = R.id.tvFolderName;
    public static final int tvPictureTitle = R.id.tvPictureTitle;
    public static final int tvPreviewTitle = R.id.tvPreviewTitle;
    public static final int tvSign = R.id.tvSign;
    /**
     * tvTitle and tv_title below hold the same id, so either name finds the same view.
     */
    public static final int tvTitle = R.id.tv_title;
    public static final int tv_list_item = R.id.tv_list_item;
    public static final int tv_list_title = R.id.tv_list_title;
    public static final int tv_loading_msg = R.id.tv_loading_msg;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_message = R.id.tv_title_message;
    public static final int tv_toast_msg = R.id.tv_toast_msg;
    public static final int viewAlbum = R.id.viewAlbum;
    public static final int viewBottom = R.id.viewBottom;
    public static final int viewPreview = R.id.viewPreview;
}
