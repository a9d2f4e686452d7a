/*
 * Gives typed, final references to the four required children of the
 * Layouts.galleryPreviewActivity layout, including a ViewPager2, under a ConstraintLayout root.
 * Both inflate overloads produce the tree and pass it to bind. bind looks up imagePreviewBack,
 * previewViewPager, tvPreviewTitle and viewPreview in order and builds the binding only if none is
 * missing. Otherwise it throws a NullPointerException with the missing view's resource name.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;

public final class GalleryPreviewActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imagePreviewBack;

  public final ViewPager2 previewViewPager;

  public final TextView tvPreviewTitle;

  public final View viewPreview;

  private GalleryPreviewActivityBinding(ConstraintLayout rootView,
      AppCompatImageView imagePreviewBack, ViewPager2 previewViewPager,
      TextView tvPreviewTitle, View viewPreview) {
    this.rootView = rootView;
    this.imagePreviewBack = imagePreviewBack;
    this.previewViewPager = previewViewPager;
    this.tvPreviewTitle = tvPreviewTitle;
    this.viewPreview = viewPreview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build the root's layout
   * params.
   */
  public static GalleryPreviewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GalleryPreviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent, when non-null, only
    // shapes its layout params.
    View root = inflater.inflate(Layouts.galleryPreviewActivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GalleryPreviewActivityBinding bind(View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Example: a missing previewViewPager stops the lookup after imagePreviewBack resolves,
    // leaving id at Ids.previewViewPager for the message.
    missingId: {
      id = Ids.imagePreviewBack;
      AppCompatImageView imagePreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewBack == null) {
        break missingId;
      }

      id = Ids.previewViewPager;
      ViewPager2 previewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPager == null) {
        break missingId;
      }

      id = Ids.tvPreviewTitle;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = Ids.viewPreview;
      View viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      // ClassCastException is raised here if the layout root is not a ConstraintLayout.
      return new GalleryPreviewActivityBinding((ConstraintLayout) rootView, imagePreviewBack,
          previewViewPager, tvPreviewTitle, viewPreview);
    }
    // Converts the id to its package:type/entry resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
