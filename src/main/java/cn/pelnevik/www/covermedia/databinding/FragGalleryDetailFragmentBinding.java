/*
 * Inflates or wraps the gallery-detail layout and holds typed references to its eight required
 * child views. Callers either use an inflate overload, which inflates the layout and hands its
 * root to bind, or call bind directly on a view that already exists. bind looks up each child by
 * id in a fixed order and builds the instance only if it finds all of them. The references are
 * final and set once in the private constructor, so a binding reflects the tree as it was when
 * bind ran.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.MaxHeightScrollView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.bingtuan.android.app.R;

public final class FragGalleryDetailFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it with the same view it searched, cast
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaxHeightScrollView bottomLayout;

  @NonNull
  public final TextView dscPageNumber;

  @NonNull
  public final CoverToolBarLayout galleryToolbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ViewPager viewPager;

  private FragGalleryDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaxHeightScrollView bottomLayout, @NonNull TextView dscPageNumber,
      @NonNull CoverToolBarLayout galleryToolbar, @NonNull RelativeLayout rlContent,
      @NonNull TextView text, @NonNull TextView title, @NonNull TextView tvSource,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dscPageNumber = dscPageNumber;
    this.galleryToolbar = galleryToolbar;
    this.rlContent = rlContent;
    this.text = text;
    this.title = title;
    this.tvSource = tvSource;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGalleryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take no effect until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGalleryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. Inflating with true would return the parent
    // rather than the new root, and bind needs the root. The parent is still passed so that layout
    // params are built from it.
    View root = inflater.inflate(R.layout.frag_gallery_detail_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGalleryDetailFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. Example: if both dscPageNumber and viewPager are absent, the break happens at
    // dscPageNumber and the exception names that one.
    missingId: {
      id = R.id.bottom_layout;
      MaxHeightScrollView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dscPageNumber;
      TextView dscPageNumber = rootView.findViewById(id);
      if (dscPageNumber == null) {
        break missingId;
      }

      id = R.id.gallery_toolbar;
      CoverToolBarLayout galleryToolbar = rootView.findViewById(id);
      if (galleryToolbar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Fully qualified, but it names the same R class as the import, so text and title resolve
      // exactly like the other ids.
      id = com.bingtuan.android.app.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is unchecked. A root of another type throws
      // ClassCastException here instead of the missing-view exception below.
      return new FragGalleryDetailFragmentBinding((CoordinatorLayout) rootView, bottomLayout,
          dscPageNumber, galleryToolbar, rlContent, text, title, tvSource, viewPager);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
