/*
 * Binds the activity_cover_authorize layout, whose RelativeLayout root holds a confirm button, a
 * checkbox image, a logo image, a protocol row, a permission ListView, a title bar and three text
 * views. bind looks up these nine children one at a time in a fixed order, each stored id serving
 * as the error key, and returns a holder only when every lookup succeeds. The inflate overloads
 * create the view tree from the layout and always end in bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityCoverAuthorizeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnConfirm;

  public final ImageView imgCheckbox;

  public final ImageView imgLogoBg;

  public final LinearLayout layoutUserProtocol;

  /**
   * A ListView rather than a RecyclerView; the view found under list_permission_declare must be a
   * ListView or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final ListView listPermissionDeclare;

  public final CoverToolBarLayout titleBar;

  public final TextView txtAuthor;

  public final TextView txtProtocolTips;

  public final TextView txtUserProtocol;

  private ActivityCoverAuthorizeBinding(RelativeLayout rootView, TextView btnConfirm,
      ImageView imgCheckbox, ImageView imgLogoBg, LinearLayout layoutUserProtocol,
      ListView listPermissionDeclare, CoverToolBarLayout titleBar, TextView txtAuthor,
      TextView txtProtocolTips, TextView txtUserProtocol) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgCheckbox = imgCheckbox;
    this.imgLogoBg = imgLogoBg;
    this.layoutUserProtocol = layoutUserProtocol;
    this.listPermissionDeclare = listPermissionDeclare;
    this.titleBar = titleBar;
    this.txtAuthor = txtAuthor;
    this.txtProtocolTips = txtProtocolTips;
    this.txtUserProtocol = txtUserProtocol;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCoverAuthorizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCoverAuthorizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false at inflation and handled by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cover_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCoverAuthorizeBinding bind(View rootView) {
    int id;
    missingId: {
      // The nine lookups run in the order of the fields. For example, if img_logo_bg is absent,
      // btn_confirm and img_checkbox are found, id then holds img_logo_bg, the break jumps to the
      // error, and the six later views are never searched.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_checkbox;
      ImageView imgCheckbox = rootView.findViewById(id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.img_logo_bg;
      ImageView imgLogoBg = rootView.findViewById(id);
      if (imgLogoBg == null) {
        break missingId;
      }

      id = R.id.layout_user_protocol;
      LinearLayout layoutUserProtocol = rootView.findViewById(id);
      if (layoutUserProtocol == null) {
        break missingId;
      }

      id = R.id.list_permission_declare;
      ListView listPermissionDeclare = rootView.findViewById(id);
      if (listPermissionDeclare == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = rootView.findViewById(id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_protocol_tips;
      TextView txtProtocolTips = rootView.findViewById(id);
      if (txtProtocolTips == null) {
        break missingId;
      }

      // Last lookup; a miss here means all eight earlier views exist and only txt_user_protocol is
      // named in the error.
      id = R.id.txt_user_protocol;
      TextView txtUserProtocol = rootView.findViewById(id);
      if (txtUserProtocol == null) {
        break missingId;
      }

      // The constructor receives the children in declaration order; every argument is non-null
      // because each lookup above breaks out on null.
      return new ActivityCoverAuthorizeBinding((RelativeLayout) rootView, btnConfirm, imgCheckbox,
          imgLogoBg, layoutUserProtocol, listPermissionDeclare, titleBar, txtAuthor, txtProtocolTips,
          txtUserProtocol);
    }
    // Converts the stored int id into its package:type/entry name, so the thrown
    // NullPointerException reads as the prefix followed by that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
