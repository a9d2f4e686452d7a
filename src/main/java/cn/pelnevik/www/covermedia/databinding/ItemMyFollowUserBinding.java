/*
 * Binds item_my_follow_user: a FrameLayout root with three ImageViews, a RelativeLayout, a
 * LinearLayout, three TextViews and an effect view. inflate builds the view tree and passes it to
 * bind. bind finds each child by id in a fixed order and reuses the root for layoutBg. Any failed
 * lookup stops the sequence and raises a NullPointerException with that id's resource name, so a
 * binding exists only when all ten public fields are non-null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemMyFollowUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final RelativeLayout itemBg;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final FrameLayout layoutBg;

  /**
   * layout_content must resolve to a LinearLayout. A different widget class with that id triggers
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView txtFansCount;

  @NonNull
  public final TextView txtLoggerLabel;

  @NonNull
  public final View viewEffect;

  private ItemMyFollowUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgFollow, @NonNull ImageView imgLabel, @NonNull RelativeLayout itemBg,
      @NonNull FrameLayout layoutBg, @NonNull LinearLayout layoutContent,
      @NonNull TextView textViewName, @NonNull TextView txtFansCount,
      @NonNull TextView txtLoggerLabel, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgFollow = imgFollow;
    this.imgLabel = imgLabel;
    this.itemBg = itemBg;
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.textViewName = textViewName;
    this.txtFansCount = txtFansCount;
    this.txtLoggerLabel = txtLoggerLabel;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters and never attaches. The branch below adds
    // the view when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.item_my_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // Taken from the root rather than a lookup, so no null check is needed. A root that is not a
      // FrameLayout fails with ClassCastException instead.
      FrameLayout layoutBg = (FrameLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.txt_fans_count;
      TextView txtFansCount = rootView.findViewById(id);
      if (txtFansCount == null) {
        break missingId;
      }

      id = R.id.txt_logger_label;
      TextView txtLoggerLabel = rootView.findViewById(id);
      if (txtLoggerLabel == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      return new ItemMyFollowUserBinding((FrameLayout) rootView, imageView, imgFollow, imgLabel,
          itemBg, layoutBg, layoutContent, textViewName, txtFansCount, txtLoggerLabel, viewEffect);
    }
    // For example, if every lookup through textView_name succeeds but txt_fans_count is absent, id
    // still equals R.id.txt_fans_count and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
