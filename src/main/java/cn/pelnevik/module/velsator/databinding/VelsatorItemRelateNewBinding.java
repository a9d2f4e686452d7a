/*
 * Binds the related-news item layout's seven child views to typed fields. inflate builds the view
 * tree from the layout resource without attaching it, adds it to the parent only when asked, then
 * hands it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find. All
 * fields are final, so a binding always refers to the same views it was built with.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.core.cloudhelp.res.CloudhelpIdRes;
import core.app.component.cloudhelp.CloudhelpLayoutRes;

/**
 * 关联稿件
 */
public final class VelsatorItemRelateNewBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout rather than a plain View, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field shows or hides those views together.
   */
  @NonNull
  public final Group velsatorGroupRelateNewsIndex;

  @NonNull
  public final AppCompatImageView velsatorImgRelateNews;

  @NonNull
  public final ImageView velsatorIvRelateNewsFlag;

  @NonNull
  public final TextView velsatorTvRelateNewsDes;

  @NonNull
  public final TextView velsatorTvRelateNewsTitle;

  @NonNull
  public final View velsatorVRelateNewsDivider;

  @NonNull
  public final View velsatorViewRelateNewLayout;

  private VelsatorItemRelateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group velsatorGroupRelateNewsIndex, @NonNull AppCompatImageView velsatorImgRelateNews,
      @NonNull ImageView velsatorIvRelateNewsFlag, @NonNull TextView velsatorTvRelateNewsDes,
      @NonNull TextView velsatorTvRelateNewsTitle, @NonNull View velsatorVRelateNewsDivider,
      @NonNull View velsatorViewRelateNewLayout) {
    this.rootView = rootView;
    this.velsatorGroupRelateNewsIndex = velsatorGroupRelateNewsIndex;
    this.velsatorImgRelateNews = velsatorImgRelateNews;
    this.velsatorIvRelateNewsFlag = velsatorIvRelateNewsFlag;
    this.velsatorTvRelateNewsDes = velsatorTvRelateNewsDes;
    this.velsatorTvRelateNewsTitle = velsatorTvRelateNewsTitle;
    this.velsatorVRelateNewsDivider = velsatorVRelateNewsDivider;
    this.velsatorViewRelateNewLayout = velsatorViewRelateNewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelsatorItemRelateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelsatorItemRelateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent; attaching by hand below keeps that root as the binding's root, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(CloudhelpLayoutRes.velsator_item_relate_new, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelsatorItemRelateNewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A break at the first null lookup leaves this block, skips the return and reaches the throw;
    // only a complete set of lookups reaches the constructor.
    missingId: {
      id = CloudhelpIdRes.velsator_group_relate_news_index;
      Group velsatorGroupRelateNewsIndex = ((Group) rootView.findViewById(id));
      if (velsatorGroupRelateNewsIndex == null) {
        break missingId;
      }

      id = CloudhelpIdRes.velsator_img_relate_news;
      AppCompatImageView velsatorImgRelateNews = ((AppCompatImageView) rootView.findViewById(id));
      if (velsatorImgRelateNews == null) {
        break missingId;
      }

      id = CloudhelpIdRes.velsator_iv_relate_news_flag;
      ImageView velsatorIvRelateNewsFlag = ((ImageView) rootView.findViewById(id));
      if (velsatorIvRelateNewsFlag == null) {
        break missingId;
      }

      id = CloudhelpIdRes.velsator_tv_relate_news_des;
      TextView velsatorTvRelateNewsDes = ((TextView) rootView.findViewById(id));
      if (velsatorTvRelateNewsDes == null) {
        break missingId;
      }

      id = CloudhelpIdRes.velsator_tv_relate_news_title;
      TextView velsatorTvRelateNewsTitle = ((TextView) rootView.findViewById(id));
      if (velsatorTvRelateNewsTitle == null) {
        break missingId;
      }

      id = CloudhelpIdRes.velsator_v_relate_news_divider;
      // The divider and the layout view are taken as plain View, so any view type with these ids
      // is accepted, whereas the casts above throw ClassCastException on a view of another type.
      View velsatorVRelateNewsDivider = rootView.findViewById(id);
      if (velsatorVRelateNewsDivider == null) {
        break missingId;
      }

      id = CloudhelpIdRes.velsator_view_relate_new_layout;
      View velsatorViewRelateNewLayout = rootView.findViewById(id);
      if (velsatorViewRelateNewLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new VelsatorItemRelateNewBinding((ConstraintLayout) rootView,
          velsatorGroupRelateNewsIndex, velsatorImgRelateNews, velsatorIvRelateNewsFlag,
          velsatorTvRelateNewsDes, velsatorTvRelateNewsTitle, velsatorVRelateNewsDivider,
          velsatorViewRelateNewLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    // Example: if velsator_img_relate_news is absent, id still holds that id when the break fires,
    // the later lookups never run, and the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
