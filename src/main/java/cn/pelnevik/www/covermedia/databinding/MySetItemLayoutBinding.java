/*
 * Binds the my_set_item_layout resource to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and stores them in one
 * immutable holder. A root you already inflated can be passed straight to bind. The root must be a
 * RelativeLayout, and every id checked in bind must be present, or binding throws before any
 * holder is created.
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
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class MySetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRedPoint;

  @NonNull
  public final RelativeLayout itemContent;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout layoutSubItem;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final TextView textLastMessage;

  private MySetItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgLeftIcon, @NonNull ImageView imgMore, @NonNull ImageView imgRedPoint,
      @NonNull RelativeLayout itemContent, @NonNull RelativeLayout itemLayout,
      @NonNull LinearLayout layoutSubItem, @NonNull TextView textItemTitle,
      @NonNull TextView textLastMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgLeftIcon = imgLeftIcon;
    this.imgMore = imgMore;
    this.imgRedPoint = imgRedPoint;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.layoutSubItem = layoutSubItem;
    this.textItemTitle = textItemTitle;
    this.textLastMessage = textLastMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params, and the attach happens by
    // hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.my_set_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySetItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the id that failed. The
    // checks run in the order shown, so the first absent view is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_left_icon;
      ImageView imgLeftIcon = rootView.findViewById(id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_red_point;
      ImageView imgRedPoint = rootView.findViewById(id);
      if (imgRedPoint == null) {
        break missingId;
      }

      id = R.id.item_content;
      RelativeLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // This needs no null check because the root doubles as itemLayout. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.layout_sub_item;
      LinearLayout layoutSubItem = rootView.findViewById(id);
      if (layoutSubItem == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      TextView textItemTitle = rootView.findViewById(id);
      if (textItemTitle == null) {
        break missingId;
      }

      id = R.id.text_last_message;
      TextView textLastMessage = rootView.findViewById(id);
      if (textLastMessage == null) {
        break missingId;
      }

      return new MySetItemLayoutBinding((RelativeLayout) rootView, divider, imgLeftIcon, imgMore,
          imgRedPoint, itemContent, itemLayout, layoutSubItem, textItemTitle, textLastMessage);
    }
    // Reached only through a break. For example, if the title view is absent, the exception names
    // the resource for text_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
