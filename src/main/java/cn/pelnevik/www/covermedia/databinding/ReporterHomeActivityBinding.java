/*
 * Binds the reporter home screen under a FrameLayout root. It holds a top bar with back, avatar
 * and more images and a name text, a SuperRecyclerView, and a separate empty state with its own
 * back image and icon. The inflate overloads build the view from the layout and delegate to bind,
 * which resolves nine children by id in order. Binding succeeds only when all nine are found; the
 * first missing one aborts the search, and its id name is thrown in a NullPointerException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ReporterHomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cosTop;

  /**
   * emptyBack is a separate view from imageBack in the top bar; the binding exposes both and sets
   * no behaviour on either.
   */
  @NonNull
  public final AppCompatImageView emptyBack;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * emptyView is a ConstraintLayout found by id, distinct from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHead;

  @NonNull
  public final AppCompatImageView imageMore;

  @NonNull
  public final SuperRecyclerView superRecycleView;

  @NonNull
  public final AppCompatTextView tvName;

  private ReporterHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cosTop, @NonNull AppCompatImageView emptyBack,
      @NonNull ImageView emptyIcon, @NonNull ConstraintLayout emptyView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHead,
      @NonNull AppCompatImageView imageMore, @NonNull SuperRecyclerView superRecycleView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cosTop = cosTop;
    this.emptyBack = emptyBack;
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyView;
    this.imageBack = imageBack;
    this.imageHead = imageHead;
    this.imageMore = imageMore;
    this.superRecycleView = superRecycleView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReporterHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReporterHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added with addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.reporter_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporterHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cosTop;
      ConstraintLayout cosTop = rootView.findViewById(id);
      if (cosTop == null) {
        break missingId;
      }

      id = R.id.emptyBack;
      AppCompatImageView emptyBack = rootView.findViewById(id);
      if (emptyBack == null) {
        break missingId;
      }

      // The search covers the whole tree, so emptyIcon and emptyBack are found whether or not they
      // sit inside emptyView.
      id = R.id.emptyIcon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHead;
      AppCompatImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageMore;
      AppCompatImageView imageMore = rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      // This id is underscored, unlike the camel-cased ids around it, and must match the layout
      // exactly.
      id = R.id.super_recycle_view;
      SuperRecyclerView superRecycleView = rootView.findViewById(id);
      if (superRecycleView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ReporterHomeActivityBinding((FrameLayout) rootView, cosTop, emptyBack, emptyIcon,
          emptyView, imageBack, imageHead, imageMore, superRecycleView, tvName);
    }
    // id names the first child not found. For example, if every view before tvName is present but
    // tvName is missing, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
