/*
 * Binds one item_list_server_child tree, rooted at a LinearLayout, to an image view and a bold
 * name text view. inflate creates the tree and delegates to bind, which finds server_img and then
 * server_name_tv and builds the instance only when both exist.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemListServerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serverImg;

  /**
   * The lookup in bind casts to CustomBoldTextView, so server_name_tv must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomBoldTextView serverNameTv;

  private ItemListServerChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serverImg, @NonNull CustomBoldTextView serverNameTv) {
    this.rootView = rootView;
    this.serverImg = serverImg;
    this.serverNameTv = serverNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListServerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListServerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.item_list_server_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListServerChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first; a missing server_img is reported even if server_name_tv is also absent.
      id = R.id.server_img;
      ImageView serverImg = rootView.findViewById(id);
      if (serverImg == null) {
        break missingId;
      }

      id = R.id.server_name_tv;
      CustomBoldTextView serverNameTv = rootView.findViewById(id);
      if (serverNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemListServerChildBinding((LinearLayout) rootView, serverImg, serverNameTv);
    }
    // The message joins the fixed prefix with the resource name, for example ending in
    // id/server_name_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
