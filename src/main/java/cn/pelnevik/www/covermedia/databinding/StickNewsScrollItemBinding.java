/*
 * Binds the stick news scroll item layout: a LinearLayout root with one text view. inflate builds
 * the tree and calls bind. bind finds the text view by ID and wraps it with the root, or throws
 * naming the ID when the view is absent.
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

import com.bingtuan.android.app.R;

public final class StickNewsScrollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScrllItem;

  private StickNewsScrollItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScrllItem) {
    this.rootView = rootView;
    this.tvScrllItem = tvScrllItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickNewsScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickNewsScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root, not the parent, is what bind gets.
    View root = inflater.inflate(R.layout.stick_news_scroll_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickNewsScrollItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required view, so the block has one exit, and an error always names
      // R.id.tv_scrll_item.
      id = R.id.tv_scrll_item;
      TextView tvScrllItem = rootView.findViewById(id);
      if (tvScrllItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new StickNewsScrollItemBinding((LinearLayout) rootView, tvScrllItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
