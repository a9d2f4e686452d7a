/*
 * Binds the screenshot screen layout, rooted at a LinearLayout, to its seven required views: four
 * ImageViews, a FaceView, a TextView and a plain bottom View. inflate builds the tree and calls
 * bind. bind finds every id under the root, throws a NullPointerException naming the first absent
 * one, and otherwise stores the references through the private constructor. The class adds no
 * behaviour of its own to these views.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.emotionview.FaceView;

import com.bingtuan.android.app.R;

public final class ActivityScreenShotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvEmotion;

  private ActivityScreenShotBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull FaceView faceView, @NonNull ImageView ivBack, @NonNull ImageView ivEmotion,
      @NonNull ImageView ivImage, @NonNull ImageView ivShare, @NonNull TextView tvEmotion) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.faceView = faceView;
    this.ivBack = ivBack;
    this.ivEmotion = ivEmotion;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.tvEmotion = tvEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater, but attachment is done separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenShotBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // findViewById returns its result typed to the assignment, so a view with this id of another
      // class fails with ClassCastException here rather than with the missing-view message.
      id = R.id.face_view;
      FaceView faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emotion;
      ImageView ivEmotion = rootView.findViewById(id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      TextView tvEmotion = rootView.findViewById(id);
      if (tvEmotion == null) {
        break missingId;
      }

      return new ActivityScreenShotBinding((LinearLayout) rootView, bottomView, faceView, ivBack,
          ivEmotion, ivImage, ivShare, tvEmotion);
    }
    // Runs only after a break, with id set to the first absent id; for example, face_view when
    // bottom_view exists but face_view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
