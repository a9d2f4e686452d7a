/*
 * Binds the selector-wheel number picker layout, which is inflated straight into a caller's
 * container rather than into a root of its own. inflate requires a non-null container, adds the
 * layout's views to it and binds that container, so getRoot returns the caller's view, not a new
 * one. bind finds the input field by id and throws an exception naming the id if it is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.coverdialog.NumberPicker;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class NumberPickerWithSelectorWheelBinding implements ViewBinding {
  private final View rootView;

  public final NumberPicker.CustomEditText npNumberpickerInput;

  private NumberPickerWithSelectorWheelBinding(View rootView,
      NumberPicker.CustomEditText npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NumberPickerWithSelectorWheelBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // A null container throws NullPointerException with the message parent before any inflation
    // happens.
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.number_picker_with_selector_wheel, root);
    return bind(root);
  }

  public static NumberPickerWithSelectorWheelBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.np_numberpicker_input;
      NumberPicker.CustomEditText npNumberpickerInput = rootView.findViewById(id);
      if (npNumberpickerInput == null) {
        break missingId;
      }

      return new NumberPickerWithSelectorWheelBinding(rootView, npNumberpickerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
