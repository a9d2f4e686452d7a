/*
 * Gives typed, final references to the three required children of the
 * Layouts.galleryAlbumFolderItem layout, under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind constructs the binding only if firstImage, tvFolderName and tvSign
 * are all found, and otherwise throws a NullPointerException naming the first missing one.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;

public final class GalleryAlbumFolderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView firstImage;

  public final TextView tvFolderName;

  public final View tvSign;

  private GalleryAlbumFolderItemBinding(ConstraintLayout rootView,
      AppCompatImageView firstImage, TextView tvFolderName, View tvSign) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.tvFolderName = tvFolderName;
    this.tvSign = tvSign;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GalleryAlbumFolderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GalleryAlbumFolderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view, and parent only contributes
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(Layouts.galleryAlbumFolderItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GalleryAlbumFolderItemBinding bind(View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id tracks the current lookup, so a missing tvSign yields a message about Ids.tvSign after
    // the first two lookups succeed.
    missingId: {
      id = Ids.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = Ids.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = Ids.tvSign;
      View tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new GalleryAlbumFolderItemBinding((ConstraintLayout) rootView, firstImage, tvFolderName,
          tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
