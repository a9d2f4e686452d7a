/*
 * Gives typed access to the three views of the vw_event_tips_header layout (an ImageView, a
 * ProgressBar and a TextView) under a FrameLayout root. The inflate overloads create the tree and
 * hand it to bind. Bind looks up each view by id and calls the private constructor only if all
 * three exist; otherwise it throws, naming the first id it could not find. The fields are final
 * and fixed at construction.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwEventTipsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExpansionIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private VwEventTipsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivExpansionIndicator, @NonNull ProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivExpansionIndicator = ivExpansionIndicator;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwEventTipsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwEventTipsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the inflated root. When attachToParent is
    // set, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_event_tips_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwEventTipsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in the order ivExpansionIndicator, progressBar, title. If progressBar is absent,
    // the exception names progressBar even when title is also absent, because the check stops at
    // the first miss.
    missingId: {
      id = R.id.ivExpansionIndicator;
      ImageView ivExpansionIndicator = rootView.findViewById(id);
      if (ivExpansionIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new VwEventTipsHeaderBinding((FrameLayout) rootView, ivExpansionIndicator,
          progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
