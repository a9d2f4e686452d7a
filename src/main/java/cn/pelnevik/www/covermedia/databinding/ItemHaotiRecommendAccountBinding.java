/*
 * Binds the item_haoti_recommend_account layout: a LinearLayout root holding a Button, a nested
 * LinearLayout, a RecyclerView, a TextView and a divider view. inflate creates the tree, adds it
 * to the parent only when asked, and then runs bind. bind resolves the five children in field
 * order. It returns a binding with all of them set, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiRecommendAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ivHaotiEnter;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Only the view reference is held here; the RecyclerView shows no rows until a caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvHaotiList;

  @NonNull
  public final TextView tvHaotiMore;

  @NonNull
  public final View viewHoatiDivider;

  private ItemHaotiRecommendAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button ivHaotiEnter, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView rvHaotiList, @NonNull TextView tvHaotiMore,
      @NonNull View viewHoatiDivider) {
    this.rootView = rootView;
    this.ivHaotiEnter = ivHaotiEnter;
    this.layoutTop = layoutTop;
    this.rvHaotiList = rvHaotiList;
    this.tvHaotiMore = tvHaotiMore;
    this.viewHoatiDivider = viewHoatiDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiRecommendAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiRecommendAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; with attach set to true, the inflater
    // would return the parent, and bind would search from the wrong view. addView does the
    // attaching instead, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_haoti_recommend_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiRecommendAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several ids are absent only the earliest is reported.
    // For example, if both rv_haoti_list and tv_haoti_more are missing, the message names
    // rv_haoti_list.
    missingId: {
      id = R.id.iv_haoti_enter;
      Button ivHaotiEnter = rootView.findViewById(id);
      if (ivHaotiEnter == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_haoti_list;
      RecyclerView rvHaotiList = rootView.findViewById(id);
      if (rvHaotiList == null) {
        break missingId;
      }

      id = R.id.tv_haoti_more;
      TextView tvHaotiMore = rootView.findViewById(id);
      if (tvHaotiMore == null) {
        break missingId;
      }

      id = R.id.view_hoati_divider;
      View viewHoatiDivider = rootView.findViewById(id);
      if (viewHoatiDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The cast still requires the layout's
      // root to be a LinearLayout.
      return new ItemHaotiRecommendAccountBinding((LinearLayout) rootView, ivHaotiEnter, layoutTop,
          rvHaotiList, tvHaotiMore, viewHoatiDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
