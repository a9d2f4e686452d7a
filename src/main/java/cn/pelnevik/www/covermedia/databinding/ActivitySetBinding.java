/*
 * Binds the views of the activity_set layout to typed fields. inflate builds the tree from
 * R.layout.activity_set, may add it to a parent, and hands the root to bind. bind looks up each
 * required view by id, checks that it is present and casts it to its field type. If every lookup
 * succeeds, bind passes the views to the private constructor, which stores them in public final
 * fields. The first missing id instead stops the lookups and is named in a NullPointerException.
 * The root must be a RelativeLayout; it is reachable both through getRoot() and as
 * layoutContainer, and every bind call returns a new binding over the same view objects.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * All view fields are public and final and are assigned only in the private constructor, so
 * callers read them directly and can never swap in another view; beyond holding these references
 * the class has no behavior.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(); it is the same object stored in layoutContainer,
   * since bind passes the root in for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found in bind by the id button_logout and required: if it is absent no binding is created at
   * all. The same holds for every other public field except layoutContainer.
   */
  @NonNull
  public final ImageView buttonLogout;

  @NonNull
  public final RelativeLayout itemAbout;

  @NonNull
  public final RelativeLayout itemComment;

  @NonNull
  public final RelativeLayout itemHaoti;

  @NonNull
  public final RelativeLayout itemLogout;

  @NonNull
  public final RelativeLayout itemPrivacy;

  @NonNull
  public final RelativeLayout itemService;

  @NonNull
  public final RelativeLayout itemUnregister;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout and stores it here, so
   * layoutContainer and getRoot() are the same object for every instance.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * The fourteen ll* fields are all LinearLayout views; this class never changes their visibility,
   * size or content and only keeps the references.
   */
  @NonNull
  public final LinearLayout llAboutDivider;

  @NonNull
  public final LinearLayout llAudioDivider;

  @NonNull
  public final LinearLayout llClearDivider;

  @NonNull
  public final LinearLayout llNightDivider;

  @NonNull
  public final LinearLayout llNoticeDivider;

  @NonNull
  public final LinearLayout llRecommendDivider;

  @NonNull
  public final LinearLayout llServiceDivider;

  @NonNull
  public final LinearLayout llServiceDivider2;

  @NonNull
  public final LinearLayout llServiceDivider3;

  @NonNull
  public final LinearLayout llServiceDividerBindHaoti;

  @NonNull
  public final LinearLayout llServiceDividerUnregister;

  @NonNull
  public final LinearLayout llSizeDivider;

  @NonNull
  public final LinearLayout llToolbarDivider;

  @NonNull
  public final LinearLayout llVersionDivider;

  /**
   * Typed as the app's own CoverToolBarLayout, so the view under my_toolbar must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CoverToolBarLayout myToolbar;

  /**
   * Required like the other views; findViewById finds a view whatever its visibility, so a hidden
   * wheel still satisfies bind, but a layout without one makes bind throw.
   */
  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * The three SwitchCompat fields give direct access to the toggles; this class neither reads nor
   * sets their checked state.
   */
  @NonNull
  public final SwitchCompat scAudio;

  @NonNull
  public final SwitchCompat scNight;

  @NonNull
  public final SwitchCompat scNotify;

  @NonNull
  public final ScrollView svContainer;

  /**
   * Twenty TextView fields follow, each bound to the tv_* id of the same name in snake case, and
   * bind checks them in the same order as they are declared here.
   */
  @NonNull
  public final TextView tvAboutLabel;

  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final TextView tvBindPublicTopic;

  @NonNull
  public final TextView tvClearLabel;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNightLabel;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvNoticeHint;

  @NonNull
  public final TextView tvNoticeLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRecommendLabel;

  @NonNull
  public final TextView tvServicePolicy;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeLabel;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionLabel;

  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonLogout,
      @NonNull RelativeLayout itemAbout, @NonNull RelativeLayout itemComment,
      @NonNull RelativeLayout itemHaoti, @NonNull RelativeLayout itemLogout,
      @NonNull RelativeLayout itemPrivacy, @NonNull RelativeLayout itemService,
      @NonNull RelativeLayout itemUnregister, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout llAboutDivider, @NonNull LinearLayout llAudioDivider,
      @NonNull LinearLayout llClearDivider, @NonNull LinearLayout llNightDivider,
      @NonNull LinearLayout llNoticeDivider, @NonNull LinearLayout llRecommendDivider,
      @NonNull LinearLayout llServiceDivider, @NonNull LinearLayout llServiceDivider2,
      @NonNull LinearLayout llServiceDivider3, @NonNull LinearLayout llServiceDividerBindHaoti,
      @NonNull LinearLayout llServiceDividerUnregister, @NonNull LinearLayout llSizeDivider,
      @NonNull LinearLayout llToolbarDivider, @NonNull LinearLayout llVersionDivider,
      @NonNull CoverToolBarLayout myToolbar, @NonNull ProgressWheel progress,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlNight, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlRecommend, @NonNull RelativeLayout rlSize,
      @NonNull RelativeLayout rlVersion, @NonNull SwitchCompat scAudio,
      @NonNull SwitchCompat scNight, @NonNull SwitchCompat scNotify,
      @NonNull ScrollView svContainer, @NonNull TextView tvAboutLabel,
      @NonNull TextView tvAudioLabel, @NonNull TextView tvBindPublicTopic,
      @NonNull TextView tvClearLabel, @NonNull TextView tvCommentLabel, @NonNull TextView tvLarge,
      @NonNull TextView tvLogout, @NonNull TextView tvNightLabel, @NonNull TextView tvNormal,
      @NonNull TextView tvNoticeHint, @NonNull TextView tvNoticeLabel,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRecommendLabel,
      @NonNull TextView tvServicePolicy, @NonNull TextView tvSize, @NonNull TextView tvSizeLabel,
      @NonNull TextView tvSmall, @NonNull TextView tvUnregister, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionLabel) {
    // Each argument is stored as given; nothing is checked, copied or modified here.
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.itemAbout = itemAbout;
    this.itemComment = itemComment;
    this.itemHaoti = itemHaoti;
    this.itemLogout = itemLogout;
    this.itemPrivacy = itemPrivacy;
    this.itemService = itemService;
    this.itemUnregister = itemUnregister;
    this.layoutContainer = layoutContainer;
    this.llAboutDivider = llAboutDivider;
    this.llAudioDivider = llAudioDivider;
    this.llClearDivider = llClearDivider;
    this.llNightDivider = llNightDivider;
    this.llNoticeDivider = llNoticeDivider;
    this.llRecommendDivider = llRecommendDivider;
    this.llServiceDivider = llServiceDivider;
    this.llServiceDivider2 = llServiceDivider2;
    this.llServiceDivider3 = llServiceDivider3;
    this.llServiceDividerBindHaoti = llServiceDividerBindHaoti;
    this.llServiceDividerUnregister = llServiceDividerUnregister;
    this.llSizeDivider = llSizeDivider;
    this.llToolbarDivider = llToolbarDivider;
    this.llVersionDivider = llVersionDivider;
    this.myToolbar = myToolbar;
    this.progress = progress;
    this.rlAudio = rlAudio;
    this.rlClear = rlClear;
    this.rlNight = rlNight;
    this.rlNotice = rlNotice;
    this.rlRecommend = rlRecommend;
    this.rlSize = rlSize;
    this.rlVersion = rlVersion;
    this.scAudio = scAudio;
    this.scNight = scNight;
    this.scNotify = scNotify;
    this.svContainer = svContainer;
    this.tvAboutLabel = tvAboutLabel;
    this.tvAudioLabel = tvAudioLabel;
    this.tvBindPublicTopic = tvBindPublicTopic;
    this.tvClearLabel = tvClearLabel;
    this.tvCommentLabel = tvCommentLabel;
    this.tvLarge = tvLarge;
    this.tvLogout = tvLogout;
    this.tvNightLabel = tvNightLabel;
    this.tvNormal = tvNormal;
    this.tvNoticeHint = tvNoticeHint;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRecommendLabel = tvRecommendLabel;
    this.tvServicePolicy = tvServicePolicy;
    this.tvSize = tvSize;
    this.tvSizeLabel = tvSizeLabel;
    this.tvSmall = tvSmall;
    this.tvUnregister = tvUnregister;
    this.tvVersion = tvVersion;
    this.tvVersionLabel = tvVersionLabel;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no cast;
   * the same object is also held in layoutContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the layout_* attributes on the
   * root are not turned into LayoutParams of any container, and the tree is left detached.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching LayoutParams for the root.
    // Attaching is false here and is done below instead, so root is always the layout's own top
    // view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already exists, whether it came from inflate or from elsewhere.
   * rootView must be a RelativeLayout that holds every required id, and each call returns a new
   * binding that refers to the same views.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Every successful path leaves this block through the return at its end, so the code after the
    // block runs only after a break, with id holding the last id tried.
    missingId: {
      // Lookups run in field order and stop at the first absent view, so when several ids are
      // missing only the first of them is named in the message, for example button_logout whenever
      // it is absent.
      id = R.id.button_logout;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class makes the cast throw ClassCastException, which bypasses the missing-id
      // message.
      ImageView buttonLogout = (ImageView) rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.item_about;
      RelativeLayout itemAbout = (RelativeLayout) rootView.findViewById(id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_comment;
      RelativeLayout itemComment = (RelativeLayout) rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_haoti;
      RelativeLayout itemHaoti = (RelativeLayout) rootView.findViewById(id);
      if (itemHaoti == null) {
        break missingId;
      }

      id = R.id.item_logout;
      RelativeLayout itemLogout = (RelativeLayout) rootView.findViewById(id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      RelativeLayout itemPrivacy = (RelativeLayout) rootView.findViewById(id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_service;
      RelativeLayout itemService = (RelativeLayout) rootView.findViewById(id);
      if (itemService == null) {
        break missingId;
      }

      id = R.id.item_unregister;
      RelativeLayout itemUnregister = (RelativeLayout) rootView.findViewById(id);
      if (itemUnregister == null) {
        break missingId;
      }

      // No lookup here: layoutContainer is the root itself. This cast runs after the first eight
      // lookups, so a root that is not a RelativeLayout fails at this point with
      // ClassCastException rather than at the return.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.ll_about_divider;
      LinearLayout llAboutDivider = (LinearLayout) rootView.findViewById(id);
      if (llAboutDivider == null) {
        break missingId;
      }

      id = R.id.ll_audio_divider;
      LinearLayout llAudioDivider = (LinearLayout) rootView.findViewById(id);
      if (llAudioDivider == null) {
        break missingId;
      }

      id = R.id.ll_clear_divider;
      LinearLayout llClearDivider = (LinearLayout) rootView.findViewById(id);
      if (llClearDivider == null) {
        break missingId;
      }

      id = R.id.ll_night_divider;
      LinearLayout llNightDivider = (LinearLayout) rootView.findViewById(id);
      if (llNightDivider == null) {
        break missingId;
      }

      id = R.id.ll_notice_divider;
      LinearLayout llNoticeDivider = (LinearLayout) rootView.findViewById(id);
      if (llNoticeDivider == null) {
        break missingId;
      }

      id = R.id.ll_recommend_divider;
      LinearLayout llRecommendDivider = (LinearLayout) rootView.findViewById(id);
      if (llRecommendDivider == null) {
        break missingId;
      }

      id = R.id.ll_service_divider;
      LinearLayout llServiceDivider = (LinearLayout) rootView.findViewById(id);
      if (llServiceDivider == null) {
        break missingId;
      }

      id = R.id.ll_service_divider2;
      LinearLayout llServiceDivider2 = (LinearLayout) rootView.findViewById(id);
      if (llServiceDivider2 == null) {
        break missingId;
      }

      id = R.id.ll_service_divider3;
      LinearLayout llServiceDivider3 = (LinearLayout) rootView.findViewById(id);
      if (llServiceDivider3 == null) {
        break missingId;
      }

      id = R.id.ll_service_divider_bind_haoti;
      LinearLayout llServiceDividerBindHaoti = (LinearLayout) rootView.findViewById(id);
      if (llServiceDividerBindHaoti == null) {
        break missingId;
      }

      id = R.id.ll_service_divider_unregister;
      LinearLayout llServiceDividerUnregister = (LinearLayout) rootView.findViewById(id);
      if (llServiceDividerUnregister == null) {
        break missingId;
      }

      id = R.id.ll_size_divider;
      LinearLayout llSizeDivider = (LinearLayout) rootView.findViewById(id);
      if (llSizeDivider == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_divider;
      LinearLayout llToolbarDivider = (LinearLayout) rootView.findViewById(id);
      if (llToolbarDivider == null) {
        break missingId;
      }

      id = R.id.ll_version_divider;
      LinearLayout llVersionDivider = (LinearLayout) rootView.findViewById(id);
      if (llVersionDivider == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = (CoverToolBarLayout) rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      // This id comes from the R class of cn.pelnevik.lib.record rather than the app's own R, so
      // the progress view is matched by that library's id.
      id = cn.pelnevik.lib.record.R.id.progress;
      // Cast to ProgressWheel; the view under that library id must be that class or a subclass, or
      // bind throws ClassCastException.
      ProgressWheel progress = (ProgressWheel) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = (RelativeLayout) rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = (RelativeLayout) rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_night;
      RelativeLayout rlNight = (RelativeLayout) rootView.findViewById(id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = (RelativeLayout) rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = (RelativeLayout) rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_size;
      RelativeLayout rlSize = (RelativeLayout) rootView.findViewById(id);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = (RelativeLayout) rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.sc_audio;
      // Checking the switch ids only confirms that they exist and are SwitchCompat views; their
      // checked state is left as the layout defines it.
      SwitchCompat scAudio = (SwitchCompat) rootView.findViewById(id);
      if (scAudio == null) {
        break missingId;
      }

      id = R.id.sc_night;
      SwitchCompat scNight = (SwitchCompat) rootView.findViewById(id);
      if (scNight == null) {
        break missingId;
      }

      id = R.id.sc_notify;
      SwitchCompat scNotify = (SwitchCompat) rootView.findViewById(id);
      if (scNotify == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = (ScrollView) rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_about_label;
      TextView tvAboutLabel = (TextView) rootView.findViewById(id);
      if (tvAboutLabel == null) {
        break missingId;
      }

      id = R.id.tv_audio_label;
      TextView tvAudioLabel = (TextView) rootView.findViewById(id);
      if (tvAudioLabel == null) {
        break missingId;
      }

      id = R.id.tv_bind_public_topic;
      TextView tvBindPublicTopic = (TextView) rootView.findViewById(id);
      if (tvBindPublicTopic == null) {
        break missingId;
      }

      id = R.id.tv_clear_label;
      TextView tvClearLabel = (TextView) rootView.findViewById(id);
      if (tvClearLabel == null) {
        break missingId;
      }

      id = R.id.tv_comment_label;
      TextView tvCommentLabel = (TextView) rootView.findViewById(id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = (TextView) rootView.findViewById(id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_night_label;
      TextView tvNightLabel = (TextView) rootView.findViewById(id);
      if (tvNightLabel == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = (TextView) rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_notice_hint;
      TextView tvNoticeHint = (TextView) rootView.findViewById(id);
      if (tvNoticeHint == null) {
        break missingId;
      }

      id = R.id.tv_notice_label;
      TextView tvNoticeLabel = (TextView) rootView.findViewById(id);
      if (tvNoticeLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_recommend_label;
      TextView tvRecommendLabel = (TextView) rootView.findViewById(id);
      if (tvRecommendLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_policy;
      TextView tvServicePolicy = (TextView) rootView.findViewById(id);
      if (tvServicePolicy == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_label;
      TextView tvSizeLabel = (TextView) rootView.findViewById(id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = (TextView) rootView.findViewById(id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = (TextView) rootView.findViewById(id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_label;
      TextView tvVersionLabel = (TextView) rootView.findViewById(id);
      if (tvVersionLabel == null) {
        break missingId;
      }

      // Reached only when all fifty-five findViewById lookups have succeeded. The root is cast
      // again to RelativeLayout, the same cast already made for layoutContainer, so it cannot fail
      // here.
      return new ActivitySetBinding((RelativeLayout) rootView, buttonLogout, itemAbout, itemComment,
          itemHaoti, itemLogout, itemPrivacy, itemService, itemUnregister, layoutContainer,
          llAboutDivider, llAudioDivider, llClearDivider, llNightDivider, llNoticeDivider,
          llRecommendDivider, llServiceDivider, llServiceDivider2, llServiceDivider3,
          llServiceDividerBindHaoti, llServiceDividerUnregister, llSizeDivider, llToolbarDivider,
          llVersionDivider, myToolbar, progress, rlAudio, rlClear, rlNight, rlNotice, rlRecommend,
          rlSize, rlVersion, scAudio, scNight, scNotify, svContainer, tvAboutLabel, tvAudioLabel,
          tvBindPublicTopic, tvClearLabel, tvCommentLabel, tvLarge, tvLogout, tvNightLabel,
          tvNormal, tvNoticeHint, tvNoticeLabel, tvPrivacyPolicy, tvRecommendLabel,
          tvServicePolicy, tvSize, tvSizeLabel, tvSmall, tvUnregister, tvVersion, tvVersionLabel);
    }
    // getResourceName turns the int id back into package:type/entry form, so if tv_size were the
    // first missing view, the message would end in <package>:id/tv_size. An id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException carrying that name rather than returned as
    // null, so callers get no binding at all for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
