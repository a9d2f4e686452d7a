/*
 * Binds my_set_sub_item_layout to a holder of its divider, red point image and subtitle text.
 * inflate creates the tree and forwards its root to bind, which finds those three children by id
 * and casts the root to RelativeLayout. A missing child stops binding with a NullPointerException
 * that names the absent id.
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

public final class MySetSubItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemRedPoint;

  @NonNull
  public final TextView itemSubTitle;

  private MySetSubItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView itemRedPoint, @NonNull TextView itemSubTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemRedPoint = itemRedPoint;
    this.itemSubTitle = itemSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySetSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySetSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so parent only supplies layout params. The root is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_set_sub_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySetSubItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // The divider is checked first, then the red point, then the subtitle.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_red_point;
      ImageView itemRedPoint = rootView.findViewById(id);
      if (itemRedPoint == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      TextView itemSubTitle = rootView.findViewById(id);
      if (itemSubTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new MySetSubItemLayoutBinding((RelativeLayout) rootView, divider, itemRedPoint,
          itemSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
