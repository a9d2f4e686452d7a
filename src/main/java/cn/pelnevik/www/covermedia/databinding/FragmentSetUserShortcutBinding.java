/*
 * Holds typed references to the views of the fragment_set_user_shortcut layout so a fragment can
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind resolves each required view once, in a fixed
 * order, and either returns a binding whose fields are all non-null or throws naming the first
 * view it could not find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.UserCenterItemView;

import com.bingtuan.android.app.R;

public final class FragmentSetUserShortcutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layoutTabBg;

  /**
   * Filled from the view with id tab_cloud_help, whose name differs from the field's, so look for
   * that id when editing the layout.
   */
  @NonNull
  public final UserCenterItemView tabVelsaTor;

  @NonNull
  public final UserCenterItemView tabHelp;

  @NonNull
  public final UserCenterItemView tabMsg;

  @NonNull
  public final UserCenterItemView tabPkeInfo;

  @NonNull
  public final UserCenterItemView tabPush;

  @NonNull
  public final UserCenterItemView tabQuestion;

  @NonNull
  public final UserCenterItemView tabSelfCircle;

  @NonNull
  public final UserCenterItemView tabSelfHome;

  @NonNull
  public final UserCenterItemView tabSelfJg;

  @NonNull
  public final UserCenterItemView tabUserPersonas;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentSetUserShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTabBg, @NonNull UserCenterItemView tabVelsaTor,
      @NonNull UserCenterItemView tabHelp, @NonNull UserCenterItemView tabMsg,
      @NonNull UserCenterItemView tabPkeInfo, @NonNull UserCenterItemView tabPush,
      @NonNull UserCenterItemView tabQuestion, @NonNull UserCenterItemView tabSelfCircle,
      @NonNull UserCenterItemView tabSelfHome, @NonNull UserCenterItemView tabSelfJg,
      @NonNull UserCenterItemView tabUserPersonas) {
    this.rootView = rootView;
    this.layoutTabBg = layoutTabBg;
    this.tabVelsaTor = tabVelsaTor;
    this.tabHelp = tabHelp;
    this.tabMsg = tabMsg;
    this.tabPkeInfo = tabPkeInfo;
    this.tabPush = tabPush;
    this.tabQuestion = tabQuestion;
    this.tabSelfCircle = tabSelfCircle;
    this.tabSelfHome = tabSelfHome;
    this.tabSelfJg = tabSelfJg;
    this.tabUserPersonas = tabUserPersonas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUserShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUserShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // the attach is done separately below only when asked.
    View root = inflater.inflate(R.layout.fragment_set_user_shortcut, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUserShortcutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the given root is not a LinearLayout.
      LinearLayout layoutTabBg = (LinearLayout) rootView;

      id = R.id.tab_cloud_help;
      // findViewById searches the root and its descendants; a view found under this id but of
      // another class throws ClassCastException here rather than taking the missing-view path.
      UserCenterItemView tabVelsaTor = rootView.findViewById(id);
      if (tabVelsaTor == null) {
        break missingId;
      }

      id = R.id.tab_help;
      UserCenterItemView tabHelp = rootView.findViewById(id);
      if (tabHelp == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      UserCenterItemView tabMsg = rootView.findViewById(id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_pke_info;
      UserCenterItemView tabPkeInfo = rootView.findViewById(id);
      if (tabPkeInfo == null) {
        break missingId;
      }

      id = R.id.tab_push;
      UserCenterItemView tabPush = rootView.findViewById(id);
      if (tabPush == null) {
        break missingId;
      }

      id = R.id.tab_question;
      UserCenterItemView tabQuestion = rootView.findViewById(id);
      if (tabQuestion == null) {
        break missingId;
      }

      id = R.id.tab_self_circle;
      UserCenterItemView tabSelfCircle = rootView.findViewById(id);
      if (tabSelfCircle == null) {
        break missingId;
      }

      id = R.id.tab_self_home;
      UserCenterItemView tabSelfHome = rootView.findViewById(id);
      if (tabSelfHome == null) {
        break missingId;
      }

      id = R.id.tab_self_jg;
      UserCenterItemView tabSelfJg = rootView.findViewById(id);
      if (tabSelfJg == null) {
        break missingId;
      }

      id = R.id.tab_user_personas;
      UserCenterItemView tabUserPersonas = rootView.findViewById(id);
      if (tabUserPersonas == null) {
        break missingId;
      }

      return new FragmentSetUserShortcutBinding((LinearLayout) rootView, layoutTabBg,
          tabVelsaTor, tabHelp, tabMsg, tabPkeInfo, tabPush, tabQuestion, tabSelfCircle,
          tabSelfHome, tabSelfJg, tabUserPersonas);
    }
    // id still holds the id that failed, since every later lookup was skipped; if tab_help were
    // absent, the message would end in a name of the form package:id/tab_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
