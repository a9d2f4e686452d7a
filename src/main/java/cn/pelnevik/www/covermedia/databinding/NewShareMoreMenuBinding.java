/*
 * Binds the new_share_more_menu layout to typed final fields: a LinearLayout root holding an
 * ArcLayout, a cancel TextView and five share TextViews. inflate creates the tree and passes it to
 * bind, which finds each id in field order and only then calls the private constructor, so no
 * field is ever null. The first absent id aborts with a NullPointerException naming it.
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

import cn.pelnevik.www.covermedia.ui.widget.arclayout.ArcLayout;

import com.bingtuan.android.app.R;

public final class NewShareMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ArcLayout widget, while the same arc_layout id name in the share-list layout
   * binds as a RelativeLayout.
   */
  @NonNull
  public final ArcLayout arcLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWeibo;

  private NewShareMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull ArcLayout arcLayout,
      @NonNull TextView cancel, @NonNull TextView shareCircle, @NonNull TextView shareQq,
      @NonNull TextView shareQzone, @NonNull TextView shareWechat, @NonNull TextView shareWeibo) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.cancel = cancel;
    this.shareCircle = shareCircle;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent.addView runs before bind, so parent must be non-null. The
   * view stays added even if bind later throws.
   */
  @NonNull
  public static NewShareMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_share_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareMoreMenuBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Example: a layout with arc_layout and cancel but no share_circle breaks out at the third
    // lookup, with id equal to R.id.share_circle, and the message names that id.
    missingId: {
      id = R.id.arc_layout;
      ArcLayout arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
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

      id = R.id.share_qzone;
      TextView shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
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

      // The cast requires the root to be a LinearLayout; getRoot later returns this same object.
      return new NewShareMoreMenuBinding((LinearLayout) rootView, arcLayout, cancel, shareCircle,
          shareQq, shareQzone, shareWechat, shareWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
