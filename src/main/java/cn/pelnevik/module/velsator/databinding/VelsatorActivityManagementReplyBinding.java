/*
 * Binds the views of the velsator_activity_management_reply layout to typed final fields, so
 * callers reach them without repeated lookups. A caller gets an instance in one of two ways:
 * inflate builds the view tree from the layout resource and delegates to bind, or bind is called
 * directly on a tree that already exists. bind looks up each of the twelve required child IDs in a
 * fixed order and throws as soon as one is absent, so a returned binding never holds a null view.
 * The instance only keeps references and does not change the views' state.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.business.advise.ui.ClueEmotionEditText;
import cn.pelnevik.business.advise.ui.InactiveNestedScrollView;
import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public final class VelsatorActivityManagementReplyBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts the given root to RelativeLayout, so a
   * tree with another root type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView velsatorBtnSubmit;

  public final LinearLayout velsatorCluesLayout;

  /**
   * Three fields share the ClueEmotionEditText type, and only their IDs in bind tell them apart,
   * so a swapped ID would still compile and fill the wrong field.
   */
  public final ClueEmotionEditText velsatorEditClue;

  public final ClueEmotionEditText velsatorEditLinkExplain;

  public final ClueEmotionEditText velsatorEditLinkUrl;

  /**
   * Same view type as velsatorVideoPickView; the two are told apart only by
   * velsator_image_pick_view versus velsator_video_pick_view.
   */
  public final ClueImagePickView velsatorImagePickView;

  public final LinearLayout velsatorLayoutBottom;

  public final InactiveNestedScrollView velsatorLayoutImageVideo;

  public final CoverToolBarLayout velsatorMyToolbar;

  public final AppCompatTextView velsatorTxtContentSize;

  public final AppCompatTextView velsatorTxtLinkExplainSize;

  public final ClueImagePickView velsatorVideoPickView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VelsatorActivityManagementReplyBinding(RelativeLayout rootView,
      TextView velsatorBtnSubmit, LinearLayout velsatorCluesLayout,
      ClueEmotionEditText velsatorEditClue,
      ClueEmotionEditText velsatorEditLinkExplain,
      ClueEmotionEditText velsatorEditLinkUrl,
      ClueImagePickView velsatorImagePickView,
      LinearLayout velsatorLayoutBottom,
      InactiveNestedScrollView velsatorLayoutImageVideo,
      CoverToolBarLayout velsatorMyToolbar,
      AppCompatTextView velsatorTxtContentSize,
      AppCompatTextView velsatorTxtLinkExplainSize,
      ClueImagePickView velsatorVideoPickView) {
    this.rootView = rootView;
    this.velsatorBtnSubmit = velsatorBtnSubmit;
    this.velsatorCluesLayout = velsatorCluesLayout;
    this.velsatorEditClue = velsatorEditClue;
    this.velsatorEditLinkExplain = velsatorEditLinkExplain;
    this.velsatorEditLinkUrl = velsatorEditLinkUrl;
    this.velsatorImagePickView = velsatorImagePickView;
    this.velsatorLayoutBottom = velsatorLayoutBottom;
    this.velsatorLayoutImageVideo = velsatorLayoutImageVideo;
    this.velsatorMyToolbar = velsatorMyToolbar;
    this.velsatorTxtContentSize = velsatorTxtContentSize;
    this.velsatorTxtLinkExplainSize = velsatorTxtLinkExplainSize;
    this.velsatorVideoPickView = velsatorVideoPickView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params, and the root is not attached anywhere.
   */
  public static VelsatorActivityManagementReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorActivityManagementReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_activity_management_reply, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView with findViewById, which searches rootView and all
   * its descendants. A view of the wrong class at an expected ID fails with ClassCastException at
   * the assignment, not with the missing-view exception.
   */
  public static VelsatorActivityManagementReplyBinding bind(View rootView) {
    // Holds the ID most recently looked up. When a lookup fails, the break leaves it on that
    // failing ID for the error message.
    int id;
    // Labeled block: any null lookup breaks out to the throw below. Reaching the return means all
    // twelve views were found.
    missingId: {
      id = VelsatorIdRes.velsator_btn_submit;
      TextView velsatorBtnSubmit = rootView.findViewById(id);
      if (velsatorBtnSubmit == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_clues_layout;
      LinearLayout velsatorCluesLayout = rootView.findViewById(id);
      if (velsatorCluesLayout == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_edit_clue;
      ClueEmotionEditText velsatorEditClue = rootView.findViewById(id);
      if (velsatorEditClue == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_edit_link_explain;
      ClueEmotionEditText velsatorEditLinkExplain = rootView.findViewById(id);
      if (velsatorEditLinkExplain == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_edit_link_url;
      ClueEmotionEditText velsatorEditLinkUrl = rootView.findViewById(id);
      if (velsatorEditLinkUrl == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_image_pick_view;
      ClueImagePickView velsatorImagePickView = rootView.findViewById(id);
      if (velsatorImagePickView == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_layout_bottom;
      LinearLayout velsatorLayoutBottom = rootView.findViewById(id);
      if (velsatorLayoutBottom == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_layout_image_video;
      InactiveNestedScrollView velsatorLayoutImageVideo = rootView.findViewById(id);
      if (velsatorLayoutImageVideo == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_my_toolbar;
      CoverToolBarLayout velsatorMyToolbar = rootView.findViewById(id);
      if (velsatorMyToolbar == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_txt_content_size;
      AppCompatTextView velsatorTxtContentSize = rootView.findViewById(id);
      if (velsatorTxtContentSize == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_txt_link_explain_size;
      AppCompatTextView velsatorTxtLinkExplainSize = rootView.findViewById(id);
      if (velsatorTxtLinkExplainSize == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_video_pick_view;
      ClueImagePickView velsatorVideoPickView = rootView.findViewById(id);
      if (velsatorVideoPickView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new VelsatorActivityManagementReplyBinding((RelativeLayout) rootView,
          velsatorBtnSubmit, velsatorCluesLayout, velsatorEditClue, velsatorEditLinkExplain,
          velsatorEditLinkUrl, velsatorImagePickView, velsatorLayoutBottom,
          velsatorLayoutImageVideo, velsatorMyToolbar, velsatorTxtContentSize,
          velsatorTxtLinkExplainSize, velsatorVideoPickView);
    }
    // For example, if velsator_edit_link_url is absent, the checks for the submit button, clues
    // layout, clue field and link-explain field pass. id is left on velsator_edit_link_url, the
    // message names that resource, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
