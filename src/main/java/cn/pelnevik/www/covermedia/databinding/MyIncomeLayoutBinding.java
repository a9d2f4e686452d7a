/*
 * Gives typed access to the views of the my_income_layout resource so callers need not look them
 * up one by one. Either inflate overload builds the view tree and passes it to bind. A caller can
 * also pass an already inflated tree to bind directly. bind finds all twenty-one child views by
 * id, stops at the first one that is absent, and otherwise hands them with the root to the private
 * constructor. The resulting object only holds references: every field is final and set once, and
 * getRoot returns the same root view that bind received.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class MyIncomeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot. Its ConstraintLayout
   * type is enforced by the cast in bind, not by any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * A Guideline takes part in ConstraintLayout positioning but draws nothing. It is still required
   * here, so a layout without center_line fails in bind like any other missing view.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final ImageView checkWithdrawRecordsIv;

  @NonNull
  public final ImageView goToVideoShootIv;

  @NonNull
  public final LinearLayoutCompat headGroup;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout myIncomeHeadLl;

  @NonNull
  public final LinearLayout myIncomeListLl;

  /**
   * The binding only stores this reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final SuperRecyclerView myIncomeListview;

  @NonNull
  public final LinearLayout noIncomeTipsLl;

  @NonNull
  public final TextView noMentionCountTv;

  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final TextView retryTv;

  @NonNull
  public final LinearLayout tabBarLayout;

  @NonNull
  public final TextView totalIncomeCountTv;

  @NonNull
  public final LinearLayout totalIncomeLl;

  @NonNull
  public final TextView totalIncomeTipsTv;

  @NonNull
  public final ImageView withdrawIv;

  @NonNull
  public final TextView withdrawalsCountTv;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null. Arguments map to fields purely by position.
   */
  private MyIncomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull Guideline centerLine, @NonNull ImageView checkWithdrawRecordsIv,
      @NonNull ImageView goToVideoShootIv, @NonNull LinearLayoutCompat headGroup,
      @NonNull TextView hint, @NonNull ImageView imageViewIcon,
      @NonNull RelativeLayout myIncomeHeadLl, @NonNull LinearLayout myIncomeListLl,
      @NonNull SuperRecyclerView myIncomeListview, @NonNull LinearLayout noIncomeTipsLl,
      @NonNull TextView noMentionCountTv, @NonNull LinearLayout noNetworkView,
      @NonNull ImageView questionIv, @NonNull TextView retryTv,
      @NonNull LinearLayout tabBarLayout, @NonNull TextView totalIncomeCountTv,
      @NonNull LinearLayout totalIncomeLl, @NonNull TextView totalIncomeTipsTv,
      @NonNull ImageView withdrawIv, @NonNull TextView withdrawalsCountTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.centerLine = centerLine;
    this.checkWithdrawRecordsIv = checkWithdrawRecordsIv;
    this.goToVideoShootIv = goToVideoShootIv;
    this.headGroup = headGroup;
    this.hint = hint;
    this.imageViewIcon = imageViewIcon;
    this.myIncomeHeadLl = myIncomeHeadLl;
    this.myIncomeListLl = myIncomeListLl;
    this.myIncomeListview = myIncomeListview;
    this.noIncomeTipsLl = noIncomeTipsLl;
    this.noMentionCountTv = noMentionCountTv;
    this.noNetworkView = noNetworkView;
    this.questionIv = questionIv;
    this.retryTv = retryTv;
    this.tabBarLayout = tabBarLayout;
    this.totalIncomeCountTv = totalIncomeCountTv;
    this.totalIncomeLl = totalIncomeLl;
    this.totalIncomeTipsTv = totalIncomeTipsTv;
    this.withdrawIv = withdrawIv;
    this.withdrawalsCountTv = withdrawalsCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type instead of plain View, so callers need no cast. The object
    // is the same one passed to bind.
    return rootView;
  }

  @NonNull
  public static MyIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to build LayoutParams from,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated root rather than the parent.
    // A given parent still supplies LayoutParams for the root. Attaching happens separately below,
    // so attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.my_income_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MyIncomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block sends every failed lookup to the one error path after it, with id still
    // holding the id that failed. Reaching the return inside means all twenty-one lookups
    // succeeded.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. Example:
      // back_iv is found but center_line is absent, so id equals R.id.center_line when the break
      // fires, and the message names center_line even if later views are missing too.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.check_withdraw_records_iv;
      ImageView checkWithdrawRecordsIv = rootView.findViewById(id);
      if (checkWithdrawRecordsIv == null) {
        break missingId;
      }

      id = R.id.go_to_video_shoot_iv;
      ImageView goToVideoShootIv = rootView.findViewById(id);
      if (goToVideoShootIv == null) {
        break missingId;
      }

      id = R.id.head_group;
      LinearLayoutCompat headGroup = rootView.findViewById(id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.my_income_head_ll;
      RelativeLayout myIncomeHeadLl = rootView.findViewById(id);
      if (myIncomeHeadLl == null) {
        break missingId;
      }

      id = R.id.my_income_list_ll;
      LinearLayout myIncomeListLl = rootView.findViewById(id);
      if (myIncomeListLl == null) {
        break missingId;
      }

      id = R.id.my_income_listview;
      // findViewById is generic, so the SuperRecyclerView type comes from this assignment. A view
      // with this id but a different class throws ClassCastException here instead of taking the
      // missing-view path.
      SuperRecyclerView myIncomeListview = rootView.findViewById(id);
      if (myIncomeListview == null) {
        break missingId;
      }

      id = R.id.no_income_tips_ll;
      LinearLayout noIncomeTipsLl = rootView.findViewById(id);
      if (noIncomeTipsLl == null) {
        break missingId;
      }

      id = R.id.no_mention_count_tv;
      TextView noMentionCountTv = rootView.findViewById(id);
      if (noMentionCountTv == null) {
        break missingId;
      }

      id = R.id.no_network_view;
      LinearLayout noNetworkView = rootView.findViewById(id);
      if (noNetworkView == null) {
        break missingId;
      }

      id = R.id.question_iv;
      ImageView questionIv = rootView.findViewById(id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      TextView retryTv = rootView.findViewById(id);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.tab_bar_layout;
      LinearLayout tabBarLayout = rootView.findViewById(id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.total_income_count_tv;
      TextView totalIncomeCountTv = rootView.findViewById(id);
      if (totalIncomeCountTv == null) {
        break missingId;
      }

      id = R.id.total_income_ll;
      LinearLayout totalIncomeLl = rootView.findViewById(id);
      if (totalIncomeLl == null) {
        break missingId;
      }

      id = R.id.total_income_tips_tv;
      TextView totalIncomeTipsTv = rootView.findViewById(id);
      if (totalIncomeTipsTv == null) {
        break missingId;
      }

      id = R.id.withdraw_iv;
      ImageView withdrawIv = rootView.findViewById(id);
      if (withdrawIv == null) {
        break missingId;
      }

      id = R.id.withdrawals_count_tv;
      TextView withdrawalsCountTv = rootView.findViewById(id);
      if (withdrawalsCountTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A tree whose root is not a
      // ConstraintLayout therefore passes all lookups and then fails with ClassCastException at
      // this point.
      return new MyIncomeLayoutBinding((ConstraintLayout) rootView, backIv, centerLine,
          checkWithdrawRecordsIv, goToVideoShootIv, headGroup, hint, imageViewIcon, myIncomeHeadLl,
          myIncomeListLl, myIncomeListview, noIncomeTipsLl, noMentionCountTv, noNetworkView,
          questionIv, retryTv, tabBarLayout, totalIncomeCountTv, totalIncomeLl, totalIncomeTipsTv,
          withdrawIv, withdrawalsCountTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
