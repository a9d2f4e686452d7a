/*
 * Binds one item_list_score_sign_record_sub_layout tree, rooted at a FrameLayout, to a day-number
 * text view and a sign image view. inflate creates the tree and delegates to bind, which looks
 * both ids up in order and throws on the first one missing, so a returned binding has both fields
 * set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemListScoreSignRecordSubLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, so bind requires the inflated root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemListScoreSignRecordDayNum;

  @NonNull
  public final ImageView itemListScoreSignRecordDaySign;

  private ItemListScoreSignRecordSubLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemListScoreSignRecordDayNum,
      @NonNull ImageView itemListScoreSignRecordDaySign) {
    this.rootView = rootView;
    this.itemListScoreSignRecordDayNum = itemListScoreSignRecordDayNum;
    this.itemListScoreSignRecordDaySign = itemListScoreSignRecordDaySign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListScoreSignRecordSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned with no parent and no LayoutParams derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListScoreSignRecordSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds LayoutParams for the root without adding it.
    View root = inflater.inflate(R.layout.item_list_score_sign_record_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListScoreSignRecordSubLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.item_list_score_sign_record_day_num;
      TextView itemListScoreSignRecordDayNum = rootView.findViewById(id);
      if (itemListScoreSignRecordDayNum == null) {
        break missingId;
      }

      // Reached only when the day-number view was found, so a thrown message names exactly one id.
      id = R.id.item_list_score_sign_record_day_sign;
      ImageView itemListScoreSignRecordDaySign = rootView.findViewById(id);
      if (itemListScoreSignRecordDaySign == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemListScoreSignRecordSubLayoutBinding((FrameLayout) rootView,
          itemListScoreSignRecordDayNum, itemListScoreSignRecordDaySign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
