/*
 * Binds an article item layout whose root is a RelativeLayout, exposing the root a second time as
 * the item background together with the article name text. The inflate methods delegate to bind,
 * which only has to find the single text view before it builds the binding.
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

public final class CoverArticleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView txtArticleName;

  private CoverArticleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull TextView txtArticleName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.txtArticleName = txtArticleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked. A null parent with a true
    // attachToParent therefore fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.cover_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverArticleItemBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the item background.
    RelativeLayout itemBg = (RelativeLayout) rootView;

    // Only one child is looked up, so this id is the only one the error message can name.
    int id;
    missingId: {
      id = R.id.txt_article_name;
      TextView txtArticleName = (TextView) rootView.findViewById(id);
      if (txtArticleName == null) {
        break missingId;
      }

      // itemBg and rootView end up as the same object, so changes to either affect one view.
      return new CoverArticleItemBinding((RelativeLayout) rootView, itemBg, txtArticleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
