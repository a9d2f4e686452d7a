/*
 * Binds the score screen layout, rooted at a LinearLayout, to its eleven required views: three
 * images, two lists and six text views. inflate creates the tree from the layout resource and
 * calls bind. bind searches the root for each id in a fixed order, stops at the first missing one,
 * and otherwise passes every reference to the private constructor. After construction the fields
 * are final, so the binding reflects exactly the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to LinearLayout only after all
   * eleven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBtnExchange;

  @NonNull
  public final ImageView imgScoreBtnSign;

  @NonNull
  public final RecyclerView recyclerScoreTask;

  @NonNull
  public final RecyclerView recyclerSignRecord;

  @NonNull
  public final TextView txtScoreBtnExplain;

  @NonNull
  public final TextView txtScoreSignCountTime;

  @NonNull
  public final TextView txtScoreSignDetail;

  @NonNull
  public final TextView txtScoreSignTitle;

  @NonNull
  public final TextView txtScoreTodayNum;

  @NonNull
  public final TextView txtScoreTotalNum;

  /**
   * Takes the views in the same order bind finds them. Any reordering of parameters here must be
   * matched in the call in bind, since several share a type and a swap would still compile.
   */
  private ActivityScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBtnExchange, @NonNull ImageView imgScoreBtnSign,
      @NonNull RecyclerView recyclerScoreTask, @NonNull RecyclerView recyclerSignRecord,
      @NonNull TextView txtScoreBtnExplain, @NonNull TextView txtScoreSignCountTime,
      @NonNull TextView txtScoreSignDetail, @NonNull TextView txtScoreSignTitle,
      @NonNull TextView txtScoreTodayNum, @NonNull TextView txtScoreTotalNum) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBtnExchange = imgBtnExchange;
    this.imgScoreBtnSign = imgScoreBtnSign;
    this.recyclerScoreTask = recyclerScoreTask;
    this.recyclerSignRecord = recyclerSignRecord;
    this.txtScoreBtnExplain = txtScoreBtnExplain;
    this.txtScoreSignCountTime = txtScoreSignCountTime;
    this.txtScoreSignDetail = txtScoreSignDetail;
    this.txtScoreSignTitle = txtScoreSignTitle;
    this.txtScoreTodayNum = txtScoreTodayNum;
    this.txtScoreTotalNum = txtScoreTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so calling with true and a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    // Lookup order matters only for which id is reported. If both img_back and txt_score_total_num
    // are absent, the message names img_back because it is checked first.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_btn_exchange;
      ImageView imgBtnExchange = rootView.findViewById(id);
      if (imgBtnExchange == null) {
        break missingId;
      }

      id = R.id.img_score_btn_sign;
      ImageView imgScoreBtnSign = rootView.findViewById(id);
      if (imgScoreBtnSign == null) {
        break missingId;
      }

      id = R.id.recycler_score_task;
      RecyclerView recyclerScoreTask = rootView.findViewById(id);
      if (recyclerScoreTask == null) {
        break missingId;
      }

      id = R.id.recycler_sign_record;
      RecyclerView recyclerSignRecord = rootView.findViewById(id);
      if (recyclerSignRecord == null) {
        break missingId;
      }

      id = R.id.txt_score_btn_explain;
      TextView txtScoreBtnExplain = rootView.findViewById(id);
      if (txtScoreBtnExplain == null) {
        break missingId;
      }

      id = R.id.txt_score_sign_count_time;
      TextView txtScoreSignCountTime = rootView.findViewById(id);
      if (txtScoreSignCountTime == null) {
        break missingId;
      }

      id = R.id.txt_score_sign_detail;
      TextView txtScoreSignDetail = rootView.findViewById(id);
      if (txtScoreSignDetail == null) {
        break missingId;
      }

      id = R.id.txt_score_sign_title;
      TextView txtScoreSignTitle = rootView.findViewById(id);
      if (txtScoreSignTitle == null) {
        break missingId;
      }

      id = R.id.txt_score_today_num;
      TextView txtScoreTodayNum = rootView.findViewById(id);
      if (txtScoreTodayNum == null) {
        break missingId;
      }

      // This is the last required view; once it is found, every field is non-null, which backs the
      // @NonNull annotations on the fields.
      id = R.id.txt_score_total_num;
      TextView txtScoreTotalNum = rootView.findViewById(id);
      if (txtScoreTotalNum == null) {
        break missingId;
      }

      return new ActivityScoreBinding((LinearLayout) rootView, imgBack, imgBtnExchange,
          imgScoreBtnSign, recyclerScoreTask, recyclerSignRecord, txtScoreBtnExplain,
          txtScoreSignCountTime, txtScoreSignDetail, txtScoreSignTitle, txtScoreTodayNum,
          txtScoreTotalNum);
    }
    // getResourceName turns the stored int id into its package:type/entry name. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
