/*
 * Binds the my_channel_label_layout layout, a RelativeLayout root holding three TextViews. Callers
 * either inflate a fresh copy, optionally attached to a parent, or call bind on an existing root.
 * bind looks up each TextView in order and builds the immutable binding only when all three are
 * found. Otherwise it throws, naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class MyChannelLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelMySubscribedChannel;

  @NonNull
  public final TextView textViewMySubscribedChannelHint;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private; bind calls this only after all three TextViews were found, so none of the fields is
   * ever null.
   */
  private MyChannelLabelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelMySubscribedChannel,
      @NonNull TextView textViewMySubscribedChannelHint, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.labelMySubscribedChannel = labelMySubscribedChannel;
    this.textViewMySubscribedChannelHint = textViewMySubscribedChannelHint;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChannelLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChannelLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the root view is returned from inflate, which bind needs; a
    // separate addView performs the attach.
    View root = inflater.inflate(R.layout.my_channel_label_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChannelLabelLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.label_my_subscribed_channel;
      TextView labelMySubscribedChannel = rootView.findViewById(id);
      if (labelMySubscribedChannel == null) {
        break missingId;
      }

      id = R.id.textView_my_subscribed_channel_hint;
      TextView textViewMySubscribedChannelHint = rootView.findViewById(id);
      if (textViewMySubscribedChannelHint == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast expects the RelativeLayout root of this layout; binding a view of another class
      // fails here with ClassCastException.
      return new MyChannelLabelLayoutBinding((RelativeLayout) rootView, labelMySubscribedChannel,
          textViewMySubscribedChannelHint, tvEdit);
    }
    // For example, if tv_edit alone is missing, the first two lookups succeed and the message
    // names tv_edit's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
