/*
 * Gives typed, final references to the six required children of the Layouts.galleryGridItem
 * layout, under a ConstraintLayout root. Either inflate overload builds the tree and passes it to
 * bind. bind checks the children in field order and returns a binding only when all six exist. The
 * first absent child ends the lookup with a NullPointerException carrying its resource name.
 * btnCheck is held as a plain View, so callers get no narrower type for it.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;

public final class GalleryGridItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View btnCheck;

  public final Flow flowMimeTypeVideo;

  public final AppCompatImageView ivMimeTypeGif;

  public final AppCompatImageView ivPicture;

  public final AppCompatTextView tvCheck;

  public final AppCompatTextView tvDuration;

  private GalleryGridItemBinding(ConstraintLayout rootView, View btnCheck,
      Flow flowMimeTypeVideo, AppCompatImageView ivMimeTypeGif,
      AppCompatImageView ivPicture, AppCompatTextView tvCheck,
      AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.flowMimeTypeVideo = flowMimeTypeVideo;
    this.ivMimeTypeGif = ivMimeTypeGif;
    this.ivPicture = ivPicture;
    this.tvCheck = tvCheck;
    this.tvDuration = tvDuration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the item root gets no container layout params from inflation.
   */
  public static GalleryGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GalleryGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // still returning the item root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(Layouts.galleryGridItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GalleryGridItemBinding bind(View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup. For example, when ivPicture is missing, the first three
    // lookups succeed and the error reports Ids.ivPicture.
    missingId: {
      id = Ids.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = Ids.flowMimeTypeVideo;
      Flow flowMimeTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (flowMimeTypeVideo == null) {
        break missingId;
      }

      id = Ids.ivMimeTypeGif;
      AppCompatImageView ivMimeTypeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivMimeTypeGif == null) {
        break missingId;
      }

      id = Ids.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = Ids.tvCheck;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = Ids.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException.
      return new GalleryGridItemBinding((ConstraintLayout) rootView, btnCheck, flowMimeTypeVideo,
          ivMimeTypeGif, ivPicture, tvCheck, tvDuration);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
