/*
 * Binds the dialog_custom_progress_layout layout: a LinearLayout root holding a ProgressWheel and
 * a CustomNormalTextView. inflate builds the tree from com.bingtuan.android.app.R.layout and hands
 * it to bind. bind resolves both children with ids from the imported cn.pelnevik.lib.record.R. It
 * throws a NullPointerException with the resource name of the first id it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.common.CustomNormalTextView;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class DialogCustomProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final CustomNormalTextView progressDsc;

  private DialogCustomProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel progress, @NonNull CustomNormalTextView progressDsc) {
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
  public static DialogCustomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root that bind
    // casts; attaching, when asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.dialog_custom_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // progress is checked before progress_dsc, so when both are absent the message names
      // progress.
      id = R.id.progress;
      ProgressWheel progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_dsc;
      CustomNormalTextView progressDsc = rootView.findViewById(id);
      if (progressDsc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new DialogCustomProgressLayoutBinding((LinearLayout) rootView, progress, progressDsc);
    }
    // id holds whichever lookup returned null, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
