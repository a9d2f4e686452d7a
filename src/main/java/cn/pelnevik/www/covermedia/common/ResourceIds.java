/*
 * Exposes the app's font and view resource ids as int constants on one final class, so code can
 * reach them without importing the app's R class. The two font ids are assigned in a static
 * initializer and the view ids inline; both run once, when the class is first initialized.
 */
package cn.pelnevik.www.covermedia.common;

import com.bingtuan.android.app.R;

public final class ResourceIds {
  /**
   * Set only in the static block below; a blank final like this must be assigned exactly once
   * there or the class does not compile.
   */
  public static final int customFontId;
  public static final int customFontBoldId;

  static {
    customFontId = R.font.custom_font;
    customFontBoldId = R.font.custom_font_bold;
  }

    /**
     * Each constant copies the R.id value of the same name, read once at class initialization.
     */
    public static final int audioName = R.id.audioName;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int btn_folder = R.id.btn_folder;
    public static final int checkView = R.id.checkView;
    public static final int loading = R.id.loading;
    public static final int media_folder_count = R.id.media_folder_count;
    public static final int media_folder_img = R.id.media_folder_img;
    public static final int media_folder_name = R.id.media_folder_name;
    public static final int media_item_duration = R.id.media_item_duration;
    public static final int media_item_duration_layout = R.id.media_item_duration_layout;
    public static final int media_item_gif = R.id.media_item_gif;
    public static final int media_item_img = R.id.media_item_img;
    public static final int media_item_size = R.id.media_item_size;
    public static final int photoView = R.id.photoView;
    public static final int pre_check_view = R.id.pre_check_view;
    public static final int pre_txt_index = R.id.pre_txt_index;
    public static final int pre_viewpager = R.id.pre_viewpager;
    public static final int recyclerView = R.id.recyclerView;
    public static final int thumbnailView = R.id.thumbnailView;
    public static final int typeIcon = R.id.typeIcon;
    public static final int video_back = R.id.video_back;
    public static final int video_play_view = R.id.video_play_view;
}
