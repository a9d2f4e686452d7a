/*
 * Binds the view_community_topic layout, a LinearLayout root with an ImageView and a TextView,
 * into final fields. inflate builds the tree and calls bind, which resolves the cover image and
 * then the name text by ID. The first child missing is reported in a NullPointerException, and no
 * binding is returned.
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

public final class ViewCommunityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicCover;

  @NonNull
  public final TextView tvTopicName;

  private ViewCommunityTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicCover, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopicCover = ivTopicCover;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the topic view itself. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_community_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityTopicBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null result, and id then still names the ID that was not
    // found.
    missingId: {
      id = R.id.iv_topic_cover;
      ImageView ivTopicCover = (ImageView) rootView.findViewById(id);
      if (ivTopicCover == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = (TextView) rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // type fails here with ClassCastException.
      return new ViewCommunityTopicBinding((LinearLayout) rootView, ivTopicCover, tvTopicName);
    }
    // For example, if the cover is found but the name is not, id is R.id.tv_topic_name and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
