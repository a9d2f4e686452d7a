/*
 * Binds the news-detail progress layout, a LinearLayout holding a progress image and a description
 * text, to typed fields. The inflate overloads inflate the layout from the app's R class and hand
 * the result to bind. bind resolves each child by id and, if one is absent, throws a
 * NullPointerException naming that id.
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

import cn.pelnevik.lib.record.R;

public final class ProgressNewsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView progressDsc;

  private ProgressNewsDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progress, @NonNull TextView progressDsc) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressDsc = progressDsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the app's R class, while the child ids used in bind are read
    // from the record library's R class imported above.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.progress_news_detail_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressNewsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if progress is found but progress_dsc is not, id is R.id.progress_dsc and its
    // resource name ends up in the exception message.
    missingId: {
      id = R.id.progress;
      ImageView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_dsc;
      TextView progressDsc = rootView.findViewById(id);
      if (progressDsc == null) {
        break missingId;
      }

      return new ProgressNewsDetailLayoutBinding((LinearLayout) rootView, progress, progressDsc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
