/*
 * Binds item_my_follow_reporters, a ConstraintLayout root with two AppCompatImageViews, a plain
 * View and three TextViews. bind resolves the six children by id in declaration order and returns
 * a binding only when all six are found. The first absent one ends the search and is reported by
 * resource name in a NullPointerException. inflate produces the tree and passes it to bind, so
 * both entry points share that check.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemMyFollowReportersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageHead;

  @NonNull
  public final AppCompatImageView imgFollow;

  /**
   * Typed as plain View, so any widget class under item_bg satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View itemBg;

  @NonNull
  public final TextView reporterNameTv;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvNewsNum;

  private ItemMyFollowReportersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageHead, @NonNull AppCompatImageView imgFollow,
      @NonNull View itemBg, @NonNull TextView reporterNameTv, @NonNull TextView tvFansNum,
      @NonNull TextView tvNewsNum) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imgFollow = imgFollow;
    this.itemBg = itemBg;
    this.reporterNameTv = reporterNameTv;
    this.tvFansNum = tvFansNum;
    this.tvNewsNum = tvNewsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here, and attaching happens separately below, only when
    // asked. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_my_follow_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowReportersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageHead;
      AppCompatImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      AppCompatImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both item_bg and tv_fans_num are absent, the error
      // names item_bg, the earlier one.
      id = R.id.item_bg;
      View itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.reporter_name_tv;
      TextView reporterNameTv = rootView.findViewById(id);
      if (reporterNameTv == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = rootView.findViewById(id);
      if (tvNewsNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when all six children were found.
      return new ItemMyFollowReportersBinding((ConstraintLayout) rootView, imageHead, imgFollow,
          itemBg, reporterNameTv, tvFansNum, tvNewsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
