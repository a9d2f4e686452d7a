/*
 * Binds item_audio_subject, a FrameLayout section with a header, a topic icon, a LinearLayout
 * background, a RecyclerView, a CustomBoldTextView label, a TextView named txt_more_audio and two
 * plain views. Inflation and binding follow the same path as the other item bindings. inflate
 * builds the tree without attaching it and optionally adds it to the parent. bind then resolves
 * eight children before calling the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemAudioSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView imageViewTopicIcon;

  /**
   * Here item_bg is a LinearLayout, while other item bindings type the same ID as a
   * RelativeLayout; the type follows this layout alone, and a mismatch throws ClassCastException
   * in bind.
   */
  @NonNull
  public final LinearLayout itemBg;

  /**
   * Exposed as found; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerSubjectNews;

  @NonNull
  public final CustomBoldTextView textViewGuessLabel;

  @NonNull
  public final TextView txtMoreAudio;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEffect;

  private ItemAudioSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout headerView, @NonNull ImageView imageViewTopicIcon,
      @NonNull LinearLayout itemBg, @NonNull RecyclerView recyclerSubjectNews,
      @NonNull CustomBoldTextView textViewGuessLabel, @NonNull TextView txtMoreAudio,
      @NonNull View viewDivider, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageViewTopicIcon = imageViewTopicIcon;
    this.itemBg = itemBg;
    this.recyclerSubjectNews = recyclerSubjectNews;
    this.textViewGuessLabel = textViewGuessLabel;
    this.txtMoreAudio = txtMoreAudio;
    this.viewDivider = viewDivider;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, from header_view to view_effect. The block exits at the
    // first null, so with header_view present but imageView_topic_icon absent, id stays
    // R.id.imageView_topic_icon and the remaining six IDs are never checked.
    missingId: {
      id = R.id.header_view;
      RelativeLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageView_topic_icon;
      ImageView imageViewTopicIcon = rootView.findViewById(id);
      if (imageViewTopicIcon == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.recycler_subject_news;
      RecyclerView recyclerSubjectNews = rootView.findViewById(id);
      if (recyclerSubjectNews == null) {
        break missingId;
      }

      id = R.id.textView_guess_label;
      CustomBoldTextView textViewGuessLabel = rootView.findViewById(id);
      if (textViewGuessLabel == null) {
        break missingId;
      }

      id = R.id.txt_more_audio;
      TextView txtMoreAudio = rootView.findViewById(id);
      if (txtMoreAudio == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new ItemAudioSubjectBinding((FrameLayout) rootView, headerView, imageViewTopicIcon,
          itemBg, recyclerSubjectNews, textViewGuessLabel, txtMoreAudio, viewDivider, viewEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
