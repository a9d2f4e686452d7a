/*
 * Wraps the first-position card of a list. Its CardView root contains a header box, avatar, info
 * area, background, a top line, a name row, two RecyclerViews for news and sub-channels, and
 * several text views, two of them CustomBoldTextView. inflate creates the card and calls bind,
 * which resolves thirteen children by id in a fixed sequence before building the holder. Because
 * each step breaks out on null, the exception reports the earliest missing id in that sequence,
 * and a returned holder has no null fields.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemListGoverFirstPosLayoutBinding implements ViewBinding {
  private final CardView rootView;

  public final RelativeLayout boxNewsTitle;

  public final ImageView imageViewAvatar;

  public final ConstraintLayout infoContainer;

  public final RelativeLayout itemBg;

  public final View lineTop;

  public final LinearLayout llNameLayout;

  /**
   * The two RecyclerViews are separate fields, each bound from its own id, so each can be given
   * its own adapter and layout manager.
   */
  public final RecyclerView recyclerViewNews;

  public final RecyclerView recyclerViewSubChannel;

  public final TextView textViewAll;

  public final CustomBoldTextView textViewName;

  public final TextView textViewNewsTitle;

  public final TextView textViewPosition;

  public final CustomBoldTextView textViewResume;

  private ItemListGoverFirstPosLayoutBinding(CardView rootView, RelativeLayout boxNewsTitle,
      ImageView imageViewAvatar, ConstraintLayout infoContainer, RelativeLayout itemBg,
      View lineTop, LinearLayout llNameLayout, RecyclerView recyclerViewNews,
      RecyclerView recyclerViewSubChannel, TextView textViewAll, CustomBoldTextView textViewName,
      TextView textViewNewsTitle, TextView textViewPosition, CustomBoldTextView textViewResume) {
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
  public CardView getRoot() {
    return rootView;
  }

  public static ItemListGoverFirstPosLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; it only affects the layout parameters of the
   * inflated root.
   */
  public static ItemListGoverFirstPosLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_gover_first_pos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under the root, so these views may sit at any depth
   * inside the card, not only as direct children.
   */
  public static ItemListGoverFirstPosLayoutBinding bind(View rootView) {
    int id;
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
      ConstraintLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // lineTop is typed only as View, so any view type carrying the line_top id satisfies this
      // lookup.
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

      // The news list and the sub-channel list are looked up separately. If the layout lacked
      // recyclerView_news, the error names it even when recyclerView_sub_channel is missing too.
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

      // findViewById is generic, so its result is cast to CustomBoldTextView on assignment. A view
      // with this id of another type throws ClassCastException here rather than returning null.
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

      // This is the last lookup; once it succeeds, every field is known to be non-null.
      id = R.id.textView_resume;
      CustomBoldTextView textViewResume = rootView.findViewById(id);
      if (textViewResume == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above. Swapping two arguments of the same type, such as the RecyclerViews or the
      // TextViews, would compile yet bind the wrong views.
      return new ItemListGoverFirstPosLayoutBinding((CardView) rootView, boxNewsTitle, imageViewAvatar, infoContainer, itemBg, lineTop, llNameLayout, recyclerViewNews, recyclerViewSubChannel, textViewAll, textViewName, textViewNewsTitle, textViewPosition, textViewResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
