/*
 * Binds the choice icon, progress bar, ratio text and title of an inflated item_multi_choose
 * layout with a RelativeLayout root. The inflate overloads create the tree and call bind, which
 * checks the four children in order and stops at the first one missing. The progress bar is looked
 * up by an ID taken from another module's resources while the other three use the app's own, so
 * the layout must use both sets of IDs for binding to succeed.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemMultiChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Typed as ProgressBar, so the view under the library ID must be a ProgressBar or a subclass for
   * the assignment in bind to work.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  private ItemMultiChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ProgressBar progress, @NonNull TextView tvRatio, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.progress = progress;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout parameters; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below instead of through the inflater, so it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The choice icon is checked first, so when several views are missing the message names only
      // iv_choose.
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // This ID comes from the cn.pelnevik.lib.record R class, not the app's R, so the layout must
      // use that library's progress ID for the lookup to match.
      id = cn.pelnevik.lib.record.R.id.progress;
      // A view under this ID that is not a ProgressBar throws ClassCastException here rather than
      // reaching the missing-view branch.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found.
      return new ItemMultiChooseBinding((RelativeLayout) rootView, ivChoose, progress, tvRatio,
          tvTitle);
    }
    // id keeps whichever ID failed, app or library, so the message always names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
