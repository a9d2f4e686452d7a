/*
 * Wraps a column item on a ConstraintLayout root holding one image, inflated from the 5_2 layout
 * resource. It uses the same local_area_column_img id as the other column item holders, so bind
 * finds the image the same way but against a different layout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemListColumnChildImage52Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView localAreaColumnImg;

  private ItemListColumnChildImage52Binding(ConstraintLayout rootView,
      ImageView localAreaColumnImg) {
    this.rootView = rootView;
    this.localAreaColumnImg = localAreaColumnImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemListColumnChildImage52Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListColumnChildImage52Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_column_child_image_5_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at findViewById with a plain NullPointerException, not with the named
   * message below.
   */
  public static ItemListColumnChildImage52Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.local_area_column_img;
      ImageView localAreaColumnImg = rootView.findViewById(id);
      if (localAreaColumnImg == null) {
        break missingId;
      }

      return new ItemListColumnChildImage52Binding((ConstraintLayout) rootView, localAreaColumnImg);
    }
    // Only one lookup precedes this point, so the message can only name local_area_column_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
