/*
 * Binds a red-packet layout whose root is a RelativeLayout: a close button image, two decorative
 * images and a JazzyViewPager. Callers inflate through either inflate method or pass a root to
 * bind. bind resolves the four children in order, stops at the first one it cannot find and
 * reports it by resource name. The returned object keeps direct references, so callers reach the
 * pager and buttons without further lookups.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.JazzyViewPager;

import com.bingtuan.android.app.R;

public final class CoverRedPacketViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageViewAround;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final JazzyViewPager viewPager;

  private CoverRedPacketViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView imageViewAround,
      @NonNull ImageView imageViewBg, @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageViewAround = imageViewAround;
    this.imageViewBg = imageViewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverRedPacketViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverRedPacketViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the view passed to bind is always the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cover_red_packet_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverRedPacketViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when more than one is missing;
      // btn_close is checked first.
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView_around;
      ImageView imageViewAround = (ImageView) rootView.findViewById(id);
      if (imageViewAround == null) {
        break missingId;
      }

      id = R.id.imageView_bg;
      ImageView imageViewBg = (ImageView) rootView.findViewById(id);
      if (imageViewBg == null) {
        break missingId;
      }

      // The pager lookup casts to JazzyViewPager, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.view_pager;
      JazzyViewPager viewPager = (JazzyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all four children were found.
      return new CoverRedPacketViewLayoutBinding((RelativeLayout) rootView, btnClose,
          imageViewAround, imageViewBg, viewPager);
    }
    // Only the first missing id reaches the message, which uses the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
