/*
 * Binds the item_hot_news_24h_layout layout: a RelativeLayout root holding a nested
 * RelativeLayout, a CardView and a TextView. inflate creates the tree, attaches it only when asked
 * and runs bind. bind resolves the three ids in order. It fails with a NullPointerException naming
 * the first absent one; otherwise it returns a binding with every field set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class ItemHotNews24hLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHotNewsTimeLayout;

  /**
   * The CardView type comes from the imported customcardview library, not from androidx, so the
   * lookup and any calls on this field use that library's class.
   */
  @NonNull
  public final CardView subViewContainer;

  @NonNull
  public final TextView tvHotNewsTime;

  private ItemHotNews24hLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHotNewsTimeLayout, @NonNull CardView subViewContainer,
      @NonNull TextView tvHotNewsTime) {
    this.rootView = rootView;
    this.rlHotNewsTimeLayout = rlHotNewsTimeLayout;
    this.subViewContainer = subViewContainer;
    this.tvHotNewsTime = tvHotNewsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotNews24hLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotNews24hLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, which keeps the returned view the item root for bind.
    // addView attaches when attachToParent is true, with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_hot_news_24h_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotNews24hLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failing lookup. For example, if rl_hot_news_time_layout is found
    // but sub_view_container is not, the message names sub_view_container, and tv_hot_news_time is
    // never searched.
    missingId: {
      id = R.id.rl_hot_news_time_layout;
      RelativeLayout rlHotNewsTimeLayout = rootView.findViewById(id);
      if (rlHotNewsTimeLayout == null) {
        break missingId;
      }

      id = R.id.sub_view_container;
      CardView subViewContainer = rootView.findViewById(id);
      if (subViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_hot_news_time;
      TextView tvHotNewsTime = rootView.findViewById(id);
      if (tvHotNewsTime == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast requires the layout's root element to be a
      // RelativeLayout.
      return new ItemHotNews24hLayoutBinding((RelativeLayout) rootView, rlHotNewsTimeLayout,
          subViewContainer, tvHotNewsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
