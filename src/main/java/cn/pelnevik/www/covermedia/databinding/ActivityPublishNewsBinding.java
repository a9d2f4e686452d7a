/*
 * Binds activity_publish_news to a ConstraintLayout root holding one FrameLayout,
 * fl_publish_news_content. inflate and bind follow the same path as the bindings above and fail
 * with a NullPointerException if that FrameLayout is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityPublishNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a FrameLayout in the layout. An element of another type with this ID fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout flPublishNewsContent;

  private ActivityPublishNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPublishNewsContent) {
    this.rootView = rootView;
    this.flPublishNewsContent = flPublishNewsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_news, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_publish_news_content;
      FrameLayout flPublishNewsContent = rootView.findViewById(id);
      if (flPublishNewsContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityPublishNewsBinding((ConstraintLayout) rootView, flPublishNewsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
