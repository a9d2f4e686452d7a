/*
 * Binds one item_list_score_sign_layout tree, rooted at a LinearLayout, to two text views and one
 * image view. inflate creates the tree and hands it to bind, which looks up item_list_score_day,
 * item_list_score_day_num and item_list_score_img_day_sign in that order before calling the
 * private constructor; the fields are final, so a binding always points at the tree it was made
 * from.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * Binding a different tree needs a new instance from bind, since no field can be reassigned.
 */
public final class ItemListScoreSignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListScoreDay;

  @NonNull
  public final TextView itemListScoreDayNum;

  @NonNull
  public final ImageView itemListScoreImgDaySign;

  private ItemListScoreSignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListScoreDay, @NonNull TextView itemListScoreDayNum,
      @NonNull ImageView itemListScoreImgDaySign) {
    this.rootView = rootView;
    this.itemListScoreDay = itemListScoreDay;
    this.itemListScoreDayNum = itemListScoreDayNum;
    this.itemListScoreImgDaySign = itemListScoreImgDaySign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListScoreSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListScoreSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams even though attachment
    // happens below rather than in the inflater.
    View root = inflater.inflate(R.layout.item_list_score_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListScoreSignLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.item_list_score_day;
      TextView itemListScoreDay = rootView.findViewById(id);
      if (itemListScoreDay == null) {
        break missingId;
      }

      id = R.id.item_list_score_day_num;
      TextView itemListScoreDayNum = rootView.findViewById(id);
      if (itemListScoreDayNum == null) {
        break missingId;
      }

      id = R.id.item_list_score_img_day_sign;
      ImageView itemListScoreImgDaySign = rootView.findViewById(id);
      if (itemListScoreImgDaySign == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemListScoreSignLayoutBinding((LinearLayout) rootView, itemListScoreDay,
          itemListScoreDayNum, itemListScoreImgDaySign);
    }
    // Example: if item_list_score_day_num is missing, item_list_score_day has already been found,
    // id equals R.id.item_list_score_day_num, and the message ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
