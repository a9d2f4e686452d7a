/*
 * Binds the vw_title_textview layout, a RelativeLayout holding a divider, a strip view and text
 * shown in the app's CustomBoldTextView. The inflate overloads build the tree and call bind on its
 * root. bind looks up divider, strip and text in turn and stops at the first that is absent. Only
 * a complete set gives a binding; otherwise a NullPointerException names the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class VwTitleTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * strip, like divider, is found without a cast, so any view class under that id satisfies the
   * lookup.
   */
  @NonNull
  public final View strip;

  @NonNull
  public final CustomBoldTextView text;

  private VwTitleTextviewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View strip, @NonNull CustomBoldTextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.strip = strip;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTitleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTitleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done only by addView below, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vw_title_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTitleTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.strip;
      View strip = rootView.findViewById(id);
      if (strip == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.text;
      // This is the only cast among the children; a view of another class under text throws
      // ClassCastException.
      CustomBoldTextView text = (CustomBoldTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new VwTitleTextviewBinding((RelativeLayout) rootView, divider, strip, text);
    }
    // If divider and strip exist but text does not, id still holds text's id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
