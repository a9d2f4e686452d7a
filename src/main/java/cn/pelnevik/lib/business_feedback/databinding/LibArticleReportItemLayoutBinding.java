/*
 * Binds the lib_article_report_item_layout layout, whose root is a LinearLayout, to typed fields
 * for its image view and its title text view. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child by id and fails fast when one is absent, so a constructed binding holds only
 * non-null views.
 */
package cn.pelnevik.lib.business_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.business_feedback.R;

public final class LibArticleReportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final TextView textViewMyTitle;

  private LibArticleReportItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBox, @NonNull TextView textViewMyTitle) {
    this.rootView = rootView;
    this.imgBox = imgBox;
    this.textViewMyTitle = textViewMyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibArticleReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibArticleReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can apply the parent's layout
    // params while the view stays detached; it is added just below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lib_article_report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibArticleReportItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view, and the exception message reports it by resource name.
    missingId: {
      id = R.id.img_box;
      ImageView imgBox = rootView.findViewById(id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.textView_myTitle;
      TextView textViewMyTitle = rootView.findViewById(id);
      if (textViewMyTitle == null) {
        break missingId;
      }

      return new LibArticleReportItemLayoutBinding((LinearLayout) rootView, imgBox,
          textViewMyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
