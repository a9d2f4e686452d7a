/*
 * Wraps an upload thumbnail cell on a ConstraintLayout holding the image, a delete button, a hint
 * background and text, a progress bar, and a Group that references views by id. inflate produces
 * the cell and passes it to bind, which looks up all six children in a fixed order. Any miss
 * aborts with an exception naming the missing id, so the returned holder always has every field
 * set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemImgPublishQuestionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView delete;

  public final View hintBackground;

  public final TextView hintText;

  public final ImageView imgItem;

  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references.
   * Toggling this field therefore affects those views together rather than a view of its own.
   */
  public final Group progressGroup;

  private ItemImgPublishQuestionBinding(ConstraintLayout rootView, ImageView delete,
      View hintBackground, TextView hintText, ImageView imgItem, ProgressBar progressBar,
      Group progressGroup) {
    this.rootView = rootView;
    this.delete = delete;
    this.hintBackground = hintBackground;
    this.hintText = hintText;
    this.imgItem = imgItem;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemImgPublishQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImgPublishQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_publish_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImgPublishQuestionBinding bind(View rootView) {
    // id is declared outside the block so that the error path after it can still read the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.hint_background;
      View hintBackground = rootView.findViewById(id);
      if (hintBackground == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of returning a holder.
      return new ItemImgPublishQuestionBinding((ConstraintLayout) rootView, delete, hintBackground,
          hintText, imgItem, progressBar, progressGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
