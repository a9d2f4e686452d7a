/*
 * Binds the item_container_choice_in_news_list layout: a ConstraintLayout root carrying a bold
 * title, a TextSwitcher description, two image buttons and two more images. Both inflate methods
 * inflate the resource without attaching, optionally add the root to the parent, and hand it to
 * bind. bind resolves each child by ID in a fixed order and stops at the first absent one. A
 * layout missing several views therefore reports only the earliest of them in that order.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemContainerChoiceInNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up, so this field needs no
   * ID of its own.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextSwitcher containerChoiceDesc;

  @NonNull
  public final ImageView containerChoiceRejectBtn;

  @NonNull
  public final ImageView containerChoiceSupportBtn;

  @NonNull
  public final CustomBoldTextView containerChoiceTitle;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  private ItemContainerChoiceInNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextSwitcher containerChoiceDesc,
      @NonNull ImageView containerChoiceRejectBtn, @NonNull ImageView containerChoiceSupportBtn,
      @NonNull CustomBoldTextView containerChoiceTitle, @NonNull ImageView ivContent,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.container = container;
    this.containerChoiceDesc = containerChoiceDesc;
    this.containerChoiceRejectBtn = containerChoiceRejectBtn;
    this.containerChoiceSupportBtn = containerChoiceSupportBtn;
    this.containerChoiceTitle = containerChoiceTitle;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerChoiceInNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerChoiceInNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout parameters; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_container_choice_in_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerChoiceInNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step assigns id before calling findViewById. When the break fires, the code after the
      // block therefore names the view that was not found, for example container_choice_title if
      // only that view is absent.
      id = R.id.container_choice_desc;
      TextSwitcher containerChoiceDesc = rootView.findViewById(id);
      if (containerChoiceDesc == null) {
        break missingId;
      }

      id = R.id.container_choice_reject_btn;
      ImageView containerChoiceRejectBtn = rootView.findViewById(id);
      if (containerChoiceRejectBtn == null) {
        break missingId;
      }

      id = R.id.container_choice_support_btn;
      ImageView containerChoiceSupportBtn = rootView.findViewById(id);
      if (containerChoiceSupportBtn == null) {
        break missingId;
      }

      id = R.id.container_choice_title;
      CustomBoldTextView containerChoiceTitle = rootView.findViewById(id);
      if (containerChoiceTitle == null) {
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

      return new ItemContainerChoiceInNewsListBinding((ConstraintLayout) rootView, container,
          containerChoiceDesc, containerChoiceRejectBtn, containerChoiceSupportBtn,
          containerChoiceTitle, ivContent, ivIcon);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
