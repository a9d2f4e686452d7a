/*
 * Binds the vw_topic_list_title layout, a FrameLayout holding a refresh button text and a title
 * text. inflate builds the tree and passes its root to bind. bind finds refresh_btn and then
 * title, and returns a binding only if both exist. Otherwise it throws, naming the first id it
 * failed to find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwTopicListTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * refreshBtn is a TextView, so the view under refresh_btn must be a TextView or a subclass.
   */
  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final TextView title;

  private VwTopicListTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView refreshBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.refreshBtn = refreshBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTopicListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTopicListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below; a null parent with attachToParent=true
    // throws there.
    View root = inflater.inflate(R.layout.vw_topic_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTopicListTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_btn;
      TextView refreshBtn = (TextView) rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      // This is reached only when refresh_btn was found, so a tree missing both views reports
      // refresh_btn.
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new VwTopicListTitleBinding((FrameLayout) rootView, refreshBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
