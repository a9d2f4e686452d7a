/*
 * Holds typed references to the views of the item_container_morning_news_in_news_list layout. The
 * inflate overloads create the tree and pass it to bind, which looks up six child ids in order,
 * stops at the first one missing and throws. The root ConstraintLayout doubles as the container
 * field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemContainerMorningNewsInNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView containerNewsTimeTv;

  /**
   * Typed as plain View, so any view class under iv_comment_divide is accepted.
   */
  @NonNull
  public final View ivCommentDivide;

  @NonNull
  public final ImageView ivCommentLogo;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A TextSwitcher rather than a TextView; callers use its switching API to change the title.
   */
  @NonNull
  public final TextSwitcher titleScrollTv;

  /**
   * Private, so only bind constructs it, and bind has already checked that every argument is
   * non-null.
   */
  private ItemContainerMorningNewsInNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView containerNewsTimeTv,
      @NonNull View ivCommentDivide, @NonNull ImageView ivCommentLogo, @NonNull ImageView ivContent,
      @NonNull ImageView ivIcon, @NonNull TextSwitcher titleScrollTv) {
    this.rootView = rootView;
    this.container = container;
    this.containerNewsTimeTv = containerNewsTimeTv;
    this.ivCommentDivide = ivCommentDivide;
    this.ivCommentLogo = ivCommentLogo;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.titleScrollTv = titleScrollTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root's layout_* attributes are then not
   * applied.
   */
  @NonNull
  public static ItemContainerMorningNewsInNewsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, the root is added here, and a null
   * parent then fails at addView.
   */
  @NonNull
  public static ItemContainerMorningNewsInNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_morning_news_in_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only trees from inflate.
   */
  @NonNull
  public static ItemContainerMorningNewsInNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the first missing view.
    // For example, if title_scroll_tv alone is absent, five lookups pass and the message names
    // title_scroll_tv.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_news_time_tv;
      TextView containerNewsTimeTv = rootView.findViewById(id);
      if (containerNewsTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_comment_divide;
      View ivCommentDivide = rootView.findViewById(id);
      if (ivCommentDivide == null) {
        break missingId;
      }

      id = R.id.iv_comment_logo;
      ImageView ivCommentLogo = rootView.findViewById(id);
      if (ivCommentLogo == null) {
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

      id = R.id.title_scroll_tv;
      // The assignment casts the found view, so a view under this id that is not a TextSwitcher
      // throws ClassCastException.
      TextSwitcher titleScrollTv = rootView.findViewById(id);
      if (titleScrollTv == null) {
        break missingId;
      }

      return new ItemContainerMorningNewsInNewsListBinding((ConstraintLayout) rootView, container,
          containerNewsTimeTv, ivCommentDivide, ivCommentLogo, ivContent, ivIcon, titleScrollTv);
    }
    // Converts the numeric id held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
