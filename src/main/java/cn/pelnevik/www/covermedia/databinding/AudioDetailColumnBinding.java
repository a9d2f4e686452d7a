/*
 * Binds the audio_detail_column layout to seventeen typed child references plus its LinearLayout
 * root. Either inflate overload builds the view tree and hands it to bind, which looks up every
 * child by id in a fixed order. All seventeen must exist or the whole bind fails, so the private
 * constructor never receives a null. Callers read the public final fields directly, and each
 * inflate or bind call returns a new instance with nothing shared between them.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public final class AudioDetailColumnBinding implements ViewBinding {
  /**
   * getRoot returns this as the narrower LinearLayout type, and bind casts the passed view to it,
   * so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cosAudioDetailColumn;

  @NonNull
  public final ConstraintLayout cosAudioDetailDesc;

  /**
   * The field's class decides the cast in bind: findViewById returns whatever view carries
   * detail_recycle_view, and the assignment casts it to DetailRecyclerView, throwing
   * ClassCastException for a view of another class.
   */
  @NonNull
  public final DetailRecyclerView detailRecycleView;

  @NonNull
  public final HorizontalScrollView horReporter;

  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final ImageView ivHaotiSubscribe;

  @NonNull
  public final RelativeLayout layoutPraise;

  @NonNull
  public final LinearLayout layoutThumbCircle;

  @NonNull
  public final LinearLayout llReporter;

  @NonNull
  public final ImageView praiseIconIv;

  @NonNull
  public final TextView praiseTipsIv;

  @NonNull
  public final TextView praiseTipsTv;

  @NonNull
  public final CoverWebView tvAudioDetailDescContent;

  @NonNull
  public final CustomBoldTextView tvAudioDetailTitle;

  /**
   * Kept as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserFrom;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null; each
   * field is assigned once here and never changes.
   */
  private AudioDetailColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cosAudioDetailColumn, @NonNull ConstraintLayout cosAudioDetailDesc,
      @NonNull DetailRecyclerView detailRecycleView, @NonNull HorizontalScrollView horReporter,
      @NonNull AppCompatImageView imgHead, @NonNull ImageView ivHaotiSubscribe,
      @NonNull RelativeLayout layoutPraise, @NonNull LinearLayout layoutThumbCircle,
      @NonNull LinearLayout llReporter, @NonNull ImageView praiseIconIv,
      @NonNull TextView praiseTipsIv, @NonNull TextView praiseTipsTv,
      @NonNull CoverWebView tvAudioDetailDescContent,
      @NonNull CustomBoldTextView tvAudioDetailTitle, @NonNull View tvLine, @NonNull TextView tvTime,
      @NonNull TextView tvUserFrom) {
    this.rootView = rootView;
    this.cosAudioDetailColumn = cosAudioDetailColumn;
    this.cosAudioDetailDesc = cosAudioDetailDesc;
    this.detailRecycleView = detailRecycleView;
    this.horReporter = horReporter;
    this.imgHead = imgHead;
    this.ivHaotiSubscribe = ivHaotiSubscribe;
    this.layoutPraise = layoutPraise;
    this.layoutThumbCircle = layoutThumbCircle;
    this.llReporter = llReporter;
    this.praiseIconIv = praiseIconIv;
    this.praiseTipsIv = praiseTipsIv;
    this.praiseTipsTv = praiseTipsTv;
    this.tvAudioDetailDescContent = tvAudioDetailDescContent;
    this.tvAudioDetailTitle = tvAudioDetailTitle;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
    this.tvUserFrom = tvUserFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDetailColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays unattached; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDetailColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding is left to the next step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.audio_detail_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDetailColumnBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so a break leaves it on the first missing view. Lookups
    // run from cos_audio_detail_column to tv_user_from; if tv_time and tv_user_from are both
    // absent, only tv_time is reported.
    missingId: {
      id = R.id.cos_audio_detail_column;
      // findViewById searches rootView and all its descendants, so a child at any depth matches,
      // and with duplicate ids whichever one the traversal reaches first is returned.
      ConstraintLayout cosAudioDetailColumn = rootView.findViewById(id);
      if (cosAudioDetailColumn == null) {
        break missingId;
      }

      id = R.id.cos_audio_detail_desc;
      ConstraintLayout cosAudioDetailDesc = rootView.findViewById(id);
      if (cosAudioDetailDesc == null) {
        break missingId;
      }

      id = R.id.detail_recycle_view;
      DetailRecyclerView detailRecycleView = rootView.findViewById(id);
      if (detailRecycleView == null) {
        break missingId;
      }

      id = R.id.horReporter;
      HorizontalScrollView horReporter = rootView.findViewById(id);
      if (horReporter == null) {
        break missingId;
      }

      id = R.id.img_head;
      AppCompatImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_haoti_subscribe;
      ImageView ivHaotiSubscribe = rootView.findViewById(id);
      if (ivHaotiSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_praise;
      RelativeLayout layoutPraise = rootView.findViewById(id);
      if (layoutPraise == null) {
        break missingId;
      }

      id = R.id.layout_thumb_circle;
      LinearLayout layoutThumbCircle = rootView.findViewById(id);
      if (layoutThumbCircle == null) {
        break missingId;
      }

      id = R.id.llReporter;
      LinearLayout llReporter = rootView.findViewById(id);
      if (llReporter == null) {
        break missingId;
      }

      id = R.id.praise_icon_iv;
      ImageView praiseIconIv = rootView.findViewById(id);
      if (praiseIconIv == null) {
        break missingId;
      }

      id = R.id.praise_tips_iv;
      TextView praiseTipsIv = rootView.findViewById(id);
      if (praiseTipsIv == null) {
        break missingId;
      }

      id = R.id.praise_tips_tv;
      TextView praiseTipsTv = rootView.findViewById(id);
      if (praiseTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_desc_content;
      CoverWebView tvAudioDetailDescContent = rootView.findViewById(id);
      if (tvAudioDetailDescContent == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_title;
      CustomBoldTextView tvAudioDetailTitle = rootView.findViewById(id);
      if (tvAudioDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_from;
      TextView tvUserFrom = rootView.findViewById(id);
      if (tvUserFrom == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seventeen lookups succeed, so a wrong root
      // type shows up as ClassCastException, never as a missing-id error.
      return new AudioDetailColumnBinding((LinearLayout) rootView, cosAudioDetailColumn,
          cosAudioDetailDesc, detailRecycleView, horReporter, imgHead, ivHaotiSubscribe,
          layoutPraise, layoutThumbCircle, llReporter, praiseIconIv, praiseTipsIv, praiseTipsTv,
          tvAudioDetailDescContent, tvAudioDetailTitle, tvLine, tvTime, tvUserFrom);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the
    // NullPointerException message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
