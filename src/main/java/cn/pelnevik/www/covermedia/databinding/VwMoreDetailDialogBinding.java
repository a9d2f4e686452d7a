/*
 * Binds eleven children of a dialog view on a LinearLayout root: texts named big, middle and
 * small, a font-size text and a font layout, a theme-mode text with a SwitchCompat, two dividers,
 * a cancel text, and an inner RelativeLayout called root. inflate builds vw_more_detail_dialog and
 * passes it to bind. bind finds the children by id in alphabetical order of their id names and
 * stops at the first that is absent. middle is the only lookup whose id comes from a different R
 * class than the rest.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwMoreDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView big;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RelativeLayout fontLayout;

  @NonNull
  public final TextView fontSize;

  @NonNull
  public final TextView middle;

  /**
   * This public field root is a RelativeLayout child found by id, separate from the private
   * rootView that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView small;

  @NonNull
  public final TextView themeMode;

  /**
   * Typed as AppCompat's SwitchCompat, so the view at theme_switch must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat themeSwitch;

  private VwMoreDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView big,
      @NonNull TextView cancel, @NonNull View divider2, @NonNull View divider3,
      @NonNull RelativeLayout fontLayout, @NonNull TextView fontSize, @NonNull TextView middle,
      @NonNull RelativeLayout root, @NonNull TextView small, @NonNull TextView themeMode,
      @NonNull SwitchCompat themeSwitch) {
    this.rootView = rootView;
    this.big = big;
    this.cancel = cancel;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fontLayout = fontLayout;
    this.fontSize = fontSize;
    this.middle = middle;
    this.root = root;
    this.small = small;
    this.themeMode = themeMode;
    this.themeSwitch = themeSwitch;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwMoreDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwMoreDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated view, not the root field; bind later finds the
    // root field inside it.
    View root = inflater.inflate(R.layout.vw_more_detail_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwMoreDetailDialogBinding bind(@NonNull View rootView) {
    // id tracks the last id tried, so after a break the error names the missing view.
    int id;
    missingId: {
      id = R.id.big;
      TextView big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Both dividers are bound as plain View, so any view class at these ids passes and only
      // presence is checked.
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.font_layout;
      RelativeLayout fontLayout = rootView.findViewById(id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.font_size;
      TextView fontSize = rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      // This id comes from the cn.pelnevik.lib.record R class; it matches only if that library and
      // the app merge into one id value.
      id = cn.pelnevik.lib.record.R.id.middle;
      TextView middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.small;
      TextView small = rootView.findViewById(id);
      if (small == null) {
        break missingId;
      }

      id = R.id.theme_mode;
      TextView themeMode = rootView.findViewById(id);
      if (themeMode == null) {
        break missingId;
      }

      id = R.id.theme_switch;
      SwitchCompat themeSwitch = rootView.findViewById(id);
      if (themeSwitch == null) {
        break missingId;
      }

      // All eleven children must be found before this cast, so a root that is not a LinearLayout
      // is the last thing reported.
      return new VwMoreDetailDialogBinding((LinearLayout) rootView, big, cancel, divider2, divider3,
          fontLayout, fontSize, middle, root, small, themeMode, themeSwitch);
    }
    // Reached only through a break; id then names the first absent child in the alphabetical order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
