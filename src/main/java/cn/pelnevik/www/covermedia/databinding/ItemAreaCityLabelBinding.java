/*
 * Binds item_area_city_label, a layout whose root is itself the only exposed view, so no child
 * lookups run and the binding never fails on a missing ID.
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

import java.util.Objects;

public final class ItemAreaCityLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItemCityLabel;

  private ItemAreaCityLabelBinding(@NonNull TextView rootView,
      @NonNull TextView listItemCityLabel) {
    this.rootView = rootView;
    this.listItemCityLabel = listItemCityLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_city_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCityLabelBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast below is reached.
    Objects.requireNonNull(rootView, "rootView");

    // The label field and the root are the same TextView object; a root of any other type throws
    // ClassCastException here.
    TextView listItemCityLabel = (TextView) rootView;

    return new ItemAreaCityLabelBinding((TextView) rootView, listItemCityLabel);
  }
}
