/*
 * Gives typed access to the item_container_vote_in_news_list layout: four numbered vote item
 * texts, a bold title and two images under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which finds seven child ids in turn and throws on the first one that is missing. The
 * root is exposed both by getRoot and as container.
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

public final class ItemContainerVoteInNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Items 1 to 4 are four separate fields, each bound from its own id; none may be absent from the
   * layout.
   */
  @NonNull
  public final TextView containerVoteItem1;

  @NonNull
  public final TextView containerVoteItem2;

  @NonNull
  public final TextView containerVoteItem3;

  @NonNull
  public final TextView containerVoteItem4;

  /**
   * The view under container_vote_title must be a CustomBoldTextView, or the cast at the lookup in
   * bind fails.
   */
  @NonNull
  public final CustomBoldTextView containerVoteTitle;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only bind creates instances, and only after all seven lookups succeed.
   */
  private ItemContainerVoteInNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView containerVoteItem1,
      @NonNull TextView containerVoteItem2, @NonNull TextView containerVoteItem3,
      @NonNull TextView containerVoteItem4, @NonNull CustomBoldTextView containerVoteTitle,
      @NonNull ImageView ivContent, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.container = container;
    this.containerVoteItem1 = containerVoteItem1;
    this.containerVoteItem2 = containerVoteItem2;
    this.containerVoteItem3 = containerVoteItem3;
    this.containerVoteItem4 = containerVoteItem4;
    this.containerVoteTitle = containerVoteTitle;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_* attributes are ignored by the
   * inflater.
   */
  @NonNull
  public static ItemContainerVoteInNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params while the inflater is told not to attach; the
   * root is added afterwards only on request.
   */
  @NonNull
  public static ItemContainerVoteInNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_vote_in_news_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it carries every required id.
   */
  @NonNull
  public static ItemContainerVoteInNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, ClassCastException is thrown before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Stored before each lookup, so after a break id still holds the first missing view. For
      // example, if only container_vote_item_3 is absent, items 1 and 2 pass and the message names
      // item 3.
      id = R.id.container_vote_item_1;
      TextView containerVoteItem1 = rootView.findViewById(id);
      if (containerVoteItem1 == null) {
        break missingId;
      }

      id = R.id.container_vote_item_2;
      TextView containerVoteItem2 = rootView.findViewById(id);
      if (containerVoteItem2 == null) {
        break missingId;
      }

      id = R.id.container_vote_item_3;
      TextView containerVoteItem3 = rootView.findViewById(id);
      if (containerVoteItem3 == null) {
        break missingId;
      }

      id = R.id.container_vote_item_4;
      TextView containerVoteItem4 = rootView.findViewById(id);
      if (containerVoteItem4 == null) {
        break missingId;
      }

      id = R.id.container_vote_title;
      CustomBoldTextView containerVoteTitle = rootView.findViewById(id);
      if (containerVoteTitle == null) {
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

      // Reached only when none of the seven lookups returned null.
      return new ItemContainerVoteInNewsListBinding((ConstraintLayout) rootView, container,
          containerVoteItem1, containerVoteItem2, containerVoteItem3, containerVoteItem4,
          containerVoteTitle, ivContent, ivIcon);
    }
    // Turns the leftover id into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
