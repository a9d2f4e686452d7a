/*
 * Gives typed access to the image, background container and effect overlay of an inflated
 * item_load_all layout. Both inflate paths end in bind, which requires all three children and a
 * FrameLayout root. Unlike a binding whose background is the root itself, the background here is
 * found as a separate RelativeLayout inside the tree.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemLoadAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemBg;

  /**
   * Typed as plain View, so any view class may carry this ID without causing a cast failure.
   */
  @NonNull
  public final View viewEffect;

  private ItemLoadAllBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemBg, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemBg = itemBg;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root and must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is attached afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_bg;
      // Since findViewById also checks the view it is called on, this lookup would return the root
      // if the root carried this ID, and the cast to RelativeLayout would then fail for a
      // FrameLayout root.
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found, so a wrong root type
      // surfaces only when the layout is otherwise complete.
      return new ItemLoadAllBinding((FrameLayout) rootView, imageView, itemBg, viewEffect);
    }
    // id names the view whose lookup failed; for example, a layout missing only the effect view
    // reports the view_effect ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
