/*
 * Gives typed access to the item_haoti_attention layout: a LinearLayout root holding a
 * RecyclerView, a TextView and a divider view. Both inflate overloads build the tree and route it
 * through bind. bind resolves the three children by ID in field order and throws on the first
 * absent one. Any constructed instance therefore has every reference set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHaotiList;

  @NonNull
  public final TextView tvHaotiMore;

  @NonNull
  public final View viewHoatiDivider;

  private ItemHaotiAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHaotiList, @NonNull TextView tvHaotiMore,
      @NonNull View viewHoatiDivider) {
    this.rootView = rootView;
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
  public static ItemHaotiAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent separately, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_haoti_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiAttentionBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups go rv_haoti_list, tv_haoti_more, view_hoati_divider; a break leaves id on whichever
    // of these returned null first.
    missingId: {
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
      // The divider is typed as plain View, so any widget class with this ID is accepted and only
      // its presence is checked.
      View viewHoatiDivider = rootView.findViewById(id);
      if (viewHoatiDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ItemHaotiAttentionBinding((LinearLayout) rootView, rvHaotiList, tvHaotiMore,
          viewHoatiDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
