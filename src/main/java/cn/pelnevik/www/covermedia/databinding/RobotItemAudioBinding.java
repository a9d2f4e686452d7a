/*
 * Binds the robot_item_audio layout: three ImageViews, a RobotEmotionTextView and a
 * CustomBoldTextView, all under a RelativeLayout root. The inflate overloads inflate the layout
 * and pass it to bind. bind checks the five views in declaration order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it builds an instance whose
 * final fields are all non-null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.bingtuan.android.app.R;

public final class RobotItemAudioBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageViewAvatar;

  public final ImageView imageViewCircle;

  public final ImageView imageViewWave;

  public final RobotEmotionTextView textView;

  public final CustomBoldTextView textViewDuration;

  private RobotItemAudioBinding(RelativeLayout rootView, ImageView imageViewAvatar,
      ImageView imageViewCircle, ImageView imageViewWave, RobotEmotionTextView textView,
      CustomBoldTextView textViewDuration) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewCircle = imageViewCircle;
    this.imageViewWave = imageViewWave;
    this.textView = textView;
    this.textViewDuration = textViewDuration;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RobotItemAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; with attachToParent true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  public static RobotItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.robot_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RobotItemAudioBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageView_circle;
      ImageView imageViewCircle = rootView.findViewById(id);
      if (imageViewCircle == null) {
        break missingId;
      }

      id = R.id.imageView_wave;
      ImageView imageViewWave = rootView.findViewById(id);
      if (imageViewWave == null) {
        break missingId;
      }

      // Shares the textView id name with robot_item_admin but is typed RobotEmotionTextView here.
      // Because the lookup is limited to this root, each layout resolves its own view; a plain
      // TextView under this id would fail the cast with a ClassCastException.
      id = R.id.textView;
      RobotEmotionTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_duration;
      CustomBoldTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new RobotItemAudioBinding((RelativeLayout) rootView, imageViewAvatar, imageViewCircle,
          imageViewWave, textView, textViewDuration);
    }
    // Reached only through a break, with id holding the failed lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
