/*
 * Gives typed access to the views of the my_income_withdraw_records_item resource, whose root is
 * the CardView class imported from the customcardview library. That is a different type from the
 * androidx CardView used by the video item binding. inflate builds the tree and passes it to bind.
 * bind finds twenty child views by id and casts the root to that CardView partway through the
 * sequence. By name prefix, the children form six triples of one RelativeLayout and two TextViews,
 * plus two LinearLayouts. The first missing id ends the binding with an exception.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class MyIncomeWithdrawRecordsItemBinding implements ViewBinding {
  /**
   * Same object as cardView. Both come from casting the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout accoutEntryRl;

  @NonNull
  public final TextView accoutEntryTipsTv;

  @NonNull
  public final TextView accoutEntryTv;

  @NonNull
  public final RelativeLayout accoutPayingRl;

  @NonNull
  public final TextView accoutPayingTipsTv;

  @NonNull
  public final TextView accoutPayingTv;

  /**
   * Not found by id: bind casts the root into this field, so the layout needs no child with a
   * card_view id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout entryDetailRl;

  @NonNull
  public final TextView entryDetailTipsTv;

  @NonNull
  public final TextView entryDetailTv;

  @NonNull
  public final LinearLayout entryLl;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final RelativeLayout withdrawCountRl;

  @NonNull
  public final TextView withdrawCountTipsTv;

  @NonNull
  public final TextView withdrawCountTv;

  @NonNull
  public final RelativeLayout withdrawStatusRl;

  @NonNull
  public final TextView withdrawStatusTipsTv;

  @NonNull
  public final TextView withdrawStatusTv;

  @NonNull
  public final RelativeLayout withdrawTimeRl;

  @NonNull
  public final TextView withdrawTimeTipsTv;

  @NonNull
  public final TextView withdrawTimeTv;

  /**
   * Most parameters share the TextView or RelativeLayout type. Swapping two of them in the call
   * from bind would still compile but bind the wrong views, so the argument order must match the
   * field order listed here.
   */
  private MyIncomeWithdrawRecordsItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout accoutEntryRl, @NonNull TextView accoutEntryTipsTv,
      @NonNull TextView accoutEntryTv, @NonNull RelativeLayout accoutPayingRl,
      @NonNull TextView accoutPayingTipsTv, @NonNull TextView accoutPayingTv,
      @NonNull CardView cardView, @NonNull RelativeLayout entryDetailRl,
      @NonNull TextView entryDetailTipsTv, @NonNull TextView entryDetailTv,
      @NonNull LinearLayout entryLl, @NonNull LinearLayout remarkLl,
      @NonNull RelativeLayout withdrawCountRl, @NonNull TextView withdrawCountTipsTv,
      @NonNull TextView withdrawCountTv, @NonNull RelativeLayout withdrawStatusRl,
      @NonNull TextView withdrawStatusTipsTv, @NonNull TextView withdrawStatusTv,
      @NonNull RelativeLayout withdrawTimeRl, @NonNull TextView withdrawTimeTipsTv,
      @NonNull TextView withdrawTimeTv) {
    this.rootView = rootView;
    this.accoutEntryRl = accoutEntryRl;
    this.accoutEntryTipsTv = accoutEntryTipsTv;
    this.accoutEntryTv = accoutEntryTv;
    this.accoutPayingRl = accoutPayingRl;
    this.accoutPayingTipsTv = accoutPayingTipsTv;
    this.accoutPayingTv = accoutPayingTv;
    this.cardView = cardView;
    this.entryDetailRl = entryDetailRl;
    this.entryDetailTipsTv = entryDetailTipsTv;
    this.entryDetailTv = entryDetailTv;
    this.entryLl = entryLl;
    this.remarkLl = remarkLl;
    this.withdrawCountRl = withdrawCountRl;
    this.withdrawCountTipsTv = withdrawCountTipsTv;
    this.withdrawCountTv = withdrawCountTv;
    this.withdrawStatusRl = withdrawStatusRl;
    this.withdrawStatusTipsTv = withdrawStatusTipsTv;
    this.withdrawStatusTv = withdrawStatusTv;
    this.withdrawTimeRl = withdrawTimeRl;
    this.withdrawTimeTipsTv = withdrawTimeTipsTv;
    this.withdrawTimeTv = withdrawTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncomeWithdrawRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncomeWithdrawRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. Attaching is done below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_income_withdraw_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static MyIncomeWithdrawRecordsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and only the first missing one is reported. Example: if
      // accout_entry_rl and accout_entry_tips_tv exist but accout_entry_tv does not, id is
      // R.id.accout_entry_tv at the break, and the message names it.
      id = R.id.accout_entry_rl;
      RelativeLayout accoutEntryRl = rootView.findViewById(id);
      if (accoutEntryRl == null) {
        break missingId;
      }

      id = R.id.accout_entry_tips_tv;
      TextView accoutEntryTipsTv = rootView.findViewById(id);
      if (accoutEntryTipsTv == null) {
        break missingId;
      }

      id = R.id.accout_entry_tv;
      TextView accoutEntryTv = rootView.findViewById(id);
      if (accoutEntryTv == null) {
        break missingId;
      }

      id = R.id.accout_paying_rl;
      RelativeLayout accoutPayingRl = rootView.findViewById(id);
      if (accoutPayingRl == null) {
        break missingId;
      }

      id = R.id.accout_paying_tips_tv;
      TextView accoutPayingTipsTv = rootView.findViewById(id);
      if (accoutPayingTipsTv == null) {
        break missingId;
      }

      id = R.id.accout_paying_tv;
      TextView accoutPayingTv = rootView.findViewById(id);
      if (accoutPayingTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so the order of failures depends on the tree. If any
      // accout_ view is missing, that id is reported first. If all six are present and the root is
      // not this CardView type, ClassCastException is thrown here before the remaining lookups
      // run.
      CardView cardView = (CardView) rootView;

      id = R.id.entry_detail_rl;
      RelativeLayout entryDetailRl = rootView.findViewById(id);
      if (entryDetailRl == null) {
        break missingId;
      }

      id = R.id.entry_detail_tips_tv;
      TextView entryDetailTipsTv = rootView.findViewById(id);
      if (entryDetailTipsTv == null) {
        break missingId;
      }

      id = R.id.entry_detail_tv;
      TextView entryDetailTv = rootView.findViewById(id);
      if (entryDetailTv == null) {
        break missingId;
      }

      id = R.id.entry_ll;
      LinearLayout entryLl = rootView.findViewById(id);
      if (entryLl == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.withdraw_count_rl;
      RelativeLayout withdrawCountRl = rootView.findViewById(id);
      if (withdrawCountRl == null) {
        break missingId;
      }

      id = R.id.withdraw_count_tips_tv;
      TextView withdrawCountTipsTv = rootView.findViewById(id);
      if (withdrawCountTipsTv == null) {
        break missingId;
      }

      id = R.id.withdraw_count_tv;
      TextView withdrawCountTv = rootView.findViewById(id);
      if (withdrawCountTv == null) {
        break missingId;
      }

      id = R.id.withdraw_status_rl;
      RelativeLayout withdrawStatusRl = rootView.findViewById(id);
      if (withdrawStatusRl == null) {
        break missingId;
      }

      id = R.id.withdraw_status_tips_tv;
      TextView withdrawStatusTipsTv = rootView.findViewById(id);
      if (withdrawStatusTipsTv == null) {
        break missingId;
      }

      id = R.id.withdraw_status_tv;
      TextView withdrawStatusTv = rootView.findViewById(id);
      if (withdrawStatusTv == null) {
        break missingId;
      }

      id = R.id.withdraw_time_rl;
      RelativeLayout withdrawTimeRl = rootView.findViewById(id);
      if (withdrawTimeRl == null) {
        break missingId;
      }

      id = R.id.withdraw_time_tips_tv;
      TextView withdrawTimeTipsTv = rootView.findViewById(id);
      if (withdrawTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.withdraw_time_tv;
      TextView withdrawTimeTv = rootView.findViewById(id);
      if (withdrawTimeTv == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the same cast already succeeded above.
      return new MyIncomeWithdrawRecordsItemBinding((CardView) rootView, accoutEntryRl,
          accoutEntryTipsTv, accoutEntryTv, accoutPayingRl, accoutPayingTipsTv, accoutPayingTv,
          cardView, entryDetailRl, entryDetailTipsTv, entryDetailTv, entryLl, remarkLl,
          withdrawCountRl, withdrawCountTipsTv, withdrawCountTv, withdrawStatusRl,
          withdrawStatusTipsTv, withdrawStatusTv, withdrawTimeRl, withdrawTimeTipsTv,
          withdrawTimeTv);
    }
    // getResourceName gives the readable package:type/entry name of the failed id. Nothing here
    // catches the exception, so inflate propagates it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
