/*
 * Gives typed access to an ImageView and two TextViews in the aurora_home_bottom_info_layout,
 * whose root must be a ConstraintLayout. Both inflate overloads create the tree and delegate to
 * bind. bind looks up the three children in order and builds the binding only if all exist.
 * Otherwise it reports the first missing id in a NullPointerException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class AuroraHomeBottomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rlImgLiulan;

  @NonNull
  public final TextView rlTvLiulanCount;

  @NonNull
  public final TextView rlTvTime;

  private AuroraHomeBottomInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rlImgLiulan, @NonNull TextView rlTvLiulanCount,
      @NonNull TextView rlTvTime) {
    this.rootView = rootView;
    this.rlImgLiulan = rlImgLiulan;
    this.rlTvLiulanCount = rlTvLiulanCount;
    this.rlTvTime = rlTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuroraHomeBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuroraHomeBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.aurora_home_bottom_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuroraHomeBottomInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if only rl_tv_time is missing, the first two lookups pass and the break leaves
    // id equal to R.id.rl_tv_time.
    missingId: {
      id = R.id.rl_img_liulan;
      ImageView rlImgLiulan = rootView.findViewById(id);
      if (rlImgLiulan == null) {
        break missingId;
      }

      id = R.id.rl_tv_liulan_count;
      TextView rlTvLiulanCount = rootView.findViewById(id);
      if (rlTvLiulanCount == null) {
        break missingId;
      }

      id = R.id.rl_tv_time;
      TextView rlTvTime = rootView.findViewById(id);
      if (rlTvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so missing views
      // are reported before a wrong root type.
      return new AuroraHomeBottomInfoLayoutBinding((ConstraintLayout) rootView, rlImgLiulan,
          rlTvLiulanCount, rlTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
