/*
 * Binds the audio_list_date_item layout, whose LinearLayout root also serves as the item
 * background, plus a bold date text and a divider view. inflate builds the tree and calls bind.
 * bind takes the root as itemBg, then looks up txt_date and view_line, throwing a
 * NullPointerException naming whichever is missing first.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class AudioListDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, so changes through either field affect the
   * same view.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final CustomBoldTextView txtDate;

  @NonNull
  public final View viewLine;

  private AudioListDateItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull CustomBoldTextView txtDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.txtDate = txtDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is done after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.audio_list_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListDateItemBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup and before id is set, so a root that is not a LinearLayout
    // throws ClassCastException rather than the missing-id error.
    missingId: {
      // The root view itself serves as the item background.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.txt_date;
      CustomBoldTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AudioListDateItemBinding((LinearLayout) rootView, itemBg, txtDate, viewLine);
    }
    // Reached only by a break after txt_date or view_line is found missing, so id is always
    // assigned here; itemBg never causes this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
