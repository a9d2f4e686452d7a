/*
 * Binds a layout with a RelativeLayout root and two image children, keeping them as final fields
 * for direct access. inflate creates the tree and passes its root to bind, which looks up
 * iv_choose and then iv_face. bind returns a binding only if both are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_face_item.xml.
 */
public final class LayoutFaceItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts to RelativeLayout, so the layout's top element must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivFace;

  private LayoutFaceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivFace) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivFace = ivFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the view passed to bind is the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // iv_choose is checked first, so when both views are absent the message names iv_choose, not
    // iv_face.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither image field can be null.
      return new LayoutFaceItemBinding((RelativeLayout) rootView, ivChoose, ivFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
