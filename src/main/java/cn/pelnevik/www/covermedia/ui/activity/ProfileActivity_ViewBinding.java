/*
 * Connects ProfileActivity to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in the matching activity field, and attaches a debouncing click
 * listener that calls the activity's handler. It also keeps its own reference to each clickable
 * view. unbind() can then detach the listeners after the activity fields are cleared. unbind() may
 * run only once per binding, because the first call drops the target and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * Holds the activity until unbind() and one view reference per clicked row. Rows with listeners
 * are those bound to setPhone, setAvatar, setAge, setNickname, setGender, modifyPassword, onLogout
 * and onViewClicked.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View boxPhoneView;

  private View avatarBoxView;

  private View ageBoxView;

  private View nicknameBoxView;

  private View genderBoxView;

  private View pwdModifyBoxView;

  private View logoutView;

  private View unregisterView;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; each listener captures the constructor's target
    // parameter, not this local.
    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.box_phone, "field 'boxPhone' and method 'setPhone'");
    target.boxPhone = Utils.castView(view, R.id.box_phone, "field 'boxPhone'", RelativeLayout.class);
    // Keeping the view here lets unbind() remove its listener without reading the activity field,
    // which unbind() nulls first.
    boxPhoneView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap reaches setPhone once
    // instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.box_avatar, "field 'avatarBox' and method 'setAvatar'");
    target.avatarBox = Utils.castView(view, R.id.box_avatar, "field 'avatarBox'", RelativeLayout.class);
    avatarBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.box_age, "field 'ageBox' and method 'setAge'");
    target.ageBox = Utils.castView(view, R.id.box_age, "field 'ageBox'", RelativeLayout.class);
    ageBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.box_nickname, "field 'nicknameBox' and method 'setNickname'");
    target.nicknameBox = Utils.castView(view, R.id.box_nickname, "field 'nicknameBox'", RelativeLayout.class);
    nicknameBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.box_gender, "field 'genderBox' and method 'setGender'");
    target.genderBox = Utils.castView(view, R.id.box_gender, "field 'genderBox'", RelativeLayout.class);
    genderBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.box_password_modify, "field 'pwdModifyBox' and method 'modifyPassword'");
    target.pwdModifyBox = Utils.castView(view, R.id.box_password_modify, "field 'pwdModifyBox'", RelativeLayout.class);
    pwdModifyBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
    // Views that only display data get no listener, so they are looked up and cast in a single
    // call.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewNickname = Utils.findRequiredViewAsType(source, R.id.textView_nickname, "field 'textViewNickname'", TextView.class);
    target.textViewGender = Utils.findRequiredViewAsType(source, R.id.textView_gender, "field 'textViewGender'", TextView.class);
    target.textViewAge = Utils.findRequiredViewAsType(source, R.id.textView_age, "field 'textViewAge'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textView_phone, "field 'textViewPhone'", TextView.class);
    target.imageViewPhoneArrow = Utils.findRequiredViewAsType(source, R.id.imageViewPhoneArrow, "field 'imageViewPhoneArrow'", ImageView.class);
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    view = Utils.findRequiredView(source, R.id.box_logout, "field 'mLogoutView' and method 'onLogout'");
    // mLogoutView is a plain View field, so no cast is needed, unlike the RelativeLayout rows
    // above.
    target.mLogoutView = view;
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    // The unregister row has no activity field; the view is kept only here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.box_unregister, "method 'onViewClicked'");
    unregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxPhone = null;
    target.avatarBox = null;
    target.ageBox = null;
    target.nicknameBox = null;
    target.genderBox = null;
    target.pwdModifyBox = null;
    target.imageViewAvatar = null;
    target.textViewNickname = null;
    target.textViewGender = null;
    target.textViewAge = null;
    target.textViewPhone = null;
    target.imageViewPhoneArrow = null;
    target.myToolBarLayout = null;
    target.mLogoutView = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener's captured target.
    boxPhoneView.setOnClickListener(null);
    boxPhoneView = null;
    avatarBoxView.setOnClickListener(null);
    avatarBoxView = null;
    ageBoxView.setOnClickListener(null);
    ageBoxView = null;
    nicknameBoxView.setOnClickListener(null);
    nicknameBoxView = null;
    genderBoxView.setOnClickListener(null);
    genderBoxView = null;
    pwdModifyBoxView.setOnClickListener(null);
    pwdModifyBoxView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    unregisterView.setOnClickListener(null);
    unregisterView = null;
  }
}
