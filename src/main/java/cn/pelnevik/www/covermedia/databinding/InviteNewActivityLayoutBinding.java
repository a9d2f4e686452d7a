/*
 * Binds the invite-code layout with a RelativeLayout root, a StatusBarHeightView, back and logo
 * images, an EditText for the code with a tip TextView, a LinearLayout and TextView under
 * invite-code-activ ids, and a plain View named zhanWeiView. inflate builds the tree detached,
 * optionally adds it to a parent, and delegates to bind. bind resolves all eight children in name
 * order and constructs the binding only if each lookup returns a view, so no field is ever null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;

import com.bingtuan.android.app.R;

public final class InviteNewActivityLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; it is the view passed to bind, cast when the
   * binding is constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inviteCodeActivatedLl;

  @NonNull
  public final TextView inviteCodeActive;

  @NonNull
  public final ImageView inviteCodeBack;

  @NonNull
  public final EditText inviteCodeInputEt;

  @NonNull
  public final TextView inviteCodeInputTip;

  @NonNull
  public final ImageView inviteCodeLogo;

  /**
   * Requires the view under this id to be a StatusBarHeightView, or bind fails on the cast.
   */
  @NonNull
  public final StatusBarHeightView statusBar;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View zhanWeiView;

  private InviteNewActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inviteCodeActivatedLl, @NonNull TextView inviteCodeActive,
      @NonNull ImageView inviteCodeBack, @NonNull EditText inviteCodeInputEt,
      @NonNull TextView inviteCodeInputTip, @NonNull ImageView inviteCodeLogo,
      @NonNull StatusBarHeightView statusBar, @NonNull View zhanWeiView) {
    this.rootView = rootView;
    this.inviteCodeActivatedLl = inviteCodeActivatedLl;
    this.inviteCodeActive = inviteCodeActive;
    this.inviteCodeBack = inviteCodeBack;
    this.inviteCodeInputEt = inviteCodeInputEt;
    this.inviteCodeInputTip = inviteCodeInputTip;
    this.inviteCodeLogo = inviteCodeLogo;
    this.statusBar = statusBar;
    this.zhanWeiView = zhanWeiView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteNewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteNewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.invite_new_activity_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteNewActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so a break leaves the failing id in it for the
      // message below.
      id = R.id.invite_code_activated_ll;
      LinearLayout inviteCodeActivatedLl = rootView.findViewById(id);
      if (inviteCodeActivatedLl == null) {
        break missingId;
      }

      id = R.id.invite_code_active;
      TextView inviteCodeActive = rootView.findViewById(id);
      if (inviteCodeActive == null) {
        break missingId;
      }

      id = R.id.invite_code_back;
      ImageView inviteCodeBack = rootView.findViewById(id);
      if (inviteCodeBack == null) {
        break missingId;
      }

      id = R.id.invite_code_input_et;
      EditText inviteCodeInputEt = rootView.findViewById(id);
      if (inviteCodeInputEt == null) {
        break missingId;
      }

      id = R.id.invite_code_input_tip;
      TextView inviteCodeInputTip = rootView.findViewById(id);
      if (inviteCodeInputTip == null) {
        break missingId;
      }

      id = R.id.invite_code_logo;
      ImageView inviteCodeLogo = rootView.findViewById(id);
      if (inviteCodeLogo == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // If the view under this id is not a StatusBarHeightView, the generic findViewById result
      // fails its cast with ClassCastException here.
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.zhan_wei_view;
      View zhanWeiView = rootView.findViewById(id);
      if (zhanWeiView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException only when every child exists.
      return new InviteNewActivityLayoutBinding((RelativeLayout) rootView, inviteCodeActivatedLl,
          inviteCodeActive, inviteCodeBack, inviteCodeInputEt, inviteCodeInputTip, inviteCodeLogo,
          statusBar, zhanWeiView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
