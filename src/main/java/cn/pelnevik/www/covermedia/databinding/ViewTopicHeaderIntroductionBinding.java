/*
 * Binds the topic header introduction layout, whose LinearLayout root holds one required text
 * view. inflate defers to bind, which checks that the text view is present and wraps it with the
 * root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the R.layout.view_topic_header_introduction layout file.
 */
public final class ViewTopicHeaderIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopicHeaderActivity;

  private ViewTopicHeaderIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTopicHeaderActivity) {
    this.rootView = rootView;
    this.tvTopicHeaderActivity = tvTopicHeaderActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicHeaderIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicHeaderIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_topic_header_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicHeaderIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure path names tv_topic_header_activity in the
    // NullPointerException.
    missingId: {
      id = R.id.tv_topic_header_activity;
      TextView tvTopicHeaderActivity = rootView.findViewById(id);
      if (tvTopicHeaderActivity == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind receives a view that is not a
      // LinearLayout.
      return new ViewTopicHeaderIntroductionBinding((LinearLayout) rootView,
          tvTopicHeaderActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
