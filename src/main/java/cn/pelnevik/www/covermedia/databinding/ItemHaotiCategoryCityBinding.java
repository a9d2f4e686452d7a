/*
 * Wraps the item_haoti_category_city layout, whose root is itself the only bound view, a TextView.
 * No child lookup happens: bind casts the root and stores the same object in both fields.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiCategoryCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHaotiKind;

  private ItemHaotiCategoryCityBinding(@NonNull TextView rootView, @NonNull TextView tvHaotiKind) {
    this.rootView = rootView;
    this.tvHaotiKind = tvHaotiKind;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiCategoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiCategoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haoti_category_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiCategoryCityBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check makes a null argument
    // fail immediately with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHaotiKind and the root are the same instance; a root that is not a TextView throws
    // ClassCastException here, before any holder is built.
    TextView tvHaotiKind = (TextView) rootView;

    return new ItemHaotiCategoryCityBinding((TextView) rootView, tvHaotiKind);
  }
}
