/*
 * Binds search_topic_item, a LinearLayout root with a nested LinearLayout ll, an ImageView
 * topic_icon and three TextViews: tv_desc, tv_follow and tv_title. Both inflate overloads end in
 * bind, which looks up the five children in that order and constructs the holder only when each
 * one exists.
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

public final class SearchTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById, which also checks the root itself, so this is the root only if the
   * root carries the id ll.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  private SearchTopicItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ImageView topicIcon, @NonNull TextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.topicIcon = topicIcon;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is added below only when requested, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.search_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      // Lookups go ll, topic_icon, tv_desc, tv_follow, tv_title, and the first null jumps to the
      // error below.
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.topic_icon;
      ImageView topicIcon = rootView.findViewById(id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new SearchTopicItemBinding((LinearLayout) rootView, ll, topicIcon, tvDesc, tvFollow,
          tvTitle);
    }
    // Only the first missing id is reported; for example, with tv_desc and tv_title both absent,
    // the message ends with id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
