/*
 * Binds the audio_detail_countdown_item layout: a RelativeLayout root with an image, a nested
 * RelativeLayout, a bold text view, a plain text view and a CountdownView. Both inflate overloads
 * end in bind, which resolves the five children in declaration order and builds the holder only
 * when all exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.CountdownView;

import com.bingtuan.android.app.R;

public final class AudioDetailCountdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountDown;

  /**
   * Found by id under the root and stored apart from rootView, though findViewById would also
   * return the root itself if the root carried rl_item.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final CustomBoldTextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  /**
   * bind assigns the found view straight to CountdownView, so any other class under tv_right
   * throws ClassCastException there instead of the missing-id error.
   */
  @NonNull
  public final CountdownView tvRight;

  private AudioDetailCountdownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCountDown, @NonNull RelativeLayout rlItem,
      @NonNull CustomBoldTextView tvLeft, @NonNull TextView tvMiddle,
      @NonNull CountdownView tvRight) {
    this.rootView = rootView;
    this.ivCountDown = ivCountDown;
    this.rlItem = rlItem;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDetailCountdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDetailCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent's layout parameters; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.audio_detail_countdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDetailCountdownItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_count_down, rl_item, tv_left, tv_middle, tv_right, and id keeps the current
    // one. If tv_middle and tv_right are both missing, the break at tv_middle leaves id there, so
    // only tv_middle is named.
    missingId: {
      id = R.id.iv_count_down;
      ImageView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_left;
      CustomBoldTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      CountdownView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after all five children are found; a root of
      // another class throws ClassCastException here.
      return new AudioDetailCountdownItemBinding((RelativeLayout) rootView, ivCountDown, rlItem,
          tvLeft, tvMiddle, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
