/*
 * Binds the activity_personal_recommend layout, whose ConstraintLayout root holds a divider View,
 * a RelativeLayout, a SwitchCompat, a ScrollView, a CoverToolBarLayout and a TextView label in its
 * tree. inflate builds the tree detached, attaches it when asked and delegates to bind, which can
 * also be called on a tree inflated elsewhere. bind requires all six children. It either returns a
 * fully populated holder or throws a NullPointerException naming the first ID it failed to find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityPersonalRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because only its presence is required; any view class under
   * recommend_divider satisfies the lookup.
   */
  @NonNull
  public final View recommendDivider;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final SwitchCompat scRecommend;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final CoverToolBarLayout toolbar;

  @NonNull
  public final TextView tvRecommendLabel;

  private ActivityPersonalRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View recommendDivider, @NonNull RelativeLayout rlRecommend,
      @NonNull SwitchCompat scRecommend, @NonNull ScrollView svContainer,
      @NonNull CoverToolBarLayout toolbar, @NonNull TextView tvRecommendLabel) {
    this.rootView = rootView;
    this.recommendDivider = recommendDivider;
    this.rlRecommend = rlRecommend;
    this.scRecommend = scRecommend;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvRecommendLabel = tvRecommendLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView below needs a non-null parent; otherwise the inflater only
    // uses the parent to build layout params.
    View root = inflater.inflate(R.layout.activity_personal_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookups run recommend_divider, rl_recommend, sc_recommend, sv_container, toolbar,
    // tv_recommend_label; each null breaks out with id left at the failing ID.
    missingId: {
      id = R.id.recommend_divider;
      View recommendDivider = rootView.findViewById(id);
      if (recommendDivider == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      // A view at sc_recommend that is not a SwitchCompat fails here with ClassCastException, not
      // with the missing-view message.
      id = R.id.sc_recommend;
      SwitchCompat scRecommend = rootView.findViewById(id);
      if (scRecommend == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_recommend_label;
      TextView tvRecommendLabel = rootView.findViewById(id);
      if (tvRecommendLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPersonalRecommendBinding((ConstraintLayout) rootView, recommendDivider,
          rlRecommend, scRecommend, svContainer, toolbar, tvRecommendLabel);
    }
    // Example: if only sv_container is absent, the first three lookups pass, id is
    // R.id.sv_container, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
