/*
 * Inflates a layout with a LinearLayout root and binds its two required children, a
 * SharePagerRecyclerView and a TextView, into final fields. Both inflate overloads delegate to
 * bind, which resolves each view by id and throws before construction if either is absent, so an
 * instance never holds a null view.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;
import app.config.LayoutIds;

import cn.pelnevik.lib.third.share.SharePagerRecyclerView;

public final class NewShareMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SharePagerRecyclerView rvPager;

  @NonNull
  public final TextView tvCancel;

  private NewShareMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SharePagerRecyclerView rvPager, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvPager = rvPager;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added just below, which
    // needs a non-null parent, and bind then runs on the attached root.
    View root = inflater.inflate(LayoutIds.newShareMenuDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareMenuDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdResources.rvPager;
      // Assigning into SharePagerRecyclerView casts the result, so a view of another class under
      // this id throws ClassCastException here.
      SharePagerRecyclerView rvPager = rootView.findViewById(id);
      if (rvPager == null) {
        break missingId;
      }

      id = IdResources.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws after both lookups succeed.
      return new NewShareMenuDialogBinding((LinearLayout) rootView, rvPager, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
