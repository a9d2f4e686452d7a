/*
 * Binds a load-more footer layout whose root is a LinearLayout: a container shown for the
 * completed state, a tips text and a ProgressBar. Both inflate methods delegate to bind, which
 * finds all three children by id in order. If one is missing, binding throws a
 * NullPointerException naming it, so a returned binding never holds a null view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DefaultLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadCompleted;

  @NonNull
  public final TextView loadTips;

  @NonNull
  public final ProgressBar progressBar;

  private DefaultLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadCompleted, @NonNull TextView loadTips,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadCompleted = loadCompleted;
    this.loadTips = loadTips;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off in the inflater and done through addView, so bind always gets the footer
    // root. A null parent means the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.default_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadmoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // load_completed is checked first, so it is the id reported when it and later children are
      // missing.
      id = R.id.load_completed;
      LinearLayout loadCompleted = (LinearLayout) rootView.findViewById(id);
      if (loadCompleted == null) {
        break missingId;
      }

      id = R.id.load_tips;
      TextView loadTips = (TextView) rootView.findViewById(id);
      if (loadTips == null) {
        break missingId;
      }

      // The id is named progressBar in camel case, unlike the other ids here, and the lookup must
      // match that exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all three lookups, so a root of another type
      // throws ClassCastException only once every child has been found.
      return new DefaultLoadmoreBinding((LinearLayout) rootView, loadCompleted, loadTips,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
