/*
 * Gives typed access to the item_haoti_recommend_anchor layout: a TextView, two AnchorAccountView
 * children and a divider under a LinearLayout root. Callers inflate through either overload or
 * pass an existing root to bind. bind checks the four ids in order and either builds the binding
 * or throws a NullPointerException naming the first missing id. A successful bind therefore
 * guarantees that both account views exist, so callers can fill them without null checks.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.AnchorAccountView;

import com.bingtuan.android.app.R;

public final class ItemHaotiRecommendAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHaotiMore;

  /**
   * Two fixed slots held in two separate fields; bind demands both, so a layout with only one of
   * these views cannot be bound.
   */
  @NonNull
  public final AnchorAccountView viewHaotiAccount1;

  @NonNull
  public final AnchorAccountView viewHaotiAccount2;

  @NonNull
  public final View viewHoatiDivider;

  private ItemHaotiRecommendAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHaotiMore, @NonNull AnchorAccountView viewHaotiAccount1,
      @NonNull AnchorAccountView viewHaotiAccount2, @NonNull View viewHoatiDivider) {
    this.rootView = rootView;
    this.tvHaotiMore = tvHaotiMore;
    this.viewHaotiAccount1 = viewHaotiAccount1;
    this.viewHaotiAccount2 = viewHaotiAccount2;
    this.viewHoatiDivider = viewHoatiDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view stays the item root and bind
    // searches from it; attaching, when requested, is done by addView on a parent that must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_haoti_recommend_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiRecommendAnchorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id. For example, if
    // view_haoti_account_1 exists but view_haoti_account_2 does not, the message names
    // view_haoti_account_2, and the divider is never checked.
    missingId: {
      id = R.id.tv_haoti_more;
      TextView tvHaotiMore = rootView.findViewById(id);
      if (tvHaotiMore == null) {
        break missingId;
      }

      id = R.id.view_haoti_account_1;
      AnchorAccountView viewHaotiAccount1 = rootView.findViewById(id);
      if (viewHaotiAccount1 == null) {
        break missingId;
      }

      id = R.id.view_haoti_account_2;
      AnchorAccountView viewHaotiAccount2 = rootView.findViewById(id);
      if (viewHaotiAccount2 == null) {
        break missingId;
      }

      id = R.id.view_hoati_divider;
      View viewHoatiDivider = rootView.findViewById(id);
      if (viewHoatiDivider == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemHaotiRecommendAnchorBinding((LinearLayout) rootView, tvHaotiMore,
          viewHaotiAccount1, viewHaotiAccount2, viewHoatiDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
