/*
 * Gives typed access to the seven views of the layout LayoutIds.superEditText, whose root is a
 * LinearLayout. Among those views are an EmotionEditText, an EmotionLayout, a CheckBox and a send
 * TextView. Both inflate overloads inflate the layout and end in bind; bind can also wrap a view
 * inflated elsewhere. bind looks the children up one after another by their ViewIds constants and
 * stops at the first that is absent. The private constructor is reached only when all seven were
 * found, so every public field of a returned binding is non-null.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionLayout;

public final class LibSuperEditTextBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot and cast to LinearLayout in bind.
   */
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same order as the lookups in bind and the constructor parameters.
   * Adding a view means extending all three together.
   */
  @NonNull
  public final RelativeLayout boxEdit;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EmotionEditText emotionEditText;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final ImageView imageViewSwitch;

  @NonNull
  public final LinearLayout llSyn;

  @NonNull
  public final TextView textViewSend;

  private LibSuperEditTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout boxEdit,
      @NonNull CheckBox check, @NonNull EmotionEditText emotionEditText,
      @NonNull EmotionLayout emotionLayout, @NonNull ImageView imageViewSwitch,
      @NonNull LinearLayout llSyn, @NonNull TextView textViewSend) {
    this.rootView = rootView;
    this.boxEdit = boxEdit;
    this.check = check;
    this.emotionEditText = emotionEditText;
    this.emotionLayout = emotionLayout;
    this.imageViewSwitch = imageViewSwitch;
    this.llSyn = llSyn;
    this.textViewSend = textViewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSuperEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSuperEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the view; a non-null parent is still used
    // for layout params.
    View root = inflater.inflate(LayoutIds.superEditText, parent, false);
    if (attachToParent) {
      // addView is called directly on parent here, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSuperEditTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on failure, it holds the constant of the view
      // just searched for.
      id = ViewIds.boxEdit;
      RelativeLayout boxEdit = rootView.findViewById(id);
      if (boxEdit == null) {
        break missingId;
      }

      // Lookups stop at the first null. If, for example, both check and textViewSend are absent,
      // only check is reported, because it is searched earlier.
      id = ViewIds.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = ViewIds.emotionEditText;
      EmotionEditText emotionEditText = rootView.findViewById(id);
      if (emotionEditText == null) {
        break missingId;
      }

      id = ViewIds.emotionLayout;
      EmotionLayout emotionLayout = rootView.findViewById(id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = ViewIds.imageViewSwitch;
      ImageView imageViewSwitch = rootView.findViewById(id);
      if (imageViewSwitch == null) {
        break missingId;
      }

      id = ViewIds.llSyn;
      LinearLayout llSyn = rootView.findViewById(id);
      if (llSyn == null) {
        break missingId;
      }

      id = ViewIds.textViewSend;
      // Last lookup; reaching the return below means all seven views were found.
      TextView textViewSend = rootView.findViewById(id);
      if (textViewSend == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups succeeded.
      return new LibSuperEditTextBinding((LinearLayout) rootView, boxEdit, check, emotionEditText,
          emotionLayout, imageViewSwitch, llSyn, textViewSend);
    }
    // Converts the failed int id into its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
