/*
 * Binds a layout with six children under a ConstraintLayout root, an ImageGridView among them, and
 * exposes each as a final field. inflate creates the tree and passes its root to bind. bind
 * searches answer, cloud_grid_media, divider_line, read, time and title in that order and builds
 * the binding only if every one exists. The first absent view triggers a NullPointerException
 * naming its id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.view.ImageGridView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_my_question_item_multiple.xml.
 */
public final class LayoutMyQuestionItemMultipleBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  /**
   * Unlike the other children, this is an ImageGridView, and bind requires it to be present.
   */
  @NonNull
  public final ImageGridView cloudGridMedia;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView time;

  @NonNull
  public final CustomBoldTextView title;

  private LayoutMyQuestionItemMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull ImageGridView cloudGridMedia, @NonNull View dividerLine,
      @NonNull TextView read, @NonNull TextView time, @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.cloudGridMedia = cloudGridMedia;
    this.dividerLine = dividerLine;
    this.read = read;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyQuestionItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyQuestionItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through the later addView, so bind always gets the layout
    // root; true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_my_question_item_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyQuestionItemMultipleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The first null ends the block with id naming that view. For example, a layout with answer
    // but without cloud_grid_media reports cloud_grid_media, and the other four views are not
    // checked.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.cloud_grid_media;
      ImageGridView cloudGridMedia = rootView.findViewById(id);
      if (cloudGridMedia == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      CustomBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed and only if the root is a ConstraintLayout.
      return new LayoutMyQuestionItemMultipleBinding((ConstraintLayout) rootView, answer,
          cloudGridMedia, dividerLine, read, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
