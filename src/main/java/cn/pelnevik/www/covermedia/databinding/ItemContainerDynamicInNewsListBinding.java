/*
 * Binds the item_container_dynamic_in_news_list layout, whose ConstraintLayout root holds a
 * LinearLayout container, an EndlessScrollView, a bold title, a more button and two images.
 * inflate resolves the layout through the app's R, while bind mixes IDs from two R classes. Both
 * routes end in the private constructor, and only once all six children are found. Unlike the
 * choice and circles bindings, container here is a looked-up child, not the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.EndlessScrollView;

public final class ItemContainerDynamicInNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child LinearLayout found by ID, distinct from rootView, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as EndlessScrollView; a view with this ID of another type fails with ClassCastException
   * when the lookup result is assigned.
   */
  @NonNull
  public final EndlessScrollView containerDynamicScrollContainer;

  @NonNull
  public final CustomBoldTextView containerDynamicTitle;

  @NonNull
  public final TextView containerMoreTopicMoreBtn;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  private ItemContainerDynamicInNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container,
      @NonNull EndlessScrollView containerDynamicScrollContainer,
      @NonNull CustomBoldTextView containerDynamicTitle, @NonNull TextView containerMoreTopicMoreBtn,
      @NonNull ImageView ivContent, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.container = container;
    this.containerDynamicScrollContainer = containerDynamicScrollContainer;
    this.containerDynamicTitle = containerDynamicTitle;
    this.containerMoreTopicMoreBtn = containerMoreTopicMoreBtn;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerDynamicInNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerDynamicInNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with the app's R, because the imported R is
    // cn.pelnevik.lib.record.R.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.item_container_dynamic_in_news_list,
        parent, false);
    // Attaching is done by hand after inflating with false, so the parent still provides layout
    // parameters; true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerDynamicInNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from the imported cn.pelnevik.lib.record.R. Every other ID below is
      // qualified with the app's R class.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // If this or a later lookup returns null, id holds that ID and the message after the block
      // names it.
      id = com.bingtuan.android.app.R.id.container_dynamic_scroll_container;
      EndlessScrollView containerDynamicScrollContainer = rootView.findViewById(id);
      if (containerDynamicScrollContainer == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.container_dynamic_title;
      CustomBoldTextView containerDynamicTitle = rootView.findViewById(id);
      if (containerDynamicTitle == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.container_more_topic_more_btn;
      TextView containerMoreTopicMoreBtn = rootView.findViewById(id);
      if (containerMoreTopicMoreBtn == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only once every child was found.
      return new ItemContainerDynamicInNewsListBinding((ConstraintLayout) rootView, container,
          containerDynamicScrollContainer, containerDynamicTitle, containerMoreTopicMoreBtn, ivContent,
          ivIcon);
    }
    // Builds a readable package:type/entry name for the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
