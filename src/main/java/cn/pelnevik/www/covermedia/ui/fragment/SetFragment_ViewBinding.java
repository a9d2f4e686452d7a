/*
 * Binds the SetFragment's layout to the fragment in the ButterKnife style. The constructor looks
 * up each view in the source hierarchy by resource id, stores it in the fragment's fields (cast
 * where a type is needed), and gives the clickable ones debounced listeners that call fragment
 * methods. Each clickable view is also kept in a field of this binder so that unbind can later
 * detach its listener. unbind clears every fragment field and listener the constructor set, and
 * works only once per binder; a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.MySetItemView;
import cn.pelnevik.lib.views.view.StatusBarHeightPaddingView;
import cn.pelnevik.www.covermedia.ui.widget.NestScrollView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterItemView;
import cn.pelnevik.www.covermedia.ui.widget.UserDynamicItemView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release the bindings through one unbind()
 * call without knowing which views were bound.
 */
public class SetFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set in the constructor and set to null in
   * unbind, which is how a repeated unbind is detected.
   */
  private SetFragment target;

  /**
   * This field and the View fields after it each keep a view that got a click listener. They exist
   * only so unbind can call setOnClickListener(null) on them. Three of them (imgBackView,
   * personasTabView, helpTabView) are bound to no fragment field, so this binder holds their only
   * reference.
   */
  private View nicknameView;

  private View avatarView;

  private View msgTabView;

  private View pushTabView;

  private View questionTabView;

  private View homeTabView;

  private View circleTabView;

  private View velsaTorTabView;

  private View jgTabView;

  private View historyPushItemView;

  private View collectItemView;

  private View inviteCodeItemView;

  private View paikeItemView;

  private View profitItemView;

  private View signScoreView;

  private View userSignedView;

  private View dynamicPublishView;

  private View dynamicFollowView;

  private View dynamicFansView;

  private View dynamicThumbView;

  private View imgTitleBackView;

  private View imgTitleAvatarView;

  private View titleNameView;

  private View headScoreView;

  private View imgBackView;

  private View personasTabView;

  private View helpTabView;

  /**
   * Every id looked up here must exist in source. ButterKnife's required lookups throw an
   * IllegalStateException built from the quoted description string when a view is missing or
   * cannot be cast to the requested class. A layout without one of these ids therefore fails at
   * bind time rather than with a later NullPointerException.
   */
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    // Views that only need a field and no click handling use findRequiredViewAsType, which finds
    // and casts in one call.
    target.mAllLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'mAllLayout'", LinearLayout.class);
    // findRequiredView without a type, so mdivider2 is stored as a plain View.
    target.mdivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mdivider2'");
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    // A single local is reused for every view that needs both a field and a listener. Each one is
    // fetched untyped, cast into the fragment field, kept in a binder field, and then given its
    // listener.
    View view;
    // The nickname text and the avatar image below both call goProfileOrLogin, so tapping either
    // one has the same effect.
    view = Utils.findRequiredView(source, R.id.textView_nickname, "field 'textViewNickname' and method 'goProfileOrLogin'");
    target.textViewNickname = Utils.castView(view, R.id.textView_nickname, "field 'textViewNickname'", TextView.class);
    nicknameView = view;
    // A debounced listener ignores rapid repeat clicks, so a double tap does not run the handler
    // twice. The anonymous class captures target, so the view holds a reference to the fragment
    // for as long as this listener stays attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goProfileOrLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_avatar_in_set, "field 'imageViewAvatar' and method 'goProfileOrLogin'");
    target.imageViewAvatar = Utils.castView(view, R.id.imageView_avatar_in_set, "field 'imageViewAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goProfileOrLogin();
      }
    });
    // The score number and sign tips are display-only and get no listener.
    target.mScoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'mScoreNumber'", TextView.class);
    target.txtSignTips = Utils.findRequiredViewAsType(source, R.id.txt_sign_tips, "field 'txtSignTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_msg, "field 'mTabMsgItem' and method 'goUserMessage'");
    target.mTabMsgItem = Utils.castView(view, R.id.tab_msg, "field 'mTabMsgItem'", UserCenterItemView.class);
    msgTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goUserMessage();
      }
    });
    // tab_push and item_historyAndPush (further down) both call goHistoryAndPush, so changing that
    // method affects both entry points.
    view = Utils.findRequiredView(source, R.id.tab_push, "field 'mTabPushItem' and method 'goHistoryAndPush'");
    target.mTabPushItem = Utils.castView(view, R.id.tab_push, "field 'mTabPushItem'", UserCenterItemView.class);
    pushTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHistoryAndPush();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_question, "field 'mTabQuestionItem' and method 'goMyQuestion'");
    target.mTabQuestionItem = Utils.castView(view, R.id.tab_question, "field 'mTabQuestionItem'", UserCenterItemView.class);
    questionTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMyQuestion();
      }
    });
    // The home, circle and jg tabs follow the same pattern: a typed UserCenterItemView field plus
    // a listener calling one fragment method each.
    view = Utils.findRequiredView(source, R.id.tab_self_home, "field 'tabSelfHome' and method 'goHome'");
    target.tabSelfHome = Utils.castView(view, R.id.tab_self_home, "field 'tabSelfHome'", UserCenterItemView.class);
    homeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_self_circle, "field 'tabSelfCircle' and method 'goCircle'");
    target.tabSelfCircle = Utils.castView(view, R.id.tab_self_circle, "field 'tabSelfCircle'", UserCenterItemView.class);
    circleTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCircle();
      }
    });
    // tabPkeInfo is a UserCenterItemView like its neighbours but gets no listener here. Any click
    // handling for it must be set up elsewhere.
    target.tabPkeInfo = Utils.findRequiredViewAsType(source, R.id.tab_pke_info, "field 'tabPkeInfo'", UserCenterItemView.class);
    // The view with id tab_cloud_help is stored in tabVelsaTor and calls goVelsaTor; the id and
    // the field/method names differ, so search by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.tab_cloud_help, "field 'tabVelsaTor' and method 'goVelsaTor'");
    target.tabVelsaTor = Utils.castView(view, R.id.tab_cloud_help, "field 'tabVelsaTor'", UserCenterItemView.class);
    velsaTorTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goVelsaTor();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_self_jg, "field 'tabSelfJg' and method 'goJG'");
    target.tabSelfJg = Utils.castView(view, R.id.tab_self_jg, "field 'tabSelfJg'", UserCenterItemView.class);
    jgTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goJG();
      }
    });
    // The banner container and the MySetItemView rows through mScoreMarketItem are bound as fields
    // only. No click listener is attached to them in this binder.
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_config, "field 'mBannerLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.mMySetHomePageItem = Utils.findRequiredViewAsType(source, R.id.item_my_home_page, "field 'mMySetHomePageItem'", MySetItemView.class);
    target.mMySetAdviseItem = Utils.findRequiredViewAsType(source, R.id.item_my_advise, "field 'mMySetAdviseItem'", MySetItemView.class);
    target.mMyIncomeItem = Utils.findRequiredViewAsType(source, R.id.item_my_income, "field 'mMyIncomeItem'", MySetItemView.class);
    target.mMySubscribeItem = Utils.findRequiredViewAsType(source, R.id.item_my_subscribe, "field 'mMySubscribeItem'", MySetItemView.class);
    target.mCoverMarketItem = Utils.findRequiredViewAsType(source, R.id.item_cover_market, "field 'mCoverMarketItem'", MySetItemView.class);
    target.mScoreTaskItem = Utils.findRequiredViewAsType(source, R.id.item_score_task, "field 'mScoreTaskItem'", MySetItemView.class);
    target.mScoreMarketItem = Utils.findRequiredViewAsType(source, R.id.item_score_market, "field 'mScoreMarketItem'", MySetItemView.class);
    view = Utils.findRequiredView(source, R.id.item_historyAndPush, "field 'itemhistoryAndPush' and method 'goHistoryAndPush'");
    target.itemhistoryAndPush = Utils.castView(view, R.id.item_historyAndPush, "field 'itemhistoryAndPush'", MySetItemView.class);
    historyPushItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHistoryAndPush();
      }
    });
    // item_collect calls goCollectAndHistory, a different method from the goHistoryAndPush used by
    // the row just above.
    view = Utils.findRequiredView(source, R.id.item_collect, "field 'itemcollect' and method 'goCollectAndHistory'");
    target.itemcollect = Utils.castView(view, R.id.item_collect, "field 'itemcollect'", MySetItemView.class);
    collectItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCollectAndHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_invite_code, "field 'mInviteCodeItem' and method 'goInviteCode'");
    target.mInviteCodeItem = Utils.castView(view, R.id.item_invite_code, "field 'mInviteCodeItem'", MySetItemView.class);
    inviteCodeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goInviteCode();
      }
    });
    // mMySetItem and mHotlineView are rows without listeners here, unlike the invite-code, paike
    // and profit rows around them.
    target.mMySetItem = Utils.findRequiredViewAsType(source, R.id.item_my_set, "field 'mMySetItem'", MySetItemView.class);
    target.mHotlineView = Utils.findRequiredViewAsType(source, R.id.item_feedback_hotline, "field 'mHotlineView'", MySetItemView.class);
    view = Utils.findRequiredView(source, R.id.item_paike, "field 'mPaikeItem' and method 'goCluePage'");
    target.mPaikeItem = Utils.castView(view, R.id.item_paike, "field 'mPaikeItem'", MySetItemView.class);
    paikeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCluePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_profit, "field 'mProfitItem' and method 'goMyInCome'");
    target.mProfitItem = Utils.castView(view, R.id.item_profit, "field 'mProfitItem'", MySetItemView.class);
    profitItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMyInCome();
      }
    });
    // set_scrollview is typed as androidx NestedScrollView, while mScrollView further down is the
    // project's NestScrollView. These are two separate fields with two separate ids.
    target.set_scrollview = Utils.findRequiredViewAsType(source, R.id.set_scrollview, "field 'set_scrollview'", NestedScrollView.class);
    // The sign-score image and the signed-state layout below have separate handlers,
    // onSignScoreClick and onUserSignClick. mImgUserSign, bound after them, gets no handler of its
    // own.
    view = Utils.findRequiredView(source, R.id.iv_sign_score, "field 'mSignToSore' and method 'onSignScoreClick'");
    target.mSignToSore = Utils.castView(view, R.id.iv_sign_score, "field 'mSignToSore'", ImageView.class);
    signScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignScoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_signed_layout, "field 'mLayoutUserSigned' and method 'onUserSignClick'");
    target.mLayoutUserSigned = Utils.castView(view, R.id.user_signed_layout, "field 'mLayoutUserSigned'", LinearLayout.class);
    userSignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserSignClick();
      }
    });
    target.mImgUserSign = Utils.findRequiredViewAsType(source, R.id.img_user_signed, "field 'mImgUserSign'", ImageView.class);
    // The four dynamic tabs (publish, follow, fans, thumb) are UserDynamicItemView instances, each
    // wired to its own go method. Their container mDynamicLayout is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish' and method 'goDynamicPublish'");
    target.mTabDynamicPublish = Utils.castView(view, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish'", UserDynamicItemView.class);
    dynamicPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow' and method 'goDynamicFollow'");
    target.mTabDynamicFollow = Utils.castView(view, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow'", UserDynamicItemView.class);
    dynamicFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_fans, "field 'mTabDynamicFans' and method 'goDynamicFans'");
    target.mTabDynamicFans = Utils.castView(view, R.id.tab_dynamic_fans, "field 'mTabDynamicFans'", UserDynamicItemView.class);
    dynamicFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb' and method 'goDynamicThumb'");
    target.mTabDynamicThumb = Utils.castView(view, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb'", UserDynamicItemView.class);
    dynamicThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicThumb();
      }
    });
    target.mDynamicLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab_dynamic_bg, "field 'mDynamicLayout'", LinearLayout.class);
    target.mMyTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMyTitle'", LinearLayout.class);
    // The toolbar's back image and the img_back view bound near the end both call
    // onImageBackClick.
    view = Utils.findRequiredView(source, R.id.img_title_back, "field 'mImgTitleBack' and method 'onImageBackClick'");
    target.mImgTitleBack = Utils.castView(view, R.id.img_title_back, "field 'mImgTitleBack'", ImageView.class);
    imgTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageBackClick();
      }
    });
    // One click runs two fragment methods in this fixed order: toolBarClickGoProfile first, then
    // goProfileOrLogin. Because both run in the same callback, any state the first one sets is
    // already in place when the second runs.
    view = Utils.findRequiredView(source, R.id.img_title_avatar, "field 'mImgTitleAvatar', method 'toolBarClickGoProfile', and method 'goProfileOrLogin'");
    target.mImgTitleAvatar = Utils.castView(view, R.id.img_title_avatar, "field 'mImgTitleAvatar'", ImageView.class);
    imgTitleAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolBarClickGoProfile();
        target.goProfileOrLogin();
      }
    });
    // The toolbar title text repeats the avatar's two-method sequence, so tapping the avatar or
    // the title behaves the same.
    view = Utils.findRequiredView(source, R.id.textView_myTitle, "field 'mTxtTitleName', method 'toolBarClickGoProfile', and method 'goProfileOrLogin'");
    target.mTxtTitleName = Utils.castView(view, R.id.textView_myTitle, "field 'mTxtTitleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolBarClickGoProfile();
        target.goProfileOrLogin();
      }
    });
    // The header views (vlogger label, head colour, head background) are plain fields.
    // imgHeadColor is looked up untyped and so stays a View.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'mScrollView'", NestScrollView.class);
    target.mVloggerLabel = Utils.findRequiredViewAsType(source, R.id.img_vlogger_label, "field 'mVloggerLabel'", ImageView.class);
    target.imgHeadColor = Utils.findRequiredView(source, R.id.img_head_color, "field 'imgHeadColor'");
    target.mImgHeadBg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'mImgHeadBg'", ImageView.class);
    // The head score layout opens the score task page through goScoreTaskPage.
    view = Utils.findRequiredView(source, R.id.layout_head_score, "field 'mLayoutHeadScore' and method 'goScoreTaskPage'");
    target.mLayoutHeadScore = Utils.castView(view, R.id.layout_head_score, "field 'mLayoutHeadScore'", LinearLayout.class);
    headScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goScoreTaskPage();
      }
    });
    // toolbarLayout is bound as the library's StatusBarHeightPaddingView and gets no listener.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", StatusBarHeightPaddingView.class);
    // img_back is looked up only to attach a listener; the description names just the method,
    // because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onImageBackClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageBackClick();
      }
    });
    // tab_user_personas is listener-only as well and calls goMyPersonas.
    view = Utils.findRequiredView(source, R.id.tab_user_personas, "method 'goMyPersonas'");
    personasTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMyPersonas();
      }
    });
    // tab_help is the last listener-only view; it calls goFeedback, not a method named after help.
    view = Utils.findRequiredView(source, R.id.tab_help, "method 'goFeedback'");
    helpTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFeedback();
      }
    });
  }

  /**
   * Releases what the constructor set up. The fragment's view fields and this binder's view
   * references become null, and every listener attached above is removed.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the fragment can still be reached after the field is cleared
    // on the next lines.
    SetFragment target = this.target;
    // A binder can be unbound only once. The second call finds target already null and throws,
    // rather than failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work means any later call hits the guard above.
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment no longer refers to
    // views from the released layout. A field missing from this list would keep its view
    // reachable.
    target.mAllLayout = null;
    target.mdivider2 = null;
    target.mLayoutContent = null;
    target.textViewNickname = null;
    target.imageViewAvatar = null;
    target.mScoreNumber = null;
    target.txtSignTips = null;
    target.mTabMsgItem = null;
    target.mTabPushItem = null;
    target.mTabQuestionItem = null;
    target.tabSelfHome = null;
    target.tabSelfCircle = null;
    target.tabPkeInfo = null;
    target.tabVelsaTor = null;
    target.tabSelfJg = null;
    target.mBannerLayout = null;
    target.banner = null;
    target.mMySetHomePageItem = null;
    target.mMySetAdviseItem = null;
    target.mMyIncomeItem = null;
    target.mMySubscribeItem = null;
    target.mCoverMarketItem = null;
    target.mScoreTaskItem = null;
    target.mScoreMarketItem = null;
    target.itemhistoryAndPush = null;
    target.itemcollect = null;
    target.mInviteCodeItem = null;
    target.mMySetItem = null;
    target.mHotlineView = null;
    target.mPaikeItem = null;
    target.mProfitItem = null;
    target.set_scrollview = null;
    target.mSignToSore = null;
    target.mLayoutUserSigned = null;
    target.mImgUserSign = null;
    target.mTabDynamicPublish = null;
    target.mTabDynamicFollow = null;
    target.mTabDynamicFans = null;
    target.mTabDynamicThumb = null;
    target.mDynamicLayout = null;
    target.mMyTitle = null;
    target.mImgTitleBack = null;
    target.mImgTitleAvatar = null;
    target.mTxtTitleName = null;
    target.mScrollView = null;
    target.mVloggerLabel = null;
    target.imgHeadColor = null;
    target.mImgHeadBg = null;
    target.mLayoutHeadScore = null;
    // The fields after mLayoutHeadScore in the constructor (img_back, tab_user_personas, tab_help)
    // have no fragment field, so there is nothing more to clear on the fragment.
    target.toolbarLayout = null;

    // Each listener captures the fragment, so removing it breaks the link from the view back to
    // the fragment. These fields were all assigned in the constructor, so they are non-null when
    // unbind runs for the first time. Each reference is then dropped from this binder.
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    msgTabView.setOnClickListener(null);
    msgTabView = null;
    pushTabView.setOnClickListener(null);
    pushTabView = null;
    questionTabView.setOnClickListener(null);
    questionTabView = null;
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    circleTabView.setOnClickListener(null);
    circleTabView = null;
    velsaTorTabView.setOnClickListener(null);
    velsaTorTabView = null;
    jgTabView.setOnClickListener(null);
    jgTabView = null;
    historyPushItemView.setOnClickListener(null);
    historyPushItemView = null;
    collectItemView.setOnClickListener(null);
    collectItemView = null;
    inviteCodeItemView.setOnClickListener(null);
    inviteCodeItemView = null;
    paikeItemView.setOnClickListener(null);
    paikeItemView = null;
    profitItemView.setOnClickListener(null);
    profitItemView = null;
    signScoreView.setOnClickListener(null);
    signScoreView = null;
    userSignedView.setOnClickListener(null);
    userSignedView = null;
    dynamicPublishView.setOnClickListener(null);
    dynamicPublishView = null;
    dynamicFollowView.setOnClickListener(null);
    dynamicFollowView = null;
    dynamicFansView.setOnClickListener(null);
    dynamicFansView = null;
    dynamicThumbView.setOnClickListener(null);
    dynamicThumbView = null;
    // Both toolbar items, the head score layout and the three listener-only views are released the
    // same way, which completes the teardown of every listener set in the constructor.
    imgTitleBackView.setOnClickListener(null);
    imgTitleBackView = null;
    imgTitleAvatarView.setOnClickListener(null);
    imgTitleAvatarView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    headScoreView.setOnClickListener(null);
    headScoreView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    personasTabView.setOnClickListener(null);
    personasTabView = null;
    helpTabView.setOnClickListener(null);
    helpTabView = null;
  }
}
