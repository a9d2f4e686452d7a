/*
 * Holds the icon, divider and title views of the ve_live_type layout under a LinearLayout root.
 * inflate creates the layout and delegates to bind, which looks each view up once and throws
 * NullPointerException naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;

/**
 * Binding for ve_live_type.
 */
public final class VeLiveTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Cast to ImageOneOne in bind, so the view under R.id.icon must be of that type or a subclass.
   */
  public final ImageOneOne icon;

  public final View selectedDivider;

  public final TextView titleView;

  private VeLiveTypeBinding(LinearLayout rootView, ImageOneOne icon,
      View selectedDivider, TextView titleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectedDivider = selectedDivider;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VeLiveTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VeLiveTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root comes back; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.ve_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VeLiveTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups go icon, selected_divider, title_view, and id keeps the last one tried so a break
      // reports it.
      id = R.id.icon;
      ImageOneOne icon = (ImageOneOne) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.selected_divider;
      View selectedDivider = rootView.findViewById(id);
      if (selectedDivider == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title_view;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, after all three views were found, so a root that is not a
      // LinearLayout fails at this point with ClassCastException.
      return new VeLiveTypeBinding((LinearLayout) rootView, icon, selectedDivider, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
