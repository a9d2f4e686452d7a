/*
 * Binds the fourteen child views of fragment_publish_video_news_submit to a LinearLayout root:
 * cover and video change buttons, a cover image, a title EditText, hint views, a progress bar,
 * cancel and submit TextViews, a video block with its preview, a placeholder view, a RichEditor
 * and an ObservableScrollView. inflate creates the tree and delegates to bind, which must find
 * every id before the private constructor is called, so no field is null on a returned binding.
 * The lookup order decides which id a failure reports. The progress id comes from the record
 * library's R class; all others come from the app's.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.richeditor.view.RichEditor;
import cn.pelnevik.www.covermedia.ui.view.ObservableScrollView;

import com.bingtuan.android.app.R;

public final class FragmentPublishVideoNewsSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeCover;

  @NonNull
  public final ImageView changeVideo;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final EditText etImageNewsTitle;

  /**
   * Kept as a plain View. bind does no cast, so any view type under hint_background is accepted.
   */
  @NonNull
  public final View hintBackground;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvImageNewsCancel;

  @NonNull
  public final TextView tvImageNewsSubmit;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ImageView videoPreview;

  /**
   * Also a plain View with no cast, so bind only checks that something exists under view_place.
   */
  @NonNull
  public final View viewPlace;

  @NonNull
  public final RichEditor weightImageNewsContent;

  @NonNull
  public final ObservableScrollView weightNewsScrollWrapper;

  private FragmentPublishVideoNewsSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeCover, @NonNull ImageView changeVideo, @NonNull ImageView cover,
      @NonNull EditText etImageNewsTitle, @NonNull View hintBackground, @NonNull TextView hintText,
      @NonNull ProgressBar progress, @NonNull TextView tvImageNewsCancel,
      @NonNull TextView tvImageNewsSubmit, @NonNull ConstraintLayout videoLayout,
      @NonNull ImageView videoPreview, @NonNull View viewPlace,
      @NonNull RichEditor weightImageNewsContent,
      @NonNull ObservableScrollView weightNewsScrollWrapper) {
    this.rootView = rootView;
    this.changeCover = changeCover;
    this.changeVideo = changeVideo;
    this.cover = cover;
    this.etImageNewsTitle = etImageNewsTitle;
    this.hintBackground = hintBackground;
    this.hintText = hintText;
    this.progress = progress;
    this.tvImageNewsCancel = tvImageNewsCancel;
    this.tvImageNewsSubmit = tvImageNewsSubmit;
    this.videoLayout = videoLayout;
    this.videoPreview = videoPreview;
    this.viewPlace = viewPlace;
    this.weightImageNewsContent = weightImageNewsContent;
    this.weightNewsScrollWrapper = weightNewsScrollWrapper;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishVideoNewsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishVideoNewsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // while leaving attachment to the check below. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_publish_video_news_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishVideoNewsSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Fourteen lookups run in field order. For example, with change_cover present and change_video
    // absent, the second lookup breaks out and the message names change_video.
    missingId: {
      id = R.id.change_cover;
      ImageView changeCover = (ImageView) rootView.findViewById(id);
      if (changeCover == null) {
        break missingId;
      }

      id = R.id.change_video;
      ImageView changeVideo = (ImageView) rootView.findViewById(id);
      if (changeVideo == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.et_image_news_title;
      EditText etImageNewsTitle = (EditText) rootView.findViewById(id);
      if (etImageNewsTitle == null) {
        break missingId;
      }

      id = R.id.hint_background;
      View hintBackground = rootView.findViewById(id);
      if (hintBackground == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The progress id is read from the record library's R class, yet it is looked up in this
      // layout's tree like the rest.
      id = cn.pelnevik.lib.record.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_image_news_cancel;
      TextView tvImageNewsCancel = (TextView) rootView.findViewById(id);
      if (tvImageNewsCancel == null) {
        break missingId;
      }

      id = R.id.tv_image_news_submit;
      TextView tvImageNewsSubmit = (TextView) rootView.findViewById(id);
      if (tvImageNewsSubmit == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = (ImageView) rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.view_place;
      View viewPlace = rootView.findViewById(id);
      if (viewPlace == null) {
        break missingId;
      }

      id = R.id.weight_image_news_content;
      RichEditor weightImageNewsContent = (RichEditor) rootView.findViewById(id);
      if (weightImageNewsContent == null) {
        break missingId;
      }

      id = R.id.weight_news_scroll_wrapper;
      ObservableScrollView weightNewsScrollWrapper = (ObservableScrollView) rootView.findViewById(id);
      if (weightNewsScrollWrapper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new FragmentPublishVideoNewsSubmitBinding((LinearLayout) rootView, changeCover,
          changeVideo, cover, etImageNewsTitle, hintBackground, hintText, progress,
          tvImageNewsCancel, tvImageNewsSubmit, videoLayout, videoPreview, viewPlace,
          weightImageNewsContent, weightNewsScrollWrapper);
    }
    // getResourceName maps the numeric id back to its resource name, which gives a readable
    // message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
