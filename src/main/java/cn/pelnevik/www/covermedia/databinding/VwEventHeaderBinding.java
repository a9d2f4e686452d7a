/*
 * Binds the views of the vw_event_header layout, a FrameLayout root holding three ImageViews, an
 * ImageOneOne, two CustomBoldTextViews and a LinearLayout. The inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and pass the root to bind. bind looks up the
 * seven children in a fixed order and builds the binding only if all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;

import com.bingtuan.android.app.R;

public final class VwEventHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageOneOne headerIconImage;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView subscribeBtn;

  @NonNull
  public final CustomBoldTextView subscribeNumTextview;

  @NonNull
  public final CustomBoldTextView titleTextview;

  /**
   * Private; only bind calls it, after each view has passed its null check.
   */
  private VwEventHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout container, @NonNull ImageOneOne headerIconImage,
      @NonNull ImageView shareBtn, @NonNull ImageView subscribeBtn,
      @NonNull CustomBoldTextView subscribeNumTextview,
      @NonNull CustomBoldTextView titleTextview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.headerIconImage = headerIconImage;
    this.shareBtn = shareBtn;
    this.subscribeBtn = subscribeBtn;
    this.subscribeNumTextview = subscribeNumTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // FrameLayout; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.vw_event_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwEventHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.back_btn;
      // A view whose id matches but whose class does not fit the local's type makes this
      // assignment throw ClassCastException rather than break out.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // This id comes from cn.pelnevik.lib.record.R rather than the app R. The lookup only
      // succeeds if that id is the one assigned to the view in the layout.
      id = cn.pelnevik.lib.record.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_icon_image;
      ImageOneOne headerIconImage = rootView.findViewById(id);
      if (headerIconImage == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      ImageView subscribeBtn = rootView.findViewById(id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_num_textview;
      CustomBoldTextView subscribeNumTextview = rootView.findViewById(id);
      if (subscribeNumTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      CustomBoldTextView titleTextview = rootView.findViewById(id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new VwEventHeaderBinding((FrameLayout) rootView, backBtn, container, headerIconImage,
          shareBtn, subscribeBtn, subscribeNumTextview, titleTextview);
    }
    // For a missing share button, id holds R.id.share_btn here and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
