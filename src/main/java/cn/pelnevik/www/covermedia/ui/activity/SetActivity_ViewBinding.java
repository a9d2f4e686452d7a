/*
 * Connects a SetActivity to its inflated view tree. The constructor looks up each required view by
 * id under source, stores it in the matching SetActivity field, and attaches click listeners that
 * forward to SetActivity methods. unbind() clears those fields and detaches the listeners. The
 * constructor runs once after the layout exists, and unbind() may run only once afterwards,
 * because a second call throws. Each view that gets a listener is also kept in a field of this
 * object, so unbind() can still reach views that SetActivity has no field for.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled and cleared. unbind() sets it to null, and that
   * null is how a repeated unbind() is detected.
   */
  private SetActivity target;

  /**
   * Each view* field holds a view that received a click listener in the constructor, so unbind()
   * can call setOnClickListener(null) on it. For the last four (recommend, comment, service,
   * privacy), these fields are the only reference to views that SetActivity does not keep.
   */
  private View viewSmall;

  private View viewNormal;

  private View viewLarge;

  private View viewClear;

  private View viewVersion;

  private View viewNotice;

  private View viewAudio;

  private View viewNight;

  private View viewAbout;

  private View viewLogout;

  private View viewUnregister;

  private View viewHaoti;

  private View viewRecommend;

  private View viewComment;

  private View viewService;

  private View viewPrivacy;

  /**
   * Every lookup is required: if source has no view with a given id, the call throws with the
   * quoted description naming the field or method. A layout missing any of these ids therefore
   * fails here, not on later use. The listeners capture the target parameter rather than
   * this.target, so they are removed explicitly in unbind().
   */
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. For example, a tv_version that is not a
    // TextView makes it throw with an error naming field 'tv_version'.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.sc_notify = Utils.findRequiredViewAsType(source, R.id.sc_notify, "field 'sc_notify'", SwitchCompat.class);
    target.sc_audio = Utils.findRequiredViewAsType(source, R.id.sc_audio, "field 'sc_audio'", SwitchCompat.class);
    target.sc_night = Utils.findRequiredViewAsType(source, R.id.sc_night, "field 'sc_night'", SwitchCompat.class);
    // When a view is both a field and a click target, it is found once and then cast with
    // castView. The same View instance therefore ends up in target.tv_small, in viewSmall and in
    // the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_small, "field 'tv_small' and method 'small'");
    target.tv_small = Utils.castView(view, R.id.tv_small, "field 'tv_small'", TextView.class);
    viewSmall = view;
    // DebouncingOnClickListener ignores further clicks until its debounce resets, so a rapid
    // double tap calls small() once. The View passed to doClick is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.small();
      }
    });
    // tv_small, tv_normal and tv_large each call their own SetActivity method. What each choice
    // does is decided there, not here.
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tv_normal' and method 'normal'");
    target.tv_normal = Utils.castView(view, R.id.tv_normal, "field 'tv_normal'", TextView.class);
    viewNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.normal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large, "field 'tv_large' and method 'large'");
    target.tv_large = Utils.castView(view, R.id.tv_large, "field 'tv_large'", TextView.class);
    viewLarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.large();
      }
    });
    // pw_loading is looked up by an id from cn.pelnevik.lib.record.R instead of the app's R. The
    // activity's layout must therefore contain a ProgressWheel with that library id.
    target.pw_loading = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.progress, "field 'pw_loading'", ProgressWheel.class);
    // From here the boxes are RelativeLayout rows whose whole area is the click target. For
    // example, tapping anywhere on rl_clear calls clear().
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'clearBox' and method 'clear'");
    target.clearBox = Utils.castView(view, R.id.rl_clear, "field 'clearBox'", RelativeLayout.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'verBox' and method 'version'");
    target.verBox = Utils.castView(view, R.id.rl_version, "field 'verBox'", RelativeLayout.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.version();
      }
    });
    // The noticeBox, audioBox and nightBox rows call switchNotice, switchAudio and switchNight.
    // The switches sc_notify, sc_audio and sc_night bound above get no listener here, so any
    // syncing between a row and its switch happens in SetActivity.
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'noticeBox' and method 'switchNotice'");
    target.noticeBox = Utils.castView(view, R.id.rl_notice, "field 'noticeBox'", RelativeLayout.class);
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audio, "field 'audioBox' and method 'switchAudio'");
    target.audioBox = Utils.castView(view, R.id.rl_audio, "field 'audioBox'", RelativeLayout.class);
    viewAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_night, "field 'nightBox' and method 'switchNight'");
    target.nightBox = Utils.castView(view, R.id.rl_night, "field 'nightBox'", RelativeLayout.class);
    viewNight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchNight();
      }
    });
    // sizeBox is bound only as a field and gets no click listener, unlike the other rows.
    target.sizeBox = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'sizeBox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.item_about, "field 'aboutBox' and method 'goAbout'");
    target.aboutBox = Utils.castView(view, R.id.item_about, "field 'aboutBox'", RelativeLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_logout, "field 'logoutBox' and method 'logout'");
    target.logoutBox = Utils.castView(view, R.id.item_logout, "field 'logoutBox'", RelativeLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_unregister, "field 'unRegisterBox' and method 'onUnRegisterClick'");
    target.unRegisterBox = Utils.castView(view, R.id.item_unregister, "field 'unRegisterBox'", RelativeLayout.class);
    viewUnregister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_haoti, "field 'bindHaotiItem' and method 'onBindHaotiClicked'");
    target.bindHaotiItem = Utils.castView(view, R.id.item_haoti, "field 'bindHaotiItem'", RelativeLayout.class);
    viewHaoti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindHaotiClicked();
      }
    });
    // The divider, label, container and toolbar views below are bound only as fields. unbind()
    // nulls them but has no listener to detach from them.
    target.bindHaotiText = Utils.findRequiredViewAsType(source, R.id.tv_bind_public_topic, "field 'bindHaotiText'", TextView.class);
    target.llSizeDivider = Utils.findRequiredViewAsType(source, R.id.ll_size_divider, "field 'llSizeDivider'", LinearLayout.class);
    target.llClearDivider = Utils.findRequiredViewAsType(source, R.id.ll_clear_divider, "field 'llClearDivider'", LinearLayout.class);
    target.llNoticeDivider = Utils.findRequiredViewAsType(source, R.id.ll_notice_divider, "field 'llNoticeDivider'", LinearLayout.class);
    target.llAudioDivider = Utils.findRequiredViewAsType(source, R.id.ll_audio_divider, "field 'llAudioDivider'", LinearLayout.class);
    target.llNightDivider = Utils.findRequiredViewAsType(source, R.id.ll_night_divider, "field 'llNightDivider'", LinearLayout.class);
    target.llVersionDivider = Utils.findRequiredViewAsType(source, R.id.ll_version_divider, "field 'llVersionDivider'", LinearLayout.class);
    target.llAboutDivider = Utils.findRequiredViewAsType(source, R.id.ll_about_divider, "field 'llAboutDivider'", LinearLayout.class);
    target.tvSizeLabel = Utils.findRequiredViewAsType(source, R.id.tv_size_label, "field 'tvSizeLabel'", TextView.class);
    target.tvClearLabel = Utils.findRequiredViewAsType(source, R.id.tv_clear_label, "field 'tvClearLabel'", TextView.class);
    target.tvNoticeLabel = Utils.findRequiredViewAsType(source, R.id.tv_notice_label, "field 'tvNoticeLabel'", TextView.class);
    target.tvAudioLabel = Utils.findRequiredViewAsType(source, R.id.tv_audio_label, "field 'tvAudioLabel'", TextView.class);
    target.tvNightLabel = Utils.findRequiredViewAsType(source, R.id.tv_night_label, "field 'tvNightLabel'", TextView.class);
    target.tvVersionLabel = Utils.findRequiredViewAsType(source, R.id.tv_version_label, "field 'tvVersionLabel'", TextView.class);
    target.tvAboutLabel = Utils.findRequiredViewAsType(source, R.id.tv_about_label, "field 'tvAboutLabel'", TextView.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    target.mSvContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'mSvContainer'", ScrollView.class);
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    target.toolbarDivider = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_divider, "field 'toolbarDivider'", LinearLayout.class);
    // The remaining four views are bound only for their clicks: the description names just the
    // method, and nothing is written to a SetActivity field.
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'goPersonalRecommend'");
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPersonalRecommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_comment, "method 'onCommentClick'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_service, "method 'onServiceClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // The check runs before anything is touched, so a repeated call throws IllegalStateException
    // and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference to the activity before clearing the activity's fields.
    this.target = null;

    // After these assignments, any SetActivity code that reads a bound view field sees null, so
    // such code must not run after unbind().
    target.tv_version = null;
    target.sc_notify = null;
    target.sc_audio = null;
    target.sc_night = null;
    target.tv_small = null;
    target.tv_normal = null;
    target.tv_large = null;
    target.pw_loading = null;
    target.clearBox = null;
    target.verBox = null;
    target.noticeBox = null;
    target.audioBox = null;
    target.nightBox = null;
    target.sizeBox = null;
    target.aboutBox = null;
    target.logoutBox = null;
    target.unRegisterBox = null;
    target.bindHaotiItem = null;
    target.bindHaotiText = null;
    target.llSizeDivider = null;
    target.llClearDivider = null;
    target.llNoticeDivider = null;
    target.llAudioDivider = null;
    target.llNightDivider = null;
    target.llVersionDivider = null;
    target.llAboutDivider = null;
    target.tvSizeLabel = null;
    target.tvClearLabel = null;
    target.tvNoticeLabel = null;
    target.tvAudioLabel = null;
    target.tvNightLabel = null;
    target.tvVersionLabel = null;
    target.tvAboutLabel = null;
    target.mLayoutContainer = null;
    target.mSvContainer = null;
    target.myToolBarLayout = null;
    target.toolbarDivider = null;

    // Each listener holds the activity through its captured target, so it is detached before the
    // view reference is dropped. None of these views can be null here: the constructor either
    // assigned all of them or threw.
    viewSmall.setOnClickListener(null);
    viewSmall = null;
    viewNormal.setOnClickListener(null);
    viewNormal = null;
    viewLarge.setOnClickListener(null);
    viewLarge = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewAudio.setOnClickListener(null);
    viewAudio = null;
    viewNight.setOnClickListener(null);
    viewNight = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewUnregister.setOnClickListener(null);
    viewUnregister = null;
    viewHaoti.setOnClickListener(null);
    viewHaoti = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
