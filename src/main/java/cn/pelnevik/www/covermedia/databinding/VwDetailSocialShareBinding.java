/*
 * Binds a LinearLayout root that wraps one SocialShareView, exposed as socialView. inflate creates
 * the tree from the layout and passes it to bind. bind resolves the view by ID or throws, naming
 * the missing ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SocialShareView;

import com.bingtuan.android.app.R;

public final class VwDetailSocialShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SocialShareView socialView;

  private VwDetailSocialShareBinding(LinearLayout rootView, SocialShareView socialView) {
    this.rootView = rootView;
    this.socialView = socialView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VwDetailSocialShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwDetailSocialShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_detail_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwDetailSocialShareBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.social_view;
      // findViewById infers SocialShareView from the variable type; a view of another class under
      // this ID would raise ClassCastException.
      SocialShareView socialView = rootView.findViewById(id);
      if (socialView == null) {
        break missingId;
      }

      return new VwDetailSocialShareBinding((LinearLayout) rootView, socialView);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
