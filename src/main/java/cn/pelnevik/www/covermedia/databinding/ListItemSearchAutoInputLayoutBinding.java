/*
 * Wraps a view tree built from list_item_search_auto_input_layout and holds its LinearLayout root
 * and one title TextView. Both inflate overloads end in bind, which finds and checks the child, so
 * the private constructor only receives views that have already passed that check.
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

public final class ListItemSearchAutoInputLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearchTitle;

  private ListItemSearchAutoInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSearchTitle) {
    this.rootView = rootView;
    this.txtSearchTitle = txtSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchAutoInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchAutoInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only lends layout parameters. Passing true
    // for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_search_auto_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchAutoInputLayoutBinding bind(@NonNull View rootView) {
    TextView txtSearchTitle = rootView.findViewById(R.id.txt_search_title);

    // A missing ID fails here with the resource name in the message, so no instance is built with
    // a null field.
    if(txtSearchTitle == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.txt_search_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed to bind is not a LinearLayout.
    return new ListItemSearchAutoInputLayoutBinding((LinearLayout) rootView, txtSearchTitle);
  }
}
