/*
 * Ties the item_cloud_help layout, a FrameLayout root, to its one required child through the
 * velsaTor field. inflate builds the tree and passes it to bind. bind finds the cloud_help id and
 * then casts the root; a missing child raises NullPointerException carrying its resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;

import com.bingtuan.android.app.R;

/**
 * Binding for R.layout.item_cloud_help wrapping a single VelsaTorView.
 */
public final class ItemVelsaTorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the cloud_help id, so the field name and the id differ; look for cloud_help when
   * editing the layout.
   */
  @NonNull
  public final VelsaTorView velsaTor;

  private ItemVelsaTorBinding(@NonNull FrameLayout rootView, @NonNull VelsaTorView velsaTor) {
    this.rootView = rootView;
    this.velsaTor = velsaTor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVelsaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVelsaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVelsaTorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cloud_help;
      // Assigning to VelsaTorView throws ClassCastException if the id resolves to a view of
      // another type.
      VelsaTorView velsaTor = rootView.findViewById(id);
      if (velsaTor == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds, so a wrong root type shows up
      // as ClassCastException and never as the missing-view error.
      return new ItemVelsaTorBinding((FrameLayout) rootView, velsaTor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
