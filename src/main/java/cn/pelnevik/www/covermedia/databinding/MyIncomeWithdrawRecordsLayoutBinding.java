/*
 * Gives typed access to the my_income_withdraw_records_layout resource, whose root is a
 * LinearLayout, through its two children: a CoverToolBarLayout and a SuperRecyclerView. inflate
 * builds the tree and hands it to bind. bind finds both children and casts the root only after
 * both lookups succeed.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class MyIncomeWithdrawRecordsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  @NonNull
  public final SuperRecyclerView withdrawRecordsListview;

  private MyIncomeWithdrawRecordsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoverToolBarLayout myToolBar,
      @NonNull SuperRecyclerView withdrawRecordsListview) {
    this.rootView = rootView;
    this.myToolBar = myToolBar;
    this.withdrawRecordsListview = withdrawRecordsListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncomeWithdrawRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncomeWithdrawRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned. A given parent only supplies LayoutParams.
    // attachToParent true calls addView on parent directly, so parent must not be null.
    View root = inflater.inflate(R.layout.my_income_withdraw_records_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncomeWithdrawRecordsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names myToolBar only.
      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.withdraw_records_listview;
      SuperRecyclerView withdrawRecordsListview = rootView.findViewById(id);
      if (withdrawRecordsListview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      return new MyIncomeWithdrawRecordsLayoutBinding((LinearLayout) rootView, myToolBar,
          withdrawRecordsListview);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
