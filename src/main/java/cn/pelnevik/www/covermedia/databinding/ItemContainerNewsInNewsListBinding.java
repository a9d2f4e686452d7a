/*
 * Binds the item_container_news_in_news_list layout to typed fields. Both inflate overloads end in
 * bind, which requires five child ids to be present, checked in a fixed order. The root
 * ConstraintLayout is also the container field, and a missing id stops binding with a
 * NullPointerException naming it.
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

public final class ItemContainerNewsInNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it from the cast root, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView containerNewsTimeTv;

  /**
   * Uses the project's CustomBoldTextView class, so the view under container_news_title_tv must be
   * of that class or the cast in bind fails.
   */
  @NonNull
  public final CustomBoldTextView containerNewsTitleTv;

  @NonNull
  public final ImageView ivContainerNewsSee;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Called only from bind, after each view has been found, which keeps every field non-null.
   */
  private ItemContainerNewsInNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView containerNewsTimeTv,
      @NonNull CustomBoldTextView containerNewsTitleTv, @NonNull ImageView ivContainerNewsSee,
      @NonNull ImageView ivContent, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.container = container;
    this.containerNewsTimeTv = containerNewsTimeTv;
    this.containerNewsTitleTv = containerNewsTitleTv;
    this.ivContainerNewsSee = ivContainerNewsSee;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout params from the root's XML are not resolved against any container.
   */
  @NonNull
  public static ItemContainerNewsInNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent; attaching happens afterwards only if requested, so the
   * caller always gets the item root back.
   */
  @NonNull
  public static ItemContainerNewsInNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_news_in_news_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerNewsInNewsListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name whichever view was missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in declaration order. If container_news_time_tv is absent, the first check
      // fails at once and none of the other four ids is tried.
      id = R.id.container_news_time_tv;
      TextView containerNewsTimeTv = rootView.findViewById(id);
      if (containerNewsTimeTv == null) {
        break missingId;
      }

      id = R.id.container_news_title_tv;
      CustomBoldTextView containerNewsTitleTv = rootView.findViewById(id);
      if (containerNewsTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_container_news_see;
      ImageView ivContainerNewsSee = rootView.findViewById(id);
      if (ivContainerNewsSee == null) {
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

      // Runs only after all five lookups have returned non-null views.
      return new ItemContainerNewsInNewsListBinding((ConstraintLayout) rootView, container,
          containerNewsTimeTv, containerNewsTitleTv, ivContainerNewsSee, ivContent, ivIcon);
    }
    // The id left from the failed lookup is turned into its resource name and wrapped in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
