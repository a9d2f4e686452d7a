/*
 * Binds one item_list_gover_news tree, rooted at a ConstraintLayout, to fields for its barrier,
 * image and title views. inflate builds the tree and passes the root to bind, which checks the
 * three ids in order and constructs the instance only when all are found, so getRoot and every
 * field refer to that same tree.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;

/**
 * Binding for item_list_gover_news. The barrier id comes from the R class of
 * cn.pelnevik.lib.record, while the layout and the other ids come from the app's R.
 */
public final class ItemListGoverNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById matches on the integer id alone, so the layout's barrier must carry the same
   * value as the library R id used in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final TextView textViewTitle;

  private ItemListGoverNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView newsImageView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.newsImageView = newsImageView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGoverNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGoverNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified with the app R because the imported R is the library's; the parent, when given,
    // only supplies LayoutParams at this step.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.item_list_gover_news, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGoverNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first, so a missing barrier is reported before the image or title lookup runs.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.news_image_view;
      ImageView newsImageView = rootView.findViewById(id);
      if (newsImageView == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemListGoverNewsBinding((ConstraintLayout) rootView, barrier, newsImageView,
          textViewTitle);
    }
    // Resolves by number through rootView's Resources, so the message can name an id taken from
    // either R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
