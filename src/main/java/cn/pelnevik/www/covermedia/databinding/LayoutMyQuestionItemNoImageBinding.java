/*
 * Binds a layout of five children under a ConstraintLayout root: four text views and a divider,
 * with no image view. inflate builds the tree and passes its root to bind, which requires answer,
 * divider_line, read, time and title in that order. bind returns a binding holding them with the
 * root, or throws a NullPointerException naming the first id it could not find.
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

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_my_question_item_no_image.xml.
 */
public final class LayoutMyQuestionItemNoImageBinding implements ViewBinding {
  /**
   * Outermost view returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView time;

  @NonNull
  public final CustomBoldTextView title;

  private LayoutMyQuestionItemNoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull View dividerLine, @NonNull TextView read,
      @NonNull TextView time, @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.answer = answer;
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
  public static LayoutMyQuestionItemNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyQuestionItemNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added, so bind searches from the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_question_item_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyQuestionItemNoImageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookup order decides which id is reported: when answer and divider_line are found and read
    // is not, the message names read.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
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

      // Reached only when all five lookups succeeded, so no field is null.
      return new LayoutMyQuestionItemNoImageBinding((ConstraintLayout) rootView, answer,
          dividerLine, read, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
