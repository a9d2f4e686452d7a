/*
 * Wraps one inflated item_list_gover_layout tree, whose root must be a CardView, and exposes
 * thirteen of its child views as final fields so callers avoid repeated findViewById calls.
 * Callers either use inflate, which builds the tree and hands its root to bind, or call bind on a
 * tree they already hold. bind looks each child up by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so an instance never holds a null field. getRoot
 * returns the very root that was given to bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * Holds references into a single view tree and creates no views itself; because the constructor is
 * private, every instance comes from bind.
 */
public final class ItemListGoverLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can narrow the View return type of ViewBinding, giving callers
   * card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout boxNewsTitle;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewSubChannel;

  @NonNull
  public final TextView textViewAll;

  /**
   * Typed as CustomBoldTextView, so the lookup in bind throws ClassCastException if the view with
   * id textView_name is only a plain TextView.
   */
  @NonNull
  public final CustomBoldTextView textViewName;

  @NonNull
  public final TextView textViewNewsTitle;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewResume;

  private ItemListGoverLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout boxNewsTitle, @NonNull ImageView imageViewAvatar,
      @NonNull RelativeLayout infoContainer, @NonNull RelativeLayout itemBg, @NonNull View lineTop,
      @NonNull LinearLayout llNameLayout, @NonNull RecyclerView recyclerViewNews,
      @NonNull RecyclerView recyclerViewSubChannel, @NonNull TextView textViewAll,
      @NonNull CustomBoldTextView textViewName, @NonNull TextView textViewNewsTitle,
      @NonNull TextView textViewPosition, @NonNull TextView textViewResume) {
    this.rootView = rootView;
    this.boxNewsTitle = boxNewsTitle;
    this.imageViewAvatar = imageViewAvatar;
    this.infoContainer = infoContainer;
    this.itemBg = itemBg;
    this.lineTop = lineTop;
    this.llNameLayout = llNameLayout;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewSubChannel = recyclerViewSubChannel;
    this.textViewAll = textViewAll;
    this.textViewName = textViewName;
    this.textViewNewsTitle = textViewNewsTitle;
    this.textViewPosition = textViewPosition;
    this.textViewResume = textViewResume;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_ attributes and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies LayoutParams built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.item_list_gover_layout, parent, false);
    // Attaching by hand keeps root pointing at the layout's root for bind; attachToParent true
    // with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, so a view inflated elsewhere can be bound too, but
   * the cast before construction still requires rootView itself to be a CardView.
   */
  @NonNull
  public static ItemListGoverLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: if line_top is absent, the first four lookups succeed, id is left at R.id.line_top
    // when the break runs, and the exception message names that entry.
    missingId: {
      id = R.id.box_news_title;
      RelativeLayout boxNewsTitle = rootView.findViewById(id);
      if (boxNewsTitle == null) {
        break missingId;
      }

      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.info_container;
      RelativeLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_name_layout;
      LinearLayout llNameLayout = rootView.findViewById(id);
      if (llNameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_news;
      RecyclerView recyclerViewNews = rootView.findViewById(id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.recyclerView_sub_channel;
      RecyclerView recyclerViewSubChannel = rootView.findViewById(id);
      if (recyclerViewSubChannel == null) {
        break missingId;
      }

      id = R.id.textView_all;
      TextView textViewAll = rootView.findViewById(id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.textView_name;
      CustomBoldTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_news_title;
      TextView textViewNewsTitle = rootView.findViewById(id);
      if (textViewNewsTitle == null) {
        break missingId;
      }

      id = R.id.textView_position;
      TextView textViewPosition = rootView.findViewById(id);
      if (textViewPosition == null) {
        break missingId;
      }

      id = R.id.textView_resume;
      TextView textViewResume = rootView.findViewById(id);
      if (textViewResume == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, and only after all thirteen
      // lookups have passed.
      return new ItemListGoverLayoutBinding((CardView) rootView, boxNewsTitle, imageViewAvatar,
          infoContainer, itemBg, lineTop, llNameLayout, recyclerViewNews, recyclerViewSubChannel,
          textViewAll, textViewName, textViewNewsTitle, textViewPosition, textViewResume);
    }
    // getResourceName turns the numeric id into its package:type/entry form; an id these resources
    // do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is returned on this path, so callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
