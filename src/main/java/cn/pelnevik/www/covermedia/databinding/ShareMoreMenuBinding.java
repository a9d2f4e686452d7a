/*
 * Binds the share menu layout, a LinearLayout holding five text views: a cancel entry and four
 * share targets. inflate builds the tree and calls bind. bind resolves each view by ID in a fixed
 * order and passes them to the private constructor. Callers reach each entry through its public
 * final field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ShareMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWeibo;

  private ShareMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView shareCircle, @NonNull TextView shareQq, @NonNull TextView shareWechat,
      @NonNull TextView shareWeibo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.shareCircle = shareCircle;
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the menu itself. Adding it to the parent
    // happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.share_more_menu, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMoreMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // The order of lookups decides which ID is reported when several are absent: cancel is
      // checked first, then share_circle, share_qq, share_wechat and share_weibo.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.share_circle;
      TextView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      TextView shareWeibo = rootView.findViewById(id);
      if (shareWeibo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ShareMoreMenuBinding((LinearLayout) rootView, cancel, shareCircle, shareQq,
          shareWechat, shareWeibo);
    }
    // Example: if share_qq and share_weibo are both absent, id equals R.id.share_qq when the block
    // breaks, so only share_qq is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
