/*
 * Builds the view holder for a row layout containing one text view, keeping the root and that text
 * view as final fields. inflate creates the row and passes it to bind; bind can also wrap a row
 * inflated elsewhere, and it throws if the text view cannot be found by id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHotNews24hLoadAllLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvHotNewsLoadAll;

  private ItemHotNews24hLoadAllLayoutBinding(RelativeLayout rootView, TextView tvHotNewsLoadAll) {
    this.rootView = rootView;
    this.tvHotNewsLoadAll = tvHotNewsLoadAll;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHotNews24hLoadAllLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHotNews24hLoadAllLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. Attaching
    // happens below when requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hot_news_24h_load_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHotNews24hLoadAllLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hot_news_load_all;
      TextView tvHotNewsLoadAll = rootView.findViewById(id);
      if (tvHotNewsLoadAll == null) {
        break missingId;
      }

      return new ItemHotNews24hLoadAllLayoutBinding((RelativeLayout) rootView, tvHotNewsLoadAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
