/*
 * Binds the activity_media_gallery layout, which has a RelativeLayout root, to typed fields for
 * imgTitleBack, pageNumber, statusBarView and viewPager. inflate creates the tree and passes its
 * root to bind, which resolves the four IDs in order and throws on the first missing one. A
 * returned binding therefore holds only non-null references, none of which change later.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.bingtuan.android.app.R;

public final class ActivityMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBack;

  @NonNull
  public final TextView pageNumber;

  /**
   * This StatusBarHeightView from ui.view is a different class from the StatusBarHeightPaddingView
   * that ActivityHaotiChannelBinding binds under the same status_bar_view ID, so a view built for
   * one layout fails the assignment in the other's bind.
   */
  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMediaGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBack, @NonNull TextView pageNumber,
      @NonNull StatusBarHeightView statusBarView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgTitleBack = imgTitleBack;
    this.pageNumber = pageNumber;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If both pageNumber and viewPager are missing, only pageNumber is reported, because the block
    // breaks at the first null lookup.
    missingId: {
      id = R.id.img_title_back;
      ImageView imgTitleBack = rootView.findViewById(id);
      if (imgTitleBack == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMediaGalleryBinding((RelativeLayout) rootView, imgTitleBack, pageNumber,
          statusBarView, viewPager);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
