/*
 * Gives typed, final references to the two required children of the Layouts.galleryPreviewItem
 * layout, an AppCompatImageView and a PhotoView, under a ConstraintLayout root. inflate builds the
 * tree, and bind returns a binding only when both children are found. Otherwise bind throws a
 * NullPointerException naming the missing one.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;

import com.github.chrisbanes.photoview.PhotoView;

public final class GalleryPreviewItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageLabel;

  public final PhotoView ivPicture;

  private GalleryPreviewItemBinding(ConstraintLayout rootView,
      AppCompatImageView imageLabel, PhotoView ivPicture) {
    this.rootView = rootView;
    this.imageLabel = imageLabel;
    this.ivPicture = ivPicture;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GalleryPreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with NullPointerException. Otherwise
   * parent only supplies layout params, since attachToRoot is false.
   */
  public static GalleryPreviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.galleryPreviewItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GalleryPreviewItemBinding bind(View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // If imageLabel is found but ivPicture is not, id ends at Ids.ivPicture and that name goes
    // into the error.
    missingId: {
      id = Ids.imageLabel;
      AppCompatImageView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = Ids.ivPicture;
      PhotoView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new GalleryPreviewItemBinding((ConstraintLayout) rootView, imageLabel, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
