/*
 * Binds the item_hot_news_24h_date_title_layout layout: a RelativeLayout root with one TextView,
 * tv_hot_news_time. The inflate overloads inflate the layout and, on request, attach it before
 * calling bind. bind returns a binding holding that TextView, or throws a NullPointerException
 * naming tv_hot_news_time when the view is absent.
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

import com.bingtuan.android.app.R;

public final class ItemHotNews24hDateTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by searching only this layout's own root, so another layout using the same id does not
   * conflict.
   */
  @NonNull
  public final TextView tvHotNewsTime;

  private ItemHotNews24hDateTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHotNewsTime) {
    this.rootView = rootView;
    this.tvHotNewsTime = tvHotNewsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotNews24hDateTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotNews24hDateTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the item root rather than the parent. addView
    // attaches afterwards when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_hot_news_24h_date_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotNews24hDateTitleLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_hot_news_time;
      TextView tvHotNewsTime = rootView.findViewById(id);
      if (tvHotNewsTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHotNews24hDateTitleLayoutBinding((RelativeLayout) rootView, tvHotNewsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
