/*
 * Binds the view_search_header layout, a LinearLayout root holding two included sub-layouts, each
 * wrapped in its own ItemSubBinding, and a more LinearLayout. bind finds each sub-layout root by
 * id, then hands it to ItemSubBinding.bind so its children are bound as well. The root is exposed
 * both through getRoot and as llHeader. Any missing id among item_chanel1, item_chanel2 and
 * ll_more ends in an exception naming that id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ViewSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view; the included layout's root is reachable through
   * that binding.
   */
  @NonNull
  public final ItemSubBinding itemChanel1;

  @NonNull
  public final ItemSubBinding itemChanel2;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMore;

  private ViewSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSubBinding itemChanel1, @NonNull ItemSubBinding itemChanel2,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llMore) {
    this.rootView = rootView;
    this.itemChanel1 = itemChanel1;
    this.itemChanel2 = itemChanel2;
    this.llHeader = llHeader;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHeaderBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.item_chanel1;
      View itemChanel1 = rootView.findViewById(id);
      if (itemChanel1 == null) {
        break missingId;
      }
      // The found view is passed to ItemSubBinding.bind, and only the returned binding is kept,
      // not the raw view.
      ItemSubBinding binditemChanel1 = ItemSubBinding.bind(itemChanel1);

      id = R.id.item_chanel2;
      View itemChanel2 = rootView.findViewById(id);
      if (itemChanel2 == null) {
        break missingId;
      }
      ItemSubBinding binditemChanel2 = ItemSubBinding.bind(itemChanel2);

      // The root is cast, not looked up, so llHeader can never cause the missing-view error.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // rootView and llHeader are passed as the same LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSearchHeaderBinding((LinearLayout) rootView, binditemChanel1, binditemChanel2,
          llHeader, llMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
