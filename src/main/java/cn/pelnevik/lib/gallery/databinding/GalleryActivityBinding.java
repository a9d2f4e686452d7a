/*
 * Gives typed, final references to the ten required child views of the Layouts.galleryActivity
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each child id in turn and constructs the binding only when every
 * lookup succeeds. A single missing view aborts with a NullPointerException that names it.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;

public final class GalleryActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView galleryPreview;

  public final RecyclerView galleryRecycleView;

  public final Flow groupAlbum;

  public final AppCompatImageView imagePictureLeftBack;

  public final AppCompatImageView ivArrow;

  public final TextView tvComplete;

  public final TextView tvEmpty;

  public final TextView tvPictureTitle;

  public final View viewAlbum;

  public final View viewBottom;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private GalleryActivityBinding(ConstraintLayout rootView, TextView galleryPreview,
      RecyclerView galleryRecycleView, Flow groupAlbum,
      AppCompatImageView imagePictureLeftBack, AppCompatImageView ivArrow,
      TextView tvComplete, TextView tvEmpty, TextView tvPictureTitle,
      View viewAlbum, View viewBottom) {
    this.rootView = rootView;
    this.galleryPreview = galleryPreview;
    this.galleryRecycleView = galleryRecycleView;
    this.groupAlbum = groupAlbum;
    this.imagePictureLeftBack = imagePictureLeftBack;
    this.ivArrow = ivArrow;
    this.tvComplete = tvComplete;
    this.tvEmpty = tvEmpty;
    this.tvPictureTitle = tvPictureTitle;
    this.viewAlbum = viewAlbum;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the tree root with the narrower ConstraintLayout type, which the covariant override
   * allows.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  public static GalleryActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GalleryActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params, but it
    // returns the layout root rather than the parent, which bind needs. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(Layouts.galleryActivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GalleryActivityBinding bind(View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For example, if tvEmpty is absent, six lookups succeed and id holds Ids.tvEmpty.
    missingId: {
      id = Ids.galleryPreview;
      TextView galleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreview == null) {
        break missingId;
      }

      id = Ids.galleryRecycleView;
      RecyclerView galleryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycleView == null) {
        break missingId;
      }

      id = Ids.groupAlbum;
      Flow groupAlbum = ViewBindings.findChildViewById(rootView, id);
      if (groupAlbum == null) {
        break missingId;
      }

      id = Ids.imagePictureLeftBack;
      AppCompatImageView imagePictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (imagePictureLeftBack == null) {
        break missingId;
      }

      id = Ids.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = Ids.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = Ids.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = Ids.tvPictureTitle;
      TextView tvPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTitle == null) {
        break missingId;
      }

      id = Ids.viewAlbum;
      View viewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbum == null) {
        break missingId;
      }

      id = Ids.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after all ten lookups have passed.
      return new GalleryActivityBinding((ConstraintLayout) rootView, galleryPreview,
          galleryRecycleView, groupAlbum, imagePictureLeftBack, ivArrow, tvComplete, tvEmpty,
          tvPictureTitle, viewAlbum, viewBottom);
    }
    // Reached only through a break. The local shares the label's name, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in package:type/entry form rather than the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
