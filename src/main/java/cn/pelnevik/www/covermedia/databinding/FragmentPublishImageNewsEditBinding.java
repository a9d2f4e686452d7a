/*
 * Binds the views of the fragment_publish_image_news_edit layout: a title EditText, cancel and
 * next TextViews, a RichEditor and an ObservableScrollView under a LinearLayout root. Callers
 * either inflate the layout, which hands the new tree to bind, or pass an already inflated root to
 * bind themselves. bind resolves each child by id, and the private constructor only ever receives
 * views that were found, so every public field is non-null once a binding exists. A missing view
 * stops binding with a NullPointerException that names the resource.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.richeditor.view.RichEditor;
import cn.pelnevik.www.covermedia.ui.view.ObservableScrollView;

import com.bingtuan.android.app.R;

public final class FragmentPublishImageNewsEditBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etImageNewsTitle;

  @NonNull
  public final TextView tvImageNewsCancel;

  @NonNull
  public final TextView tvImageNewsNext;

  @NonNull
  public final RichEditor weightImageNewsContent;

  @NonNull
  public final ObservableScrollView weightNewsScrollWrapper;

  private FragmentPublishImageNewsEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etImageNewsTitle, @NonNull TextView tvImageNewsCancel,
      @NonNull TextView tvImageNewsNext, @NonNull RichEditor weightImageNewsContent,
      @NonNull ObservableScrollView weightNewsScrollWrapper) {
    this.rootView = rootView;
    this.etImageNewsTitle = etImageNewsTitle;
    this.tvImageNewsCancel = tvImageNewsCancel;
    this.tvImageNewsNext = tvImageNewsNext;
    this.weightImageNewsContent = weightImageNewsContent;
    this.weightNewsScrollWrapper = weightNewsScrollWrapper;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishImageNewsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishImageNewsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done below when requested; with attachToParent true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_publish_image_news_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishImageNewsEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, which skips the return below.
    missingId: {
      id = R.id.et_image_news_title;
      EditText etImageNewsTitle = (EditText) rootView.findViewById(id);
      if (etImageNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_image_news_cancel;
      TextView tvImageNewsCancel = (TextView) rootView.findViewById(id);
      if (tvImageNewsCancel == null) {
        break missingId;
      }

      id = R.id.tv_image_news_next;
      TextView tvImageNewsNext = (TextView) rootView.findViewById(id);
      if (tvImageNewsNext == null) {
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

      return new FragmentPublishImageNewsEditBinding((LinearLayout) rootView, etImageNewsTitle,
          tvImageNewsCancel, tvImageNewsNext, weightImageNewsContent, weightNewsScrollWrapper);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing title view is
    // reported by its et_image_news_title entry rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
