/*
 * Binds a date dialog layout whose root is a LinearLayout: cancel and confirm buttons, a date
 * container, a button row, a title, the root again as a background, and three NumberPickers for
 * day, month and year. Either inflate method ends in bind, or bind takes a root that was inflated
 * elsewhere. bind resolves nine ids in a fixed order and takes the background straight from the
 * root. It builds the binding only when every id is found; otherwise it throws, naming the first
 * missing one.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.coverdialog.NumberPicker;

import com.bingtuan.android.app.R;

public final class DateTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout dateTimeLayout;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final NumberPicker numPickerDay;

  @NonNull
  public final NumberPicker numPickerMonth;

  @NonNull
  public final NumberPicker numPickerYear;

  private DateTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonConfirm, @NonNull LinearLayout dateTimeLayout,
      @NonNull LinearLayout dialogButton, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutBackground, @NonNull NumberPicker numPickerDay,
      @NonNull NumberPicker numPickerMonth, @NonNull NumberPicker numPickerYear) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.dateTimeLayout = dateTimeLayout;
    this.dialogButton = dialogButton;
    this.dialogTitle = dialogTitle;
    this.layoutBackground = layoutBackground;
    this.numPickerDay = numPickerDay;
    this.numPickerMonth = numPickerMonth;
    this.numPickerYear = numPickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked. This keeps the argument to bind the
    // dialog root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.date_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the error when several are missing;
      // button_cancel is checked first.
      id = R.id.button_cancel;
      Button buttonCancel = (Button) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = (Button) rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.date_time_layout;
      LinearLayout dateTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (dateTimeLayout == null) {
        break missingId;
      }

      // This names the same R class as the import, so it is the same id as R.id.dialog_button.
      id = com.bingtuan.android.app.R.id.dialog_button;
      LinearLayout dialogButton = (LinearLayout) rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The background is the root itself, so no lookup is made and id keeps dialog_title's value.
      // This step fails only if the root is not a LinearLayout.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      // The three pickers are checked day, month, year. Each is cast to the custom NumberPicker,
      // so a view of another class under these ids throws ClassCastException.
      id = R.id.num_picker_day;
      NumberPicker numPickerDay = (NumberPicker) rootView.findViewById(id);
      if (numPickerDay == null) {
        break missingId;
      }

      id = R.id.num_picker_month;
      NumberPicker numPickerMonth = (NumberPicker) rootView.findViewById(id);
      if (numPickerMonth == null) {
        break missingId;
      }

      id = R.id.num_picker_year;
      NumberPicker numPickerYear = (NumberPicker) rootView.findViewById(id);
      if (numPickerYear == null) {
        break missingId;
      }

      // layoutBackground and rootView are the same view, so the binding exposes the root under two
      // names.
      return new DateTimeDialogBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          dateTimeLayout, dialogButton, dialogTitle, layoutBackground, numPickerDay, numPickerMonth,
          numPickerYear);
    }
    // id is the value from the lookup that returned null, turned into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
