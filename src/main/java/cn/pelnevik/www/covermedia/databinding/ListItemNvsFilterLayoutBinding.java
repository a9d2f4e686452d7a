/*
 * Binds the list_item_nvs_filter_layout tree: a LinearLayout root with two ImageViews and a
 * TextView resolved by id. Both inflate overloads pass the new root to bind, which looks up
 * list_item_txt_nvs_filter_cover, list_item_txt_nvs_filter_img and list_item_txt_nvs_filter_name
 * in that order and either builds the binding or throws a NullPointerException naming the first id
 * not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemNvsFilterLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView listItemTxtNvsFilterCover;

  public final ImageView listItemTxtNvsFilterImg;

  public final TextView listItemTxtNvsFilterName;

  private ListItemNvsFilterLayoutBinding(LinearLayout rootView,
      ImageView listItemTxtNvsFilterCover, ImageView listItemTxtNvsFilterImg,
      TextView listItemTxtNvsFilterName) {
    this.rootView = rootView;
    this.listItemTxtNvsFilterCover = listItemTxtNvsFilterCover;
    this.listItemTxtNvsFilterImg = listItemTxtNvsFilterImg;
    this.listItemTxtNvsFilterName = listItemTxtNvsFilterName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemNvsFilterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNvsFilterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached afterwards
    // through addView, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_nvs_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNvsFilterLayoutBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each lookup assigns id first, so a break leaves it at the failing one; for example, a
    // missing list_item_txt_nvs_filter_img skips the name lookup and its resource name appears in
    // the message.
    missingId: {
      id = R.id.list_item_txt_nvs_filter_cover;
      ImageView listItemTxtNvsFilterCover = rootView.findViewById(id);
      if (listItemTxtNvsFilterCover == null) {
        break missingId;
      }

      id = R.id.list_item_txt_nvs_filter_img;
      ImageView listItemTxtNvsFilterImg = rootView.findViewById(id);
      if (listItemTxtNvsFilterImg == null) {
        break missingId;
      }

      id = R.id.list_item_txt_nvs_filter_name;
      TextView listItemTxtNvsFilterName = rootView.findViewById(id);
      if (listItemTxtNvsFilterName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemNvsFilterLayoutBinding((LinearLayout) rootView,
          listItemTxtNvsFilterCover, listItemTxtNvsFilterImg, listItemTxtNvsFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
