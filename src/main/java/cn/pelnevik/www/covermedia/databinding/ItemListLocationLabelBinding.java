/*
 * Binds one item_list_location_label tree, rooted at a LinearLayout, to a Switch and two text
 * views. inflate builds the tree and passes its root to bind; bind finds list_item_check,
 * list_item_txt_btn and list_item_txt_location in that order and constructs the instance only when
 * all three are present, otherwise it throws naming the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemListLocationLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework Switch, so bind throws ClassCastException if list_item_check is a
   * different compound button class such as SwitchCompat.
   */
  @NonNull
  public final Switch listItemCheck;

  @NonNull
  public final TextView listItemTxtBtn;

  @NonNull
  public final TextView listItemTxtLocation;

  private ItemListLocationLabelBinding(@NonNull LinearLayout rootView,
      @NonNull Switch listItemCheck, @NonNull TextView listItemTxtBtn,
      @NonNull TextView listItemTxtLocation) {
    this.rootView = rootView;
    this.listItemCheck = listItemCheck;
    this.listItemTxtBtn = listItemTxtBtn;
    this.listItemTxtLocation = listItemTxtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLocationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLocationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false in every case, so root is always the layout's
    // LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.item_list_location_label, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLocationLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.list_item_check;
      Switch listItemCheck = rootView.findViewById(id);
      if (listItemCheck == null) {
        break missingId;
      }

      id = R.id.list_item_txt_btn;
      TextView listItemTxtBtn = rootView.findViewById(id);
      if (listItemTxtBtn == null) {
        break missingId;
      }

      id = R.id.list_item_txt_location;
      TextView listItemTxtLocation = rootView.findViewById(id);
      if (listItemTxtLocation == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout; the three views found above are
      // passed in lookup order.
      return new ItemListLocationLabelBinding((LinearLayout) rootView, listItemCheck,
          listItemTxtBtn, listItemTxtLocation);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
