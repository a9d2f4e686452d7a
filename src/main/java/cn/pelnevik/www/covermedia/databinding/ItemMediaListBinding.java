/*
 * Collects the eight child views of an inflated item_media_list layout, including the list video
 * player, the confirmation container and the video's info texts, into one holder. The inflate
 * overloads create the tree and call bind, and bind also serves views inflated elsewhere. bind
 * looks the children up in a fixed order, stops at the first one missing and reports its ID, and
 * casts the root to LinearLayout only after all lookups succeed. Every field is final and non-null
 * once construction returns, so callers never need to check them for null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import com.bingtuan.android.app.R;

public final class ItemMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout confirmContainer;

  @NonNull
  public final LinearLayout mediaInfoContainer;

  @NonNull
  public final TextView videoConfirmOkBtn;

  @NonNull
  public final TextView videoCountTv;

  /**
   * Typed as plain View, so the layout may use any view class for this mask.
   */
  @NonNull
  public final View videoMaskInList;

  /**
   * Held as the custom ListVideoView type, so the view under this ID must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListVideoView videoPlayer;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final TextView videoTitleTv;

  private ItemMediaListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout confirmContainer, @NonNull LinearLayout mediaInfoContainer,
      @NonNull TextView videoConfirmOkBtn, @NonNull TextView videoCountTv,
      @NonNull View videoMaskInList, @NonNull ListVideoView videoPlayer,
      @NonNull TextView videoTimeTv, @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.confirmContainer = confirmContainer;
    this.mediaInfoContainer = mediaInfoContainer;
    this.videoConfirmOkBtn = videoConfirmOkBtn;
    this.videoCountTv = videoCountTv;
    this.videoMaskInList = videoMaskInList;
    this.videoPlayer = videoPlayer;
    this.videoTimeTv = videoTimeTv;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported; with both the confirm container
      // and the title missing, only confirm_container appears in the message.
      id = R.id.confirm_container;
      FrameLayout confirmContainer = rootView.findViewById(id);
      if (confirmContainer == null) {
        break missingId;
      }

      id = R.id.media_info_container;
      LinearLayout mediaInfoContainer = rootView.findViewById(id);
      if (mediaInfoContainer == null) {
        break missingId;
      }

      id = R.id.video_confirm_ok_btn;
      TextView videoConfirmOkBtn = rootView.findViewById(id);
      if (videoConfirmOkBtn == null) {
        break missingId;
      }

      id = R.id.video_count_tv;
      TextView videoCountTv = rootView.findViewById(id);
      if (videoCountTv == null) {
        break missingId;
      }

      id = R.id.video_mask_in_list;
      View videoMaskInList = rootView.findViewById(id);
      if (videoMaskInList == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The lookup result is assigned straight to ListVideoView, so a view of another class under
      // this ID throws ClassCastException here instead of reaching the missing-view branch.
      ListVideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = rootView.findViewById(id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups and match the fields one
      // for one, so adding a view means updating the fields, the constructor and this call
      // together.
      return new ItemMediaListBinding((LinearLayout) rootView, confirmContainer,
          mediaInfoContainer, videoConfirmOkBtn, videoCountTv, videoMaskInList, videoPlayer,
          videoTimeTv, videoTitleTv);
    }
    // id still holds the failed lookup's ID; if every view up to the time text is found but the
    // title is absent, the message names video_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
