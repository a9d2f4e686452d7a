/*
 * Gives typed, final references to the four required children of the Layouts.galleryNoticeDialog
 * layout, rooted at a ConstraintLayout. inflate creates the tree, and bind resolves bottomLine,
 * btnCommit, tvContent and tvTitle in that order. bind returns a binding only when all four are
 * present and otherwise throws a NullPointerException that names the first missing view.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;

public final class GalleryNoticeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bottomLine;

  public final TextView btnCommit;

  public final TextView tvContent;

  public final TextView tvTitle;

  private GalleryNoticeDialogBinding(ConstraintLayout rootView, View bottomLine,
      TextView btnCommit, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCommit = btnCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with no parent, so no container layout params are applied.
   */
  public static GalleryNoticeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GalleryNoticeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog root itself, which bind needs; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(Layouts.galleryNoticeDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GalleryNoticeDialogBinding bind(View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // If tvContent is absent, bottomLine and btnCommit resolve, id is left at Ids.tvContent, and
    // that name appears in the error.
    missingId: {
      id = Ids.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = Ids.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = Ids.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = Ids.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GalleryNoticeDialogBinding((ConstraintLayout) rootView, bottomLine, btnCommit,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
