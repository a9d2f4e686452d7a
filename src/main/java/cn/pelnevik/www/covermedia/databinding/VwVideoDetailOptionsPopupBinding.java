/*
 * Binds the views of the vw_video_detail_options_popup layout to typed final fields, so callers
 * reach them without doing their own lookups. Either inflate overload creates the view tree and
 * passes it to bind. bind finds eight views by id in a fixed order and builds the binding only
 * when every one of them is found. If any id is absent, bind throws a NullPointerException naming
 * that id's resource, so a layout change that drops a view fails on the first bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class VwVideoDetailOptionsPopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to FrameLayout, so the layout's
   * top element must be a FrameLayout or that cast throws ClassCastException.
   */
  private final FrameLayout rootView;

  public final ImageView bgImg;

  /**
   * Resolved through com.bingtuan.android.app.R.id.content rather than the app's own R, so the layout must
   * use that id value for this view.
   */
  public final SuperEditText content;

  /**
   * Typed as a plain View, so the layout element behind this id may be any view class without
   * breaking the lookup.
   */
  public final View editTextMask;

  public final TextView normalTitleTv;

  public final RelativeLayout popWindowContainer;

  public final ImageView videoDetailCommentCloseBtn;

  public final SuperRecyclerView videoDetailCommentList;

  public final FrameLayout videoDetailCommentTitleContainer;

  private VwVideoDetailOptionsPopupBinding(FrameLayout rootView, ImageView bgImg,
      SuperEditText content, View editTextMask, TextView normalTitleTv,
      RelativeLayout popWindowContainer, ImageView videoDetailCommentCloseBtn,
      SuperRecyclerView videoDetailCommentList,
      FrameLayout videoDetailCommentTitleContainer) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.content = content;
    this.editTextMask = editTextMask;
    this.normalTitleTv = normalTitleTv;
    this.popWindowContainer = popWindowContainer;
    this.videoDetailCommentCloseBtn = videoDetailCommentCloseBtn;
    this.videoDetailCommentList = videoDetailCommentList;
    this.videoDetailCommentTitleContainer = videoDetailCommentTitleContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VwVideoDetailOptionsPopupBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static VwVideoDetailOptionsPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the root by hand, so bind
    // always receives the inflated root rather than the parent; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.vw_video_detail_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwVideoDetailOptionsPopupBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the id of the missing view; for example, if edit_text_mask is absent, id is
    // R.id.edit_text_mask when the break is taken.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.content;
      SuperEditText content = (SuperEditText) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_text_mask;
      View editTextMask = rootView.findViewById(id);
      if (editTextMask == null) {
        break missingId;
      }

      id = R.id.normal_title_tv;
      TextView normalTitleTv = (TextView) rootView.findViewById(id);
      if (normalTitleTv == null) {
        break missingId;
      }

      id = R.id.pop_window_container;
      RelativeLayout popWindowContainer = (RelativeLayout) rootView.findViewById(id);
      if (popWindowContainer == null) {
        break missingId;
      }

      id = R.id.video_detail_comment_close_btn;
      ImageView videoDetailCommentCloseBtn = (ImageView) rootView.findViewById(id);
      if (videoDetailCommentCloseBtn == null) {
        break missingId;
      }

      id = R.id.video_detail_comment_list;
      SuperRecyclerView videoDetailCommentList = (SuperRecyclerView) rootView.findViewById(id);
      if (videoDetailCommentList == null) {
        break missingId;
      }

      id = R.id.video_detail_comment_title_container;
      FrameLayout videoDetailCommentTitleContainer = (FrameLayout) rootView.findViewById(id);
      if (videoDetailCommentTitleContainer == null) {
        break missingId;
      }

      return new VwVideoDetailOptionsPopupBinding((FrameLayout) rootView, bgImg, content,
          editTextMask, normalTitleTv, popWindowContainer, videoDetailCommentCloseBtn,
          videoDetailCommentList, videoDetailCommentTitleContainer);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
