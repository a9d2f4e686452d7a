/*
 * Binds the topic_list_item layout. inflate builds the view tree and hands the root to bind. bind
 * finds three children by id, reuses the root as itemLayout, and returns a holder of final
 * references that callers read through the public fields and getRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class TopicListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View itemEdge;

  /**
   * The same object as the root, so it is never missing.
   */
  public final LinearLayout itemLayout;

  public final TextView itemText;

  public final FrameLayout parentLayout;

  private TopicListItemBinding(LinearLayout rootView, View itemEdge, LinearLayout itemLayout,
      TextView itemText, FrameLayout parentLayout) {
    this.rootView = rootView;
    this.itemEdge = itemEdge;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.parentLayout = parentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopicListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and then parent must be non-null.
   */
  public static TopicListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_edge;
      View itemEdge = rootView.findViewById(id);
      if (itemEdge == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_text;
      TextView itemText = (TextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      FrameLayout parentLayout = (FrameLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      return new TopicListItemBinding((LinearLayout) rootView, itemEdge, itemLayout, itemText,
          parentLayout);
    }
    // id holds whichever of item_edge, item_text or parent_layout was first found missing,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
