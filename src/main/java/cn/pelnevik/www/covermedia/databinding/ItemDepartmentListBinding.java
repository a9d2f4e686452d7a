/*
 * Wraps the item_department_list layout, whose root is a RelativeLayout, and keeps direct
 * references to its logo, medal and red-point images and its department-name text. Both inflate
 * overloads end in bind, and bind can also be called on an existing view. bind looks up each child
 * once by ID, then either builds the holder or throws naming the first child it could not find.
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

public final class ItemDepartmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDepartLogo;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView imgRedPoint;

  @NonNull
  public final TextView txtDepartmentName;

  private ItemDepartmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDepartLogo, @NonNull ImageView imgMedal,
      @NonNull ImageView imgRedPoint, @NonNull TextView txtDepartmentName) {
    this.rootView = rootView;
    this.imgDepartLogo = imgDepartLogo;
    this.imgMedal = imgMedal;
    this.imgRedPoint = imgRedPoint;
    this.txtDepartmentName = txtDepartmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the addView below, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both img_medal and
      // txt_department_name were missing, the message would name img_medal.
      id = R.id.img_depart_logo;
      ImageView imgDepartLogo = rootView.findViewById(id);
      if (imgDepartLogo == null) {
        break missingId;
      }

      id = R.id.img_medal;
      ImageView imgMedal = rootView.findViewById(id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.img_red_point;
      ImageView imgRedPoint = rootView.findViewById(id);
      if (imgRedPoint == null) {
        break missingId;
      }

      id = R.id.txt_department_name;
      TextView txtDepartmentName = rootView.findViewById(id);
      if (txtDepartmentName == null) {
        break missingId;
      }

      return new ItemDepartmentListBinding((RelativeLayout) rootView, imgDepartLogo, imgMedal,
          imgRedPoint, txtDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
