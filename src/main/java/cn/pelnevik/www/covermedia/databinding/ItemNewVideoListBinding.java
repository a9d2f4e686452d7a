/*
 * Binds the item_new_video_list layout, whose LinearLayout root holds a video player, a button
 * row, a mask view, a confirm container with an OK text view, a bottom box and time and title text
 * views. bind resolves the eight child ids in a fixed order and constructs the binding only when
 * each is found. The first missing id becomes the message of a NullPointerException. Unlike the
 * FrameLayout-rooted item bindings, this one requires a LinearLayout root.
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

import cn.pelnevik.www.covermedia.ui.view.VideoBtnsViews;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

import com.bingtuan.android.app.R;

public final class ItemNewVideoListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the bound view to that type, so the
   * layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBottom;

  @NonNull
  public final FrameLayout confirmContainer;

  /**
   * The element with id video_btns must be a VideoBtnsViews for the cast in bind to succeed.
   */
  @NonNull
  public final VideoBtnsViews videoBtns;

  @NonNull
  public final TextView videoConfirmOkBtn;

  @NonNull
  public final View videoMaskInList;

  /**
   * Cast in bind to ListVideoView, so the element with id video_player must be of that class.
   */
  @NonNull
  public final ListVideoView videoPlayer;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final TextView videoTitleTv;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private ItemNewVideoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBottom,
      @NonNull FrameLayout confirmContainer, @NonNull VideoBtnsViews videoBtns,
      @NonNull TextView videoConfirmOkBtn, @NonNull View videoMaskInList,
      @NonNull ListVideoView videoPlayer, @NonNull TextView videoTimeTv,
      @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.boxBottom = boxBottom;
    this.confirmContainer = confirmContainer;
    this.videoBtns = videoBtns;
    this.videoConfirmOkBtn = videoConfirmOkBtn;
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

  /**
   * Without a parent, the layout_ attributes on the root cannot be turned into layout params and
   * are ignored.
   */
  @NonNull
  public static ItemNewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the item root and not parent. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewVideoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Any null lookup breaks out to the shared throw below, with id naming that view.
    missingId: {
      id = R.id.box_bottom;
      LinearLayout boxBottom = (LinearLayout) rootView.findViewById(id);
      if (boxBottom == null) {
        break missingId;
      }

      id = R.id.confirm_container;
      FrameLayout confirmContainer = (FrameLayout) rootView.findViewById(id);
      if (confirmContainer == null) {
        break missingId;
      }

      id = R.id.video_btns;
      VideoBtnsViews videoBtns = (VideoBtnsViews) rootView.findViewById(id);
      if (videoBtns == null) {
        break missingId;
      }

      id = R.id.video_confirm_ok_btn;
      TextView videoConfirmOkBtn = (TextView) rootView.findViewById(id);
      if (videoConfirmOkBtn == null) {
        break missingId;
      }

      id = R.id.video_mask_in_list;
      View videoMaskInList = rootView.findViewById(id);
      if (videoMaskInList == null) {
        break missingId;
      }

      id = R.id.video_player;
      ListVideoView videoPlayer = (ListVideoView) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = (TextView) rootView.findViewById(id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = (TextView) rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a missing child is reported
      // first.
      return new ItemNewVideoListBinding((LinearLayout) rootView, boxBottom, confirmContainer,
          videoBtns, videoConfirmOkBtn, videoMaskInList, videoPlayer, videoTimeTv, videoTitleTv);
    }
    // Example: if the layout lacks video_mask_in_list, the four lookups before it succeed, then id
    // is left at R.id.video_mask_in_list and the message ends with id/video_mask_in_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
