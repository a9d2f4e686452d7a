/*
 * Wraps a column item on a ConstraintLayout root holding an image and its caption text. inflate
 * creates the item from the 1_1 layout resource and calls bind, which finds the image and then the
 * text by id. The holder is built only when both are found; otherwise an exception names the first
 * missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemListColumnChildImage11Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView localAreaColumnImg;

  public final TextView localAreaColumnText;

  private ItemListColumnChildImage11Binding(ConstraintLayout rootView, ImageView localAreaColumnImg,
      TextView localAreaColumnText) {
    this.rootView = rootView;
    this.localAreaColumnImg = localAreaColumnImg;
    this.localAreaColumnText = localAreaColumnText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attachment, so the view is inflated
   * without layout parameters from any container.
   */
  public static ItemListColumnChildImage11Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListColumnChildImage11Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_column_child_image_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListColumnChildImage11Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.local_area_column_img;
      ImageView localAreaColumnImg = rootView.findViewById(id);
      if (localAreaColumnImg == null) {
        break missingId;
      }

      // This lookup is reached only after the image lookup succeeded, so a failure here reports
      // local_area_column_text.
      id = R.id.local_area_column_text;
      TextView localAreaColumnText = rootView.findViewById(id);
      if (localAreaColumnText == null) {
        break missingId;
      }

      return new ItemListColumnChildImage11Binding((ConstraintLayout) rootView, localAreaColumnImg,
          localAreaColumnText);
    }
    // getResourceName returns the full package:type/entry name for the id, and that name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
