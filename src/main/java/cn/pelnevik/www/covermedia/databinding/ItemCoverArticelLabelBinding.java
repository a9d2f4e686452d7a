/*
 * Maps the item_cover_articel_label layout onto typed fields: a RelativeLayout root holding a text
 * view and a divider. bind checks two child ids in order and throws on the first missing one; the
 * inflate overloads only create the tree and delegate to bind. The root itself is also exposed as
 * layoutLabelBg.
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

public final class ItemCoverArticelLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final RelativeLayout layoutLabelBg;

  @NonNull
  public final TextView txtNewContent;

  /**
   * Declared as plain View, so any view class under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ItemCoverArticelLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLabelBg, @NonNull TextView txtNewContent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutLabelBg = layoutLabelBg;
    this.txtNewContent = txtNewContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverArticelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added afterwards only on request, and a null parent
   * with a true flag fails at addView.
   */
  @NonNull
  public static ItemCoverArticelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover_articel_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverArticelLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before either lookup.
      RelativeLayout layoutLabelBg = (RelativeLayout) rootView;

      // txt_new_content is checked first, so when both ids are missing the message names it.
      id = R.id.txt_new_content;
      TextView txtNewContent = rootView.findViewById(id);
      if (txtNewContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemCoverArticelLabelBinding((RelativeLayout) rootView, layoutLabelBg,
          txtNewContent, viewDivider);
    }
    // The id of the failed lookup is resolved to its name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
