/*
 * Binds one item_list_score_sign_record_layout tree, rooted at a LinearLayout, to a bold text view
 * and a RecyclerView. inflate builds the tree and passes the root to bind, which requires both ids
 * to be present and only then constructs the instance that getRoot and the two fields expose.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemListScoreSignRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView itemListScoreSignRecordM;

  /**
   * Only the view is exposed; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSignRecord;

  private ItemListScoreSignRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView itemListScoreSignRecordM,
      @NonNull RecyclerView recyclerSignRecord) {
    this.rootView = rootView;
    this.itemListScoreSignRecordM = itemListScoreSignRecordM;
    this.recyclerSignRecord = recyclerSignRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListScoreSignRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListScoreSignRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout's root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_list_score_sign_record_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListScoreSignRecordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first; if it is missing the RecyclerView lookup never runs.
      id = R.id.item_list_score_sign_record_m;
      CustomBoldTextView itemListScoreSignRecordM = rootView.findViewById(id);
      if (itemListScoreSignRecordM == null) {
        break missingId;
      }

      id = R.id.recycler_sign_record;
      RecyclerView recyclerSignRecord = rootView.findViewById(id);
      if (recyclerSignRecord == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemListScoreSignRecordLayoutBinding((LinearLayout) rootView,
          itemListScoreSignRecordM, recyclerSignRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
