/*
 * Binds the guide screen's layout, exposing a ViewPager and a LinearLayout over a RelativeLayout
 * root. The inflate overloads build the tree from activity_guide and call bind, which resolves
 * guide_vpager then ll and throws a NullPointerException naming the first id it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bingtuan.android.app.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guideVpager;

  @NonNull
  public final LinearLayout ll;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager guideVpager,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.guideVpager = guideVpager;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The pager is checked first, so if both views are missing only guide_vpager is named in the
      // exception.
      id = R.id.guide_vpager;
      ViewPager guideVpager = rootView.findViewById(id);
      if (guideVpager == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Every field is non-null once this line is reached; the root must be a RelativeLayout for
      // the cast to succeed.
      return new ActivityGuideBinding((RelativeLayout) rootView, guideVpager, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
