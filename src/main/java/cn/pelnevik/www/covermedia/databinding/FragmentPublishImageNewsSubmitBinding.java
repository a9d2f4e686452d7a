/*
 * Binds the ten named views of fragment_publish_image_news_submit to a LinearLayout root: a
 * content card, cover and edit-cover images, a ConstraintLayout under the title id, a hint
 * background and text, back and save images, a progress bar and a submit TextView. inflate
 * delegates to bind, which resolves the views in a fixed order and passes them all to the private
 * constructor, so each field is non-null after construction. Every id except progress comes from
 * the app's R class; progress comes from the record library's R class. The first id that is not
 * found ends binding with a NullPointerException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentPublishImageNewsSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView editCover;

  /**
   * Despite the et prefix, the view under this id is a ConstraintLayout, and bind casts it as one.
   */
  @NonNull
  public final ConstraintLayout etImageNewsTitle;

  /**
   * Held as a plain View, so any view type under hint_background satisfies bind.
   */
  @NonNull
  public final View hintBackground;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivImageNewsBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView saveStash;

  @NonNull
  public final TextView tvImageNewsSubmit;

  private FragmentPublishImageNewsSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull CardView content, @NonNull ImageView cover, @NonNull ImageView editCover,
      @NonNull ConstraintLayout etImageNewsTitle, @NonNull View hintBackground,
      @NonNull TextView hintText, @NonNull ImageView ivImageNewsBack,
      @NonNull ProgressBar progress, @NonNull ImageView saveStash,
      @NonNull TextView tvImageNewsSubmit) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.editCover = editCover;
    this.etImageNewsTitle = etImageNewsTitle;
    this.hintBackground = hintBackground;
    this.hintText = hintText;
    this.ivImageNewsBack = ivImageNewsBack;
    this.progress = progress;
    this.saveStash = saveStash;
    this.tvImageNewsSubmit = tvImageNewsSubmit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishImageNewsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishImageNewsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params but the root is not attached here. Attachment
    // happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.fragment_publish_image_news_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishImageNewsSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content;
      CardView content = (CardView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.edit_cover;
      ImageView editCover = (ImageView) rootView.findViewById(id);
      if (editCover == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.et_image_news_title;
      ConstraintLayout etImageNewsTitle = (ConstraintLayout) rootView.findViewById(id);
      if (etImageNewsTitle == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.hint_background;
      // There is no cast here, so hint_background only has to exist.
      View hintBackground = rootView.findViewById(id);
      if (hintBackground == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.hint_text;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_image_news_back;
      ImageView ivImageNewsBack = (ImageView) rootView.findViewById(id);
      if (ivImageNewsBack == null) {
        break missingId;
      }

      // This id is read from the record library's R class instead of the app's. The lookup still
      // searches rootView's tree, so a view carrying that id must be present in this layout.
      id = cn.pelnevik.lib.record.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.save_stash;
      ImageView saveStash = (ImageView) rootView.findViewById(id);
      if (saveStash == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.tv_image_news_submit;
      TextView tvImageNewsSubmit = (TextView) rootView.findViewById(id);
      if (tvImageNewsSubmit == null) {
        break missingId;
      }

      return new FragmentPublishImageNewsSubmitBinding((LinearLayout) rootView, content, cover,
          editCover, etImageNewsTitle, hintBackground, hintText, ivImageNewsBack, progress,
          saveStash, tvImageNewsSubmit);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if content exists but cover does not, the message names cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
