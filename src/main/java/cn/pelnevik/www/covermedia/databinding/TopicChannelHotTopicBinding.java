/*
 * Binds the hot-topic section: a card view, a GridView of topics and a more-topics text. bind
 * looks up those three children by id and, when all exist, builds the binding through the private
 * constructor; both inflate methods end in bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class TopicChannelHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GridView gridviewHotTopic;

  @NonNull
  public final TextView tvMoreTopic;

  private TopicChannelHotTopicBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull GridView gridviewHotTopic, @NonNull TextView tvMoreTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gridviewHotTopic = gridviewHotTopic;
    this.tvMoreTopic = tvMoreTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChannelHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChannelHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params while attachToRoot false keeps the
    // returned view the inflated root; addView attaches it on request.
    View root = inflater.inflate(R.layout.topic_channel_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChannelHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error with id still set to
    // that lookup.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gridview_hot_topic;
      GridView gridviewHotTopic = rootView.findViewById(id);
      if (gridviewHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView tvMoreTopic = rootView.findViewById(id);
      if (tvMoreTopic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three views
      // were found.
      return new TopicChannelHotTopicBinding((LinearLayout) rootView, cardView, gridviewHotTopic,
          tvMoreTopic);
    }
    // The message carries the full resource name of the missing view, such as one ending in
    // gridview_hot_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
