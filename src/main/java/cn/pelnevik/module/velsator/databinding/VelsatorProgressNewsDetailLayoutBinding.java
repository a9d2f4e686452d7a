/*
 * Binds the progress-detail layout's image and text view to typed fields. inflate builds the view
 * tree from the layout without attaching it, optionally adds it to the parent, and passes it to
 * bind. bind finds both children by id in order and throws, naming the first one absent, if either
 * is missing.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.cloudhelp.res.CloudhelpIdRes;
import core.app.component.cloudhelp.CloudhelpLayoutRes;

/**
 * 进度明细
 * */
public final class VelsatorProgressNewsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView progressDsc;

  private VelsatorProgressNewsDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progress, @NonNull TextView progressDsc) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressDsc = progressDsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelsatorProgressNewsDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelsatorProgressNewsDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root itself; when
    // attaching is requested, addView below does it, which requires a non-null parent.
    View root = inflater.inflate(CloudhelpLayoutRes.velsator_progress_news_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelsatorProgressNewsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return, and id still holds the failed
    // id; for example, if only the image is found, the message names progress_dsc.
    missingId: {
      id = CloudhelpIdRes.progress;
      ImageView progress = (ImageView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = CloudhelpIdRes.progress_dsc;
      TextView progressDsc = (TextView) rootView.findViewById(id);
      if (progressDsc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new VelsatorProgressNewsDetailLayoutBinding((LinearLayout) rootView, progress,
          progressDsc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
