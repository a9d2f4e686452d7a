/*
 * Wraps the homepage special-topic item, a FrameLayout root holding a TextView and a RecyclerView,
 * and gives typed fields for the root and both children. inflate builds the tree and passes it to
 * bind, which looks up the two children in order. It throws with the resource name of the first
 * one absent, so a binding is only returned when both children exist.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class TopicHomepageSpecialItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so any TextView or subclass under btn_more_topic binds.
   */
  @NonNull
  public final TextView btnMoreTopic;

  @NonNull
  public final RecyclerView editorTopicRecyclerview;

  /**
   * Same object as rootView, exposed with its FrameLayout type.
   */
  @NonNull
  public final FrameLayout llSpecialTopicRoot;

  private TopicHomepageSpecialItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnMoreTopic, @NonNull RecyclerView editorTopicRecyclerview,
      @NonNull FrameLayout llSpecialTopicRoot) {
    this.rootView = rootView;
    this.btnMoreTopic = btnMoreTopic;
    this.editorTopicRecyclerview = editorTopicRecyclerview;
    this.llSpecialTopicRoot = llSpecialTopicRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHomepageSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated this way has no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHomepageSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topic_homepage_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHomepageSpecialItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_more_topic;
      // Checked before the RecyclerView, so if both children are absent, btn_more_topic is the id
      // reported.
      TextView btnMoreTopic = (TextView) rootView.findViewById(id);
      if (btnMoreTopic == null) {
        break missingId;
      }

      id = R.id.editor_topic_recyclerview;
      RecyclerView editorTopicRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (editorTopicRecyclerview == null) {
        break missingId;
      }

      // Unlike its sibling bindings, this one casts the root after the lookups, so a root that is
      // not a FrameLayout throws ClassCastException only once both children have been found.
      FrameLayout llSpecialTopicRoot = (FrameLayout) rootView;

      return new TopicHomepageSpecialItemBinding((FrameLayout) rootView, btnMoreTopic,
          editorTopicRecyclerview, llSpecialTopicRoot);
    }
    // id is left at the failed lookup, and getResourceName turns it into package:id/name for the
    // message, for example ending in id/editor_topic_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
