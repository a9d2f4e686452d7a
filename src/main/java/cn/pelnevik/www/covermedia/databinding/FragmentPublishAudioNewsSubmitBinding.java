/*
 * Gives typed access to the views of the fragment_publish_audio_news_submit layout, whose root is
 * a LinearLayout. These include buttons to change the audio and cover, a cover image, a title
 * field, hint views and a progress bar. They also include cancel and submit labels, a video
 * preview area, a placeholder view, a RichEditor for body content and an ObservableScrollView
 * wrapper. inflate creates the tree and passes its root to bind, which looks up all fourteen child
 * ids in field order and builds the binding only when every one is found. All fields are final, so
 * the set of views is fixed for the binding's life.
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

public final class FragmentPublishAudioNewsSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeAudio;

  @NonNull
  public final ImageView changeCover;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final EditText etImageNewsTitle;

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

  @NonNull
  public final View viewPlace;

  @NonNull
  public final RichEditor weightImageNewsContent;

  @NonNull
  public final ObservableScrollView weightNewsScrollWrapper;

  private FragmentPublishAudioNewsSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeAudio, @NonNull ImageView changeCover, @NonNull ImageView cover,
      @NonNull EditText etImageNewsTitle, @NonNull View hintBackground, @NonNull TextView hintText,
      @NonNull ProgressBar progress, @NonNull TextView tvImageNewsCancel,
      @NonNull TextView tvImageNewsSubmit, @NonNull ConstraintLayout videoLayout,
      @NonNull ImageView videoPreview, @NonNull View viewPlace,
      @NonNull RichEditor weightImageNewsContent,
      @NonNull ObservableScrollView weightNewsScrollWrapper) {
    this.rootView = rootView;
    this.changeAudio = changeAudio;
    this.changeCover = changeCover;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishAudioNewsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishAudioNewsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. Attaching, when requested, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publish_audio_news_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishAudioNewsSubmitBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labeled block exits through break at the first null lookup, leaving id set to the
    // failing id. For example, with change_audio present but change_cover absent, id holds
    // R.id.change_cover and the error names it.
    missingId: {
      id = R.id.change_audio;
      ImageView changeAudio = rootView.findViewById(id);
      if (changeAudio == null) {
        break missingId;
      }

      id = R.id.change_cover;
      ImageView changeCover = rootView.findViewById(id);
      if (changeCover == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.et_image_news_title;
      EditText etImageNewsTitle = rootView.findViewById(id);
      if (etImageNewsTitle == null) {
        break missingId;
      }

      id = R.id.hint_background;
      View hintBackground = rootView.findViewById(id);
      if (hintBackground == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // This id comes from cn.pelnevik.lib.record's R class rather than the app's, so the progress
      // bar is looked up by the library's resource id.
      id = cn.pelnevik.lib.record.R.id.progress;
      // findViewById searches the root and all its descendants, so the view with this id may sit
      // anywhere in the inflated tree.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_image_news_cancel;
      TextView tvImageNewsCancel = rootView.findViewById(id);
      if (tvImageNewsCancel == null) {
        break missingId;
      }

      id = R.id.tv_image_news_submit;
      TextView tvImageNewsSubmit = rootView.findViewById(id);
      if (tvImageNewsSubmit == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.view_place;
      View viewPlace = rootView.findViewById(id);
      if (viewPlace == null) {
        break missingId;
      }

      id = R.id.weight_image_news_content;
      RichEditor weightImageNewsContent = rootView.findViewById(id);
      if (weightImageNewsContent == null) {
        break missingId;
      }

      id = R.id.weight_news_scroll_wrapper;
      ObservableScrollView weightNewsScrollWrapper = rootView.findViewById(id);
      if (weightNewsScrollWrapper == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentPublishAudioNewsSubmitBinding((LinearLayout) rootView, changeAudio,
          changeCover, cover, etImageNewsTitle, hintBackground, hintText, progress, tvImageNewsCancel,
          tvImageNewsSubmit, videoLayout, videoPreview, viewPlace, weightImageNewsContent,
          weightNewsScrollWrapper);
    }
    // Builds the message from the resource name of whichever id failed. The failure is reported as
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
