/*
 * Binds the popup layout that shows a single tips text, with a FrameLayout root. inflate builds
 * the tree and passes the root to bind, which finds tips_tv by id. If it is found, bind wraps it
 * with the cast root; if not, it throws NullPointerException naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class PopupNextVideoIsComingTipsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tipsTv;

  private PopupNextVideoIsComingTipsBinding(FrameLayout rootView, TextView tipsTv) {
    this.rootView = rootView;
    this.tipsTv = tipsTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopupNextVideoIsComingTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupNextVideoIsComingTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. It receives the view through addView only when
    // attachToParent is true, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.popup_next_video_is_coming_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupNextVideoIsComingTipsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      return new PopupNextVideoIsComingTipsBinding((FrameLayout) rootView, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
