/*
 * Holds direct references to the views of the fragment_news_clue_introduce layout, whose root is a
 * LinearLayout. Callers reach the app bar, title row, back and clue buttons, record label,
 * status-bar spacer, toolbar, right-hand text and clue list without repeated lookups. Callers get
 * an instance through inflate or bind. inflate creates the view tree from the layout and hands its
 * root to bind, which looks up each of eleven child ids and builds the object through the private
 * constructor. Once built, every field is final and non-null, and getRoot returns the same root
 * view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNewsClueIntroduceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot hands out. It is typed as LinearLayout because bind
   * casts the given root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SuperRecyclerView clueRecyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGotoClue;

  @NonNull
  public final CustomBoldTextView labelRecord;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private FragmentNewsClueIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clTitle,
      @NonNull SuperRecyclerView clueRecyclerView, @NonNull View dividerView,
      @NonNull ImageView ivBack, @NonNull ImageView ivGotoClue,
      @NonNull CustomBoldTextView labelRecord, @NonNull StatusBarHeightView statusBarView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvRight,
      @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTitle = clTitle;
    this.clueRecyclerView = clueRecyclerView;
    this.dividerView = dividerView;
    this.ivBack = ivBack;
    this.ivGotoClue = ivGotoClue;
    this.labelRecord = labelRecord;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsClueIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsClueIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so parent only supplies layout params and
    // the explicit addView below does the attaching. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news_clue_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsClueIntroduceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view. If both app_bar and tv_title
    // are absent, the error names app_bar only, because id holds the failing id whenever the block
    // is left by break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clue_recycler_view;
      SuperRecyclerView clueRecyclerView = rootView.findViewById(id);
      if (clueRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goto_clue;
      ImageView ivGotoClue = rootView.findViewById(id);
      if (ivGotoClue == null) {
        break missingId;
      }

      id = R.id.label_record;
      CustomBoldTextView labelRecord = rootView.findViewById(id);
      if (labelRecord == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentNewsClueIntroduceBinding((LinearLayout) rootView, appBar, clTitle,
          clueRecyclerView, dividerView, ivBack, ivGotoClue, labelRecord, statusBarView, toolbar,
          tvRight, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. The
    // failure surfaces as an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
