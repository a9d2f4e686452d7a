/*
 * Binds the praise alert layout: a RelativeLayout root with an inner background layout, a nickname
 * text and a praise count text. Both inflate overloads create the tree and call bind. bind looks
 * the three children up in a fixed order and stops at the first one absent, throwing
 * NullPointerException with its resource name. When all are found, it stores them with the cast
 * root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class PraiseAlertViewLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * An inner RelativeLayout found by id, separate from the root returned by getRoot.
   */
  public final RelativeLayout layoutBg;

  public final TextView txtNickName;

  public final TextView txtPraiseCount;

  private PraiseAlertViewLayoutBinding(RelativeLayout rootView, RelativeLayout layoutBg,
      TextView txtNickName, TextView txtPraiseCount) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.txtNickName = txtNickName;
    this.txtPraiseCount = txtPraiseCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PraiseAlertViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PraiseAlertViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.praise_alert_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PraiseAlertViewLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both layout_bg and txt_praise_count are missing, the message names
      // layout_bg only.
      id = R.id.layout_bg;
      RelativeLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txt_nick_name;
      TextView txtNickName = rootView.findViewById(id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txt_praise_count;
      TextView txtPraiseCount = rootView.findViewById(id);
      if (txtPraiseCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PraiseAlertViewLayoutBinding((RelativeLayout) rootView, layoutBg, txtNickName,
          txtPraiseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
