/*
 * Wraps the views of the item_container_more_topic_in_news_list layout in typed fields, so callers
 * reach each one without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind, and bind can also be called on a view already inflated from that layout. bind
 * checks fifteen child ids in a fixed order before building the holder, and it fails on the first
 * one it cannot find. The root ConstraintLayout is exposed both through getRoot and as the
 * container field, so the two name one object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemContainerMoreTopicInNewsListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind takes it from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The titles, layouts, more icons and rank icons come as four parallel sets numbered 1 to 3, and
   * bind fills each member from its own id.
   */
  @NonNull
  public final CustomBoldTextView containerMoreTopic1;

  @NonNull
  public final CustomBoldTextView containerMoreTopic2;

  @NonNull
  public final CustomBoldTextView containerMoreTopic3;

  @NonNull
  public final ConstraintLayout containerMoreTopicLayout1;

  @NonNull
  public final ConstraintLayout containerMoreTopicLayout2;

  @NonNull
  public final ConstraintLayout containerMoreTopicLayout3;

  @NonNull
  public final TextView containerMoreTopicMoreBtn;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTopicMore1;

  @NonNull
  public final ImageView ivTopicMore2;

  @NonNull
  public final ImageView ivTopicMore3;

  @NonNull
  public final ImageView ivTopicRank1;

  @NonNull
  public final ImageView ivTopicRank2;

  @NonNull
  public final ImageView ivTopicRank3;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked;
   * every field is therefore set once and never null.
   */
  private ItemContainerMoreTopicInNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomBoldTextView containerMoreTopic1,
      @NonNull CustomBoldTextView containerMoreTopic2,
      @NonNull CustomBoldTextView containerMoreTopic3,
      @NonNull ConstraintLayout containerMoreTopicLayout1,
      @NonNull ConstraintLayout containerMoreTopicLayout2,
      @NonNull ConstraintLayout containerMoreTopicLayout3,
      @NonNull TextView containerMoreTopicMoreBtn, @NonNull ImageView ivContent,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTopicMore1, @NonNull ImageView ivTopicMore2,
      @NonNull ImageView ivTopicMore3, @NonNull ImageView ivTopicRank1,
      @NonNull ImageView ivTopicRank2, @NonNull ImageView ivTopicRank3) {
    this.rootView = rootView;
    this.container = container;
    this.containerMoreTopic1 = containerMoreTopic1;
    this.containerMoreTopic2 = containerMoreTopic2;
    this.containerMoreTopic3 = containerMoreTopic3;
    this.containerMoreTopicLayout1 = containerMoreTopicLayout1;
    this.containerMoreTopicLayout2 = containerMoreTopicLayout2;
    this.containerMoreTopicLayout3 = containerMoreTopicLayout3;
    this.containerMoreTopicMoreBtn = containerMoreTopicMoreBtn;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.ivTopicMore1 = ivTopicMore1;
    this.ivTopicMore2 = ivTopicMore2;
    this.ivTopicMore3 = ivTopicMore3;
    this.ivTopicRank1 = ivTopicRank1;
    this.ivTopicRank2 = ivTopicRank2;
    this.ivTopicRank3 = ivTopicRank3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater does not apply the
   * root's layout_* attributes.
   */
  @NonNull
  public static ItemContainerMoreTopicInNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, which is always told not to attach;
   * attaching is done separately below, so the returned root is the inflated view rather than the
   * parent.
   */
  @NonNull
  public static ItemContainerMoreTopicInNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_more_topic_in_news_list, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view from an existing tree, so it works both after inflate and on a
   * view inflated elsewhere.
   */
  @NonNull
  public static ItemContainerMoreTopicInNewsListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if rootView is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_more_topic_1;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      CustomBoldTextView containerMoreTopic1 = rootView.findViewById(id);
      if (containerMoreTopic1 == null) {
        break missingId;
      }

      id = R.id.container_more_topic_2;
      CustomBoldTextView containerMoreTopic2 = rootView.findViewById(id);
      if (containerMoreTopic2 == null) {
        break missingId;
      }

      id = R.id.container_more_topic_3;
      CustomBoldTextView containerMoreTopic3 = rootView.findViewById(id);
      if (containerMoreTopic3 == null) {
        break missingId;
      }

      id = R.id.container_more_topic_layout_1;
      ConstraintLayout containerMoreTopicLayout1 = rootView.findViewById(id);
      if (containerMoreTopicLayout1 == null) {
        break missingId;
      }

      id = R.id.container_more_topic_layout_2;
      ConstraintLayout containerMoreTopicLayout2 = rootView.findViewById(id);
      if (containerMoreTopicLayout2 == null) {
        break missingId;
      }

      id = R.id.container_more_topic_layout_3;
      ConstraintLayout containerMoreTopicLayout3 = rootView.findViewById(id);
      if (containerMoreTopicLayout3 == null) {
        break missingId;
      }

      id = R.id.container_more_topic_more_btn;
      TextView containerMoreTopicMoreBtn = rootView.findViewById(id);
      if (containerMoreTopicMoreBtn == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_topic_more_1;
      ImageView ivTopicMore1 = rootView.findViewById(id);
      if (ivTopicMore1 == null) {
        break missingId;
      }

      id = R.id.iv_topic_more_2;
      ImageView ivTopicMore2 = rootView.findViewById(id);
      if (ivTopicMore2 == null) {
        break missingId;
      }

      id = R.id.iv_topic_more_3;
      ImageView ivTopicMore3 = rootView.findViewById(id);
      if (ivTopicMore3 == null) {
        break missingId;
      }

      id = R.id.iv_topic_rank_1;
      ImageView ivTopicRank1 = rootView.findViewById(id);
      if (ivTopicRank1 == null) {
        break missingId;
      }

      id = R.id.iv_topic_rank_2;
      ImageView ivTopicRank2 = rootView.findViewById(id);
      if (ivTopicRank2 == null) {
        break missingId;
      }

      id = R.id.iv_topic_rank_3;
      ImageView ivTopicRank3 = rootView.findViewById(id);
      if (ivTopicRank3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return a view.
      return new ItemContainerMoreTopicInNewsListBinding((ConstraintLayout) rootView, container,
          containerMoreTopic1, containerMoreTopic2, containerMoreTopic3, containerMoreTopicLayout1,
          containerMoreTopicLayout2, containerMoreTopicLayout3, containerMoreTopicMoreBtn,
          ivContent, ivIcon, ivTopicMore1, ivTopicMore2, ivTopicMore3, ivTopicRank1, ivTopicRank2,
          ivTopicRank3);
    }
    // The numeric id becomes its resource name for the message. For example, if only
    // iv_topic_more_2 is absent, the first ten lookups pass, the eleventh breaks out, the message
    // names iv_topic_more_2, and the rank icons are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
