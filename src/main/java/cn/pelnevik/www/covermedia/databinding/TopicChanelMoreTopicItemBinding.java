/*
 * Holds typed references to the views of one more-topic item layout: its background row, content
 * text and effect view. Either inflate method inflates the layout and passes the root to bind,
 * which resolves the three children by id in that order and hands them to the private constructor.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class TopicChanelMoreTopicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final View viewEffect;

  private TopicChanelMoreTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemBg, @NonNull TextView textViewContent, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.textViewContent = textViewContent;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChanelMoreTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChanelMoreTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself while the parent, when given,
    // still shapes its layout params; attaching, if asked, is done by addView.
    View root = inflater.inflate(R.layout.topic_chanel_more_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChanelMoreTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_bg;
      LinearLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.textView_content;
      TextView textViewContent = rootView.findViewById(id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type ends in ClassCastException, not the
      // missing-view message.
      return new TopicChanelMoreTopicItemBinding((FrameLayout) rootView, itemBg, textViewContent,
          viewEffect);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
