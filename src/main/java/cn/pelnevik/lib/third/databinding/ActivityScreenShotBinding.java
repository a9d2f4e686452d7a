/*
 * Binds the activity_screen_shot layout's views to typed final fields so callers reach them
 * without repeated lookups. inflate builds the tree from LayoutIds.activity_screen_shot,
 * optionally adds it to a parent, and hands the root to bind. bind finds each required child by
 * its IdResources id and builds the binding only when all six are present; the first missing one
 * ends the lookups and raises a NullPointerException naming that resource.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;

import app.config.LayoutIds;

import cn.pelnevik.lib.third.share.face.FacePagerView;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

/**
 * Every view field is final and set only by the private constructor, which only bind calls.
 */
@SuppressWarnings("all")
public final class ActivityScreenShotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FacePagerView faceView;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CoverToolBarLayout screenShotToolbar;

  @NonNull
  public final TextView tvEmotion;

  private ActivityScreenShotBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull FacePagerView faceView, @NonNull ImageView ivEmotion, @NonNull ImageView ivImage,
      @NonNull CoverToolBarLayout screenShotToolbar, @NonNull TextView tvEmotion) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.faceView = faceView;
    this.ivEmotion = ivEmotion;
    this.ivImage = ivImage;
    this.screenShotToolbar = screenShotToolbar;
    this.tvEmotion = tvEmotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout parameters
    // from parent without adding it; adding happens separately below.
    View root = inflater.inflate(LayoutIds.activity_screen_shot, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenShotBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id holding the first
    // missing view for the message after the block.
    missingId: {
      id = IdResources.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = IdResources.face_view;
      FacePagerView faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }

      id = IdResources.iv_emotion;
      ImageView ivEmotion = rootView.findViewById(id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = IdResources.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = IdResources.screen_shot_toolbar;
      CoverToolBarLayout screenShotToolbar = rootView.findViewById(id);
      if (screenShotToolbar == null) {
        break missingId;
      }

      id = IdResources.tv_emotion;
      TextView tvEmotion = rootView.findViewById(id);
      if (tvEmotion == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityScreenShotBinding((RelativeLayout) rootView, bottomView, faceView,
          ivEmotion, ivImage, screenShotToolbar, tvEmotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
