/*
 * Inflates or wraps the article_report_item_layout tree and keeps typed references to its image
 * view and title text so callers need no repeated lookups. Both inflate overloads end in bind,
 * which checks each required child in turn and either builds the holder or throws a
 * NullPointerException naming the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ArticleReportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final TextView textViewMyTitle;

  private ArticleReportItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ArticleReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // parameters without adding it. Attaching happens by hand below, so a true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.article_report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleReportItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves it on the
    // missing view. img_box is checked before textView_myTitle, so when both are absent only
    // img_box is reported.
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

      return new ArticleReportItemLayoutBinding((LinearLayout) rootView, imgBox, textViewMyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
