/*
 * Holds direct references to the views of the item_new_no_image layout, whose root is a
 * FrameLayout. Both inflate overloads build the layout and delegate to bind, which looks up four
 * required views by id in a fixed order and builds the binding only when all exist; otherwise it
 * throws with the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;

import com.bingtuan.android.app.R;

public final class ItemNewNoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final NewsInfoAtBottom rl;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so any view class with the view_effect id is accepted.
   */
  @NonNull
  public final View viewEffect;

  /**
   * Private, so instances come only from bind, after every argument has passed the null checks.
   */
  private ItemNewNoImageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull NewsInfoAtBottom rl, @NonNull TextView textViewTitle, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.rl = rl;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the call returns the root itself; attaching, when asked
    // for, is done below.
    View root = inflater.inflate(R.layout.item_new_no_image, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewNoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_bg;
      // If item_bg is missing, the checks for the remaining ids are skipped and the exception
      // names item_bg.
      LinearLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.rl;
      NewsInfoAtBottom rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws.
      return new ItemNewNoImageBinding((FrameLayout) rootView, itemBg, rl, textViewTitle,
          viewEffect);
    }
    // id is the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
