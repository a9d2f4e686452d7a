/*
 * Wraps a card layout holding one image and exposes it alongside the CardView root. inflate
 * creates the card and calls bind, which finds the image by id and throws naming
 * local_area_column_img if it is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemListColumnChildBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView localAreaColumnImg;

  private ItemListColumnChildBinding(CardView rootView, ImageView localAreaColumnImg) {
    this.rootView = rootView;
    this.localAreaColumnImg = localAreaColumnImg;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemListColumnChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListColumnChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation ignores attachToParent, and the flag only decides whether addView runs afterwards.
    // The parent therefore receives the child at most once.
    View root = inflater.inflate(R.layout.item_list_column_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListColumnChildBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.local_area_column_img;
      ImageView localAreaColumnImg = rootView.findViewById(id);
      if (localAreaColumnImg == null) {
        break missingId;
      }

      // Casting the root to CardView means a layout whose root is another type throws
      // ClassCastException here.
      return new ItemListColumnChildBinding((CardView) rootView, localAreaColumnImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
