/*
 * Binds the homepage activity item, a CardView root around one LinearLayout, and exposes both as
 * typed fields. inflate creates the tree and passes it to bind, which checks the single required
 * child and throws with its resource name if it is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class TopicHomepageActivityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, published so callers can use the root as the library CardView.
   */
  @NonNull
  public final CardView cardViewActivity;

  @NonNull
  public final LinearLayout llActivity;

  private TopicHomepageActivityItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewActivity, @NonNull LinearLayout llActivity) {
    this.rootView = rootView;
    this.cardViewActivity = cardViewActivity;
    this.llActivity = llActivity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHomepageActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHomepageActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_homepage_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHomepageActivityItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cast comes before the lookup, so a root that is not this CardView type throws
      // ClassCastException first.
      CardView cardViewActivity = (CardView) rootView;

      id = R.id.ll_activity;
      // A view under ll_activity of another class throws ClassCastException instead of the
      // missing-view message.
      LinearLayout llActivity = (LinearLayout) rootView.findViewById(id);
      if (llActivity == null) {
        break missingId;
      }

      return new TopicHomepageActivityItemBinding((CardView) rootView, cardViewActivity, llActivity);
    }
    // With one lookup, a failure always reports ll_activity, as package:id/ll_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
