/*
 * Binds the item_my_follow_header layout, whose FrameLayout root holds an image, a RelativeLayout,
 * two TextViews and an effect view. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order, stops at the first one absent, and throws a
 * NullPointerException with that id's resource name. On success every field holds a reference from
 * that one tree.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemMyFollowHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout itemBg;

  /**
   * Holds the same object as the root, so changes made through either field reach the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final View viewEffect;

  private ItemMyFollowHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMore,
      @NonNull RelativeLayout itemBg, @NonNull FrameLayout layoutBg,
      @NonNull TextView txtHeaderTitle, @NonNull TextView txtMore, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.itemBg = itemBg;
    this.layoutBg = layoutBg;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtMore = txtMore;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The addView below does that only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_follow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself. The cast fails with
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout layoutBg = (FrameLayout) rootView;

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = rootView.findViewById(id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      return new ItemMyFollowHeaderBinding((FrameLayout) rootView, imgMore, itemBg, layoutBg,
          txtHeaderTitle, txtMore, viewEffect);
    }
    // id still holds the id of the lookup that failed. For example, if img_more, item_bg and
    // txt_header_title resolved but txt_more did not, the message names txt_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
