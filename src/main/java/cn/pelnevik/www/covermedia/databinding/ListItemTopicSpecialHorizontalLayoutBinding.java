/*
 * Wraps a view inflated from list_item_topic_special_horizontal_layout: a ConstraintLayout root
 * with two ImageViews, a TagImageView and two TextViews, all required. Each inflate overload
 * passes the new tree to bind, which finds the five children, throws on the first missing one, and
 * only then builds the instance. The child IDs and field types match
 * ListItemTopicSpecialLayoutBinding; only the inflated layout resource differs.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ListItemTopicSpecialHorizontalLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTopic;

  @NonNull
  public final TagImageView ivTag;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView textTopicTitle;

  @NonNull
  public final TextView videoTimeTv;

  private ListItemTopicSpecialHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTopic, @NonNull TagImageView ivTag, @NonNull ImageView playIv,
      @NonNull TextView textTopicTitle, @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.imageTopic = imageTopic;
    this.ivTag = ivTag;
    this.playIv = playIv;
    this.textTopicTitle = textTopicTitle;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopicSpecialHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTopicSpecialHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_topic_special_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopicSpecialHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup searches the root and its descendants. A view of the wrong class under an ID
    // throws ClassCastException at its assignment, before any null check runs.
    ImageView imageTopic = rootView.findViewById(R.id.image_topic);
    TagImageView ivTag = rootView.findViewById(R.id.iv_tag);
    ImageView playIv = rootView.findViewById(R.id.play_iv);
    TextView textTopicTitle = rootView.findViewById(R.id.text_topic_title);
    TextView videoTimeTv = rootView.findViewById(R.id.video_time_tv);


    // R.id here is the same class as the imported R, so the fully qualified name changes nothing.
    // The message carries the resource name, not the numeric ID.
    if(imageTopic == null){
      String missingId =
              rootView.getResources().getResourceName(com.bingtuan.android.app.R.id.image_topic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(ivTag == null){
      String missingId =
              rootView.getResources().getResourceName(com.bingtuan.android.app.R.id.iv_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(playIv == null){
      String missingId =
              rootView.getResources().getResourceName(com.bingtuan.android.app.R.id.play_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(textTopicTitle == null){
      String missingId =
              rootView.getResources().getResourceName(com.bingtuan.android.app.R.id.text_topic_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Checks run in field order, so the first absent ID is the only one reported.
    if(videoTimeTv == null){
      String missingId =
              rootView.getResources().getResourceName(com.bingtuan.android.app.R.id.video_time_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new ListItemTopicSpecialHorizontalLayoutBinding((ConstraintLayout) rootView, imageTopic,
        ivTag, playIv, textTopicTitle, videoTimeTv);
  }
}
