/*
 * Binds item_area_city_list_layout, a RelativeLayout row holding two ImageViews and two TextViews
 * with list_item_ IDs. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind must find all four children before it constructs the
 * binding. The resulting object only holds references: its fields are final and set once in the
 * private constructor, which only bind calls.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemAreaCityListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemArrow;

  @NonNull
  public final TextView listItemCheck;

  @NonNull
  public final ImageView listItemHot;

  @NonNull
  public final TextView listItemName;

  private ItemAreaCityListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemArrow, @NonNull TextView listItemCheck,
      @NonNull ImageView listItemHot, @NonNull TextView listItemName) {
    this.rootView = rootView;
    this.listItemArrow = listItemArrow;
    this.listItemCheck = listItemCheck;
    this.listItemHot = listItemHot;
    this.listItemName = listItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_city_list_layout, parent, false);
    // A true attachToParent needs a non-null parent; because addView runs after inflation, the
    // root gets the parent's layout parameters whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCityListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: arrow, check, hot, name. Only the first absent ID is reported,
    // so a row lacking both check and name reports list_item_check.
    missingId: {
      id = R.id.list_item_arrow;
      ImageView listItemArrow = rootView.findViewById(id);
      if (listItemArrow == null) {
        break missingId;
      }

      id = R.id.list_item_check;
      TextView listItemCheck = rootView.findViewById(id);
      if (listItemCheck == null) {
        break missingId;
      }

      id = R.id.list_item_hot;
      ImageView listItemHot = rootView.findViewById(id);
      if (listItemHot == null) {
        break missingId;
      }

      id = R.id.list_item_name;
      TextView listItemName = rootView.findViewById(id);
      if (listItemName == null) {
        break missingId;
      }

      return new ItemAreaCityListLayoutBinding((RelativeLayout) rootView, listItemArrow,
          listItemCheck, listItemHot, listItemName);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
