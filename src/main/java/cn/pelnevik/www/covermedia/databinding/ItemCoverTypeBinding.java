/*
 * Binds the item_cover_type layout, whose RelativeLayout root holds a single required text view.
 * inflate creates the tree and bind looks up txt_typeName; a missing id ends in a
 * NullPointerException that names it.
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

public final class ItemCoverTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtTypeName;

  private ItemCoverTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.txtTypeName = txtTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static ItemCoverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself only when asked; a null parent with a
   * true flag fails at addView.
   */
  @NonNull
  public static ItemCoverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_typeName;
      TextView txtTypeName = rootView.findViewById(id);
      if (txtTypeName == null) {
        break missingId;
      }

      // Here the root is cast only after the lookup, so a tree that has txt_typeName but a root
      // other than a RelativeLayout fails with ClassCastException at this line.
      return new ItemCoverTypeBinding((RelativeLayout) rootView, txtTypeName);
    }
    // Reached only when txt_typeName is missing; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
