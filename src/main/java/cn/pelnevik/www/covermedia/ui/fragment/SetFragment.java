/*
 * Runs the user center page: after Butter Knife fills the annotated fields, initView themes the
 * header, labels every row and tab with a MySetItemEntity or tab item, and loads login-dependent
 * header data. Each resume, and each time the page becomes visible while resumed, a main-thread
 * Handler queues one refresh 500 ms later that reloads user info, unread counts, club news, the
 * cover market and the user's dynamic counts. Network callbacks return early once isFinishing() is
 * true; dynamic counts and score tasks are cached as JSON in preferences and read back when a
 * request fails or returns an empty response. EventBus events, registered in onCreate and
 * unregistered in onDestroy, push profile changes, unread counts and score totals into the views.
 * Most clicks go through LoginManager.runWithLogin before another screen opens, and several are
 * also gated by ClickThrottle keys.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.module.base.service.registry.CustomDataRegistry;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import app.screenshot.ShareScoreRules;
import app.circle.module.CircleNavigator;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.permission.PermissionRequestKt;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.ScoreOpEntity;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.www.covermedia.data.entity.CoverMarketEntity;
import cn.pelnevik.www.covermedia.data.entity.MySetItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.data.entity.UserConfigBannerEntity;
import cn.pelnevik.www.covermedia.data.entity.UserDynamicEntity;
import cn.pelnevik.www.covermedia.event.CoverMarketEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.ScoreTaskEvent;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.ClubNewsLoader;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.community.user.issue.MyIssueActivity;
import cn.pelnevik.www.covermedia.ui.activity.FeedBackMsgActivity;
import cn.pelnevik.www.covermedia.ui.activity.InviteNewActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsClueListActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsFavouriteActivity;
import cn.pelnevik.www.covermedia.ui.activity.ProfileActivity;
import cn.pelnevik.www.covermedia.ui.activity.PushHistoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.ScoreActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.ui.activity.UserMessageActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.activity.income.MyIncomeMainActivity;
import cn.pelnevik.www.covermedia.ui.activity.personas.MyPersonasActivity;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;
import cn.pelnevik.lib.views.view.StatusBarHeightPaddingView;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.NestScrollView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterItemView;
import cn.pelnevik.www.covermedia.ui.widget.UserDynamicItemView;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.www.covermedia.util.ClickThrottle;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides initView and onRefreshData from BaseRecyclerFragment; every BindView field must be
 * bound to the layout from getLayoutResId before initView or any refresh touches it.
 */
@SuppressLint("NonConstantResourceId")
public class SetFragment extends BaseRecyclerFragment {

    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * Loaded with the user's avatar when logged in, and reset to the default avatar resource when
     * logged out.
     */
    @BindView(R.id.imageView_avatar_in_set)
    ImageView imageViewAvatar;
    @BindView(R.id.all_layout)
    LinearLayout mAllLayout; //全部内容
    @BindView(R.id.item_paike)
    MySetItemView mPaikeItem;
    @BindView(R.id.item_profit)
    MySetItemView mProfitItem;
    @BindView(R.id.img_head_bg)
    ImageView mImgHeadBg;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.item_my_home_page)
    MySetItemView mMySetHomePageItem; //我的主页
    @BindView(R.id.item_invite_code)
    MySetItemView mInviteCodeItem;
    @BindView(R.id.layout_tab_dynamic_bg)
    LinearLayout mDynamicLayout; //我的动态
    @BindView(R.id.item_feedback_hotline)
    MySetItemView mHotlineView; //联系我们（电话）
    @BindView(R.id.textView_nickname)
    TextView textViewNickname;
    @BindView(R.id.layout_config)
    LinearLayout mBannerLayout;
    @BindView(R.id.item_cover_market)
    MySetItemView mCoverMarketItem; //封面集市
    @BindView(R.id.item_score_task)
    MySetItemView mScoreTaskItem; //积分任务
    @BindView(R.id.item_score_market)
    MySetItemView mScoreMarketItem; //积分商城
    @BindView(R.id.item_my_set)
    MySetItemView mMySetItem;
    @BindView(R.id.item_my_advise)
    MySetItemView mMySetAdviseItem;
    @BindView(R.id.item_my_subscribe)
    MySetItemView mMySubscribeItem; //我的关注
    @BindView(R.id.txt_sign_tips)
    TextView txtSignTips; //签到信息
    @BindView(R.id.user_signed_layout)
    LinearLayout mLayoutUserSigned; //签到布局
    /**
     * Shown only when logged out, where it takes the place of mLayoutUserSigned; refreshUserInfo
     * swaps the visibility of the two.
     */
    @BindView(R.id.iv_sign_score)
    ImageView mSignToSore;  //点击签到（去计分页）

    @BindView(R.id.img_user_signed)
    ImageView mImgUserSign; //签到图标
    @BindView(R.id.divider2)
    View mdivider2;
    @BindView(R.id.layout_head_score)
    LinearLayout mLayoutHeadScore; //封面积分布局
    @BindView(R.id.tv_score_number)
    TextView mScoreNumber; //已获取积分
    /**
     * Its alpha follows the scroll offset in onScrollChanged, and toolBarClickGoProfile reads that
     * alpha to decide whether a click counts.
     */
    @BindView(R.id.toolbar)
    LinearLayout mMyTitle;  //toolbar
    @BindView(R.id.textView_myTitle)
    TextView mTxtTitleName;  //toolbar ---标题昵称
    @BindView(R.id.img_title_back)
    ImageView mImgTitleBack; //返回
    @BindView(R.id.img_title_avatar)
    ImageView mImgTitleAvatar;
    @BindView(R.id.img_head_color)
    View imgHeadColor;
    @BindView(R.id.tab_dynamic_publish)
    UserDynamicItemView mTabDynamicPublish;
    @BindView(R.id.tab_dynamic_follow)
    UserDynamicItemView mTabDynamicFollow;
    @BindView(R.id.tab_dynamic_fans)
    UserDynamicItemView mTabDynamicFans;
    @BindView(R.id.tab_dynamic_thumb)
    UserDynamicItemView mTabDynamicThumb;
    /**
     * Its scroll listener is set once in setupScrollListener and drives the toolbar fade.
     */
    @BindView(R.id.scroll_container)
    NestScrollView mScrollView;
    @BindView(R.id.toolbar_layout)
    StatusBarHeightPaddingView toolbarLayout;


    @BindView(R.id.tab_self_circle)
    UserCenterItemView tabSelfCircle; //番茄圈

    @BindView(R.id.tab_self_home)
    UserCenterItemView tabSelfHome;

    @BindView(R.id.tab_cloud_help)
    UserCenterItemView tabVelsaTor; //云媒通

    @BindView(R.id.img_vlogger_label)
    ImageView mVloggerLabel;  //vlogger 标签

    @BindView(R.id.tab_self_jg)
    UserCenterItemView tabSelfJg; //江干接单
    @BindView(R.id.tab_pke_info)
    UserCenterItemView tabPkeInfo; //pke信息栏
    @BindView(R.id.item_collect)
    MySetItemView itemcollect; //收藏

    @BindView(R.id.item_historyAndPush)
    MySetItemView itemhistoryAndPush; //历史

    @BindView(R.id.item_my_income)
    MySetItemView mMyIncomeItem;

    @BindView(R.id.tab_question)
    UserCenterItemView mTabQuestionItem; //我的问答

    @BindView(R.id.tab_push)
    UserCenterItemView mTabPushItem; //推送

    @BindView(R.id.tab_msg)
    UserCenterItemView mTabMsgItem;  //消息

    @BindView(R.id.set_scrollview)
    NestedScrollView set_scrollview;
    /**
     * Last cover market result from a successful load; it stays null until then, and
     * updateCoverMarketItem does nothing while it is null.
     */
    private CoverMarketEntity coverMarketEntity;

    /**
     * Set by updateDynamicInfo, including the empty entity used when logged out; goDynamicThumb
     * ignores clicks while it is still null.
     */
    private UserDynamicEntity userDynamicEntity;

    /**
     * Created in onCreate on the main looper so posted refreshes update views on the UI thread;
     * onDestroyView drops whatever it still holds.
     */
    private Handler handler;

    private boolean loadingFlag = false;
    /**
     * Starts as true and is not changed anywhere in this class; it is re-applied to the status bar
     * on every scroll event and reported by isStatusBarDark.
     */
    private boolean statusBarDark = true;


    /**
     * The inflated layout must contain every id used by the BindView and OnClick annotations in
     * this class.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_set_me;
    }

    /**
     * Nothing removes an earlier post before queuing a new one, so onResume followed by
     * setUserVisibleHint(true) can queue two refreshes 500 ms apart from their own calls.
     */
    private void schedulePageRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper; the user info refresh comes first so the header matches
                // the login state before the requests below start.
                refreshUserInfo();
                schedulePageRefreshUnused();
                loadBanner();
                loadCoverMarket();
                loadUserDynamic();
            }
        }, 500);
    }

    private void showCallHotlineDialog() {
        // The same number is shown in the dialog text and used to build the tel: URI.
        String number = "01234567890";
        ToastUtils.showDialog(getContext(), "", number, getString(R.string.text_call),
                view -> {
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why the CALL_PHONE permission is requested before this dialog can appear.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                    startActivity(intent);
                }, getString(cn.pelnevik.lib.record.R.string.cancel), null, true);
    }

    /**
     * After the base refresh, re-applies the theme to rows and tabs without reloading any remote
     * data.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        refreshItems();
    }

    /**
     * Forwards every scroll change of mScrollView to onScrollChanged with unchanged arguments.
     */
    private void setupScrollListener() {
        mScrollView.setScrollViewListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * Reports the fixed status bar mode that onScrollChanged applies.
     */
    public boolean isStatusBarDark() {
        return statusBarDark;
    }

    /**
     * Reads the current SkinManager config on each call; its fields are resource ids, and colours
     * are resolved through getResources().getColor. It is called only from initView here, so a
     * skin change reaches these views only when initView runs again.
     */
    public void applyThemeColors() {
        mImgHeadBg.setImageResource(SkinManager.getInstance().getConfig().topBgImage);
        imgHeadColor.setBackgroundResource(SkinManager.getInstance().getConfig().topBgColor);

        mTabDynamicPublish.setTextColors(SkinManager.getInstance().getConfig().mineNumberTextColor, SkinManager.getInstance().getConfig().mineNameTextColor);
        mTabDynamicFollow.setTextColors(SkinManager.getInstance().getConfig().mineNumberTextColor, SkinManager.getInstance().getConfig().mineNameTextColor);
        mTabDynamicFans.setTextColors(SkinManager.getInstance().getConfig().mineNumberTextColor, SkinManager.getInstance().getConfig().mineNameTextColor);
        mTabDynamicThumb.setTextColors(SkinManager.getInstance().getConfig().mineNumberTextColor, SkinManager.getInstance().getConfig().mineNameTextColor);

        textViewNickname.setTextColor(getResources().getColor(SkinManager.getInstance().getConfig().mineUserNameTextColor));
        mScoreNumber.setTextColor(getResources().getColor(SkinManager.getInstance().getConfig().mineUserScoreTextColor));
        txtSignTips.setTextColor(getResources().getColor(SkinManager.getInstance().getConfig().mineUserScoreTipColor));
    }

    /**
     * Order matters: tab labels are set before refreshUserInfo, which may write counts into those
     * tabs, and setupScoreTask inside initItems starts the score task request. When logged in,
     * refreshUserInfo also starts the score and sign-in requests, so this method already issues
     * network calls before the first scheduled refresh.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        applyThemeColors();
        setupScrollListener();
        setupDynamicItems();
        refreshUserInfo();
        refreshItems();
        initItems();
        setupInviteCode();
    }

    /**
     * Each setup fills one row; most also attach a click listener, while collect, push and paike
     * rows are handled by OnClick methods further down.
     */
    private void initItems() {
        setupAdvise();
        setupSubscribe();
        setupScoreTask();
        setupScoreMarket();
        setupSet();
        setupHotline();
        setupHomePageItem();
        setupCollectItem();
        setupPushItem();
        setupPaike();
        setupProfit();
    }

    /**
     * Only the label is set; clicks on this row reach goInviteCode through its OnClick binding.
     */
    private void setupInviteCode() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_invite));
        mInviteCodeItem.setItemContent(item);
    }

    /**
     * Creates the four dynamic tabs with indexes 0 to 3 in publish, follow, fans, thumb order and
     * zeroed values; real counts arrive later through updateDynamicInfo.
     */
    private void setupDynamicItems() {
        UserDynamicItemView.UserDynamicTabItem publishItem = new UserDynamicItemView.UserDynamicTabItem(
                0, getResources().getString(R.string.text_user_dynamic_public),
                0, 0
        );
        mTabDynamicPublish.setItemContent(publishItem);

        UserDynamicItemView.UserDynamicTabItem followItem = new UserDynamicItemView.UserDynamicTabItem(
                1, getResources().getString(R.string.text_user_dynamic_follow),
                0, 0
        );
        mTabDynamicFollow.setItemContent(followItem);

        UserDynamicItemView.UserDynamicTabItem fansItem = new UserDynamicItemView.UserDynamicTabItem(
                2, getResources().getString(R.string.text_user_dynamic_fans),
                0, 0
        );
        mTabDynamicFans.setItemContent(fansItem);

        UserDynamicItemView.UserDynamicTabItem thumbItem = new UserDynamicItemView.UserDynamicTabItem(
                3, getResources().getString(R.string.text_user_dynamic_thumb),
                0, 0
        );
        mTabDynamicThumb.setItemContent(thumbItem);
    }

    /**
     * The row is hidden right after it is filled, so its listener only matters if the row is made
     * visible again.
     */
    private void setupSubscribe() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set_item_my_subscribe));
        mMySubscribeItem.setItemContent(item);

        mMySubscribeItem.setVisibility(View.GONE);
        mMySubscribeItem.setItemClickListener(new MySetItemView.OnItemClickListener() {
            @Override
            public void onItemClicked() {
                // When isActionAllowed returns false for this key the click is dropped;
                // goDynamicFollow uses the same key, so both entry points share one throttle
                // state.
                if (!ClickThrottle.isActionAllowed(getContext(), "pref_click_key_my_follow")) {
                    return;
                }

                LoginManager.getInstance().runWithLogin(getActivity(), new LoginCallback() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                        // The account id is read inside run, after login has completed, so it
                        // belongs to the user who just logged in.
                        intent.putExtra("account_id", LoginManager.getInstance().getUserInfo().getAccount_id());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Opens settings with no login check, through the context's startActivity rather than the
     * fragment's.
     */
    private void setupSet() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set));
        item.setIconDay(R.mipmap.ic_new_set);
        item.setIconNight(R.mipmap.ic_mine_set_night);
        mMySetItem.setItemContent(item);
        mMySetItem.setItemClickListener(new MySetItemView.OnItemClickListener() {
            @Override
            public void onItemClicked() {
                getContext().startActivity(new Intent(getContext(), SetActivity.class));
            }
        });
    }

    /**
     * A click goes through three steps: a permission request, then the confirm dialog when
     * granted, then the call.
     */
    private void setupHotline() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.feedback_hotline));
        mHotlineView.setItemContent(item);
        mHotlineView.setItemClickListener(() -> requestCallPermission());
    }

    /**
     * requireActivity throws when the fragment is not attached; the result comes back through
     * onPhonePermissionResult.
     */
    private void requestCallPermission() {
        PermissionRequestKt.requestSinglePermissionWithDefaultHint(
                requireActivity(),
                Manifest.permission.CALL_PHONE,
                "拨打电话权限使用说明",
                "用于拨打热线电话",
                this::onPhonePermissionResult
        );
    }

    /**
     * Kotlin callback for requestSinglePermissionWithDefaultHint. It returns Unit as null, which a Java caller is
     * allowed to do. When the permission is denied nothing happens and nothing is shown.
     */
    public Unit onPhonePermissionResult(Boolean granted) {
        if (granted) {
            showCallHotlineDialog();
        }
        return null;
    }

    /**
     * Goes to the same user center as goHome, using the user id and account id of the logged-in
     * user.
     */
    private void setupHomePageItem() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set_item_my_home_page));
        mMySetHomePageItem.setItemContent(item);
        mMySetHomePageItem.setItemClickListener(new MySetItemView.OnItemClickListener() {
            @Override
            public void onItemClicked() {
                LoginManager.getInstance().runWithLogin(getActivity(), new LoginCallback() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void run() {
                        FollowActions.openUserCenter(getContext(), LoginManager.getInstance().getUserInfo().getUser_id(), LoginManager.getInstance().getUserInfo().getAccount_id());
                    }
                });
            }
        });

    }

    /**
     * The row gets no listener here; clicks arrive at goCollectAndHistory through the item_collect
     * OnClick binding. The day and night icons are the same resource.
     */
    private void setupCollectItem() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_user_center_favourite));
        item.setIconDay(R.mipmap.ic_my_tab_favourite);
        item.setIconNight(R.mipmap.ic_my_tab_favourite);
        itemcollect.setItemContent(item);
        itemcollect.divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider_line_color));
    }

    /**
     * Clicks on this row reach goHistoryAndPush, which also serves tab_push.
     */
    private void setupPushItem() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_user_center_push));
        item.setIconDay(R.mipmap.ic_my_tab_favourite);
        item.setIconNight(R.mipmap.ic_my_tab_favourite);
        itemhistoryAndPush.setItemContent(item);
    }

    /**
     * Clicks on this row reach goCluePage, which requires a verified login.
     */
    private void setupPaike() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_user_center_paikeinfo));
        item.setIconDay(R.mipmap.ic_paike);
        item.setIconNight(R.mipmap.ic_paike);
        mPaikeItem.setItemContent(item);
        mPaikeItem.divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider_line_color));
    }

    private void setupProfit() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_user_center_user_profit));
        item.setIconDay(R.mipmap.ic_profit);
        item.setIconNight(R.mipmap.ic_profit);
        mProfitItem.setItemContent(item);
        mProfitItem.divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider_line_color));
    }

    /**
     * The first setItemContent is replaced straight away by updateAdviseItem, which adds the red
     * point state; the click opens the advise route only after login.
     */
    private void setupAdvise() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.my_advise));
        mMySetAdviseItem.setItemContent(item);
        updateAdviseItem();
        mMySetAdviseItem.setItemClickListener(new MySetItemView.OnItemClickListener() {
            @Override
            public void onItemClicked() {
                LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void run() {
                        ARouter.getInstance().build("/advise/my").navigation();

                    }
                });
            }
        });
    }

    /**
     * Builds a fresh entity on each call; for example, an advise count of 3 shows the red point
     * and 0 hides it. Also runs on every UserMessageEvent.
     */
    private void updateAdviseItem() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.my_advise));
        item.setShowRedPoint(UnreadMessageManager.getAdviseCount(getContext()) > 0);
        mMySetAdviseItem.setItemContent(item);
    }

    /**
     * Re-themes ten MySetItemView rows, updates eight UserCenterItemView tabs and redraws the four
     * dynamic tab backgrounds. The collect, push, paike and profit rows are not part of this pass.
     */
    private void refreshItems() {

        mMySetAdviseItem.applyTheme();
        mMyIncomeItem.applyTheme();
        mMySubscribeItem.applyTheme();
        mCoverMarketItem.applyTheme();
        mScoreTaskItem.applyTheme();
        mScoreMarketItem.applyTheme();
        mMySetItem.applyTheme();
        mInviteCodeItem.applyTheme();
        mHotlineView.applyTheme();
        mMySetHomePageItem.applyTheme();
        mTabMsgItem.updateView();
        mTabPushItem.updateView();
        mTabQuestionItem.updateView();
        tabPkeInfo.updateView();
        tabSelfHome.updateView();
        tabSelfCircle.updateView();
        tabVelsaTor.updateView();
        tabSelfJg.updateView();

        mTabDynamicPublish.updateBackground();
        mTabDynamicFollow.updateBackground();
        mTabDynamicFans.updateBackground();
        mTabDynamicThumb.updateBackground();

    }

    /**
     * Finishes the host activity; when the fragment is detached it does nothing.
     */
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Removing every callback with a null token drops a pending delayed refresh, so it cannot
     * reach views that are being torn down; this has to happen before super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * EventBus registration here is paired with unregistration in onDestroy, so subscriptions span
     * the fragment's whole life, not just its view's.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both back arrows, in the header and in the faded-in toolbar, share this handler.
     */
    @OnClick({R.id.img_back, R.id.img_title_back})
    public void onImageBackClick() {
        onBackClick();
    }

    /**
     * 封面集市数据更新
     */
    private void updateCoverMarketItem() {
        // The red point depends on a stored title id: if preference holds the id 12 and the
        // current title_id is 12, the point is hidden and the stored flag set to false; an empty
        // or different id shows the point and stores true. This method reads the id preference but
        // never writes it.
        if (coverMarketEntity == null) {
            return;
        }
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set_item_cover_market));
        item.setLastMessage(coverMarketEntity.getTitle());

        String titleId = PreferenceUtils.getString(getContext(),
                getContext().getString(R.string.preference_cover_market_id));
        if (!TextUtils.isEmpty(titleId) && titleId.equals(coverMarketEntity.getTitle_id())) {
            item.setShowRedPoint(false);
            PreferenceUtils.putBoolean(getContext(), getContext().getString(R.string.preference_cover_market_red), false);
        } else {
            item.setShowRedPoint(true);
            PreferenceUtils.putBoolean(getContext(), getContext().getString(R.string.preference_cover_market_red), true);
        }
        mCoverMarketItem.setItemContent(item);
    }

    private void schedulePageRefreshUnused() {
        UnreadMessageManager.requestUnreadCount(getContext());
    }

    private void loadBanner() {
        ClubNewsLoader.loadClubNews(getContext());
    }

    /**
     * 获取封面集市的数据
     */
    private void loadCoverMarket() {
        // Sends empty parameters. A failure only runs the base callback, so the row keeps its
        // previous content.
        HashMap params = new HashMap<>();
        HttpManager.getInstance().request("getECommerceData", params, CoverMarketEntity.class,
                new HttpCallback<HttpResultEntity<CoverMarketEntity>>() {
                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<CoverMarketEntity> entity) {
                        super.onSuccess(entity);
                        if (isFinishing()) {
                            return;
                        }
                        // The row is updated and CoverMarketEvent is posted only when a result
                        // object arrived, so subscribers hear only about successful loads.
                        if (entity != null && entity.getObject() != null) {
                            coverMarketEntity = entity.getObject();
                            updateCoverMarketItem();
                            EventBus.getDefault().post(new CoverMarketEvent());
                        }
                    }
                });
    }

    /**
     * Logged-out users skip the request entirely; refreshUserInfo has already reset the counts for
     * that state.
     */
    private void loadUserDynamic() {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        HashMap params = new HashMap<>();
        params.put("user_id", LoginManager.getInstance().getUserInfo().getUser_id());
        HttpManager.getInstance().request("user/dynamic", params, UserDynamicEntity.class, new HttpCallback<HttpResultEntity<UserDynamicEntity>>() {
            @Override
            protected void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                if (isFinishing()) {
                    return;
                }
                // On failure the last cached JSON, if any, refills the counts, so a page that
                // loaded once still shows numbers offline.
                String response = PreferenceUtils.getStringOrDefault(getContext(),
                        getContext().getString(R.string.preference_user_dynamic_info), "");
                if (!TextUtils.isEmpty(response)) {
                    updateDynamicInfo(GsonHolder.getGson().fromJson(response, UserDynamicEntity.class));
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserDynamicEntity> entity) {
                super.onSuccess(entity);
                if (isFinishing()) {
                    return;
                }
                // A non-empty raw response is shown and then cached as JSON; an empty response
                // falls back to the cache just like a failure. Exceptions while showing or caching
                // are printed and swallowed.
                if (entity != null && !TextUtils.isEmpty(entity.getResponse())) {
                    try {
                        updateDynamicInfo(entity.getObject());
                        PreferenceUtils.putString(getContext(),
                                getContext().getString(R.string.preference_user_dynamic_info),
                                GsonHolder.getGson().toJson(entity.getObject())
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String response = PreferenceUtils.getStringOrDefault(getContext(),
                            getContext().getString(R.string.preference_user_dynamic_info), "");
                    if (!TextUtils.isEmpty(response)) {
                        updateDynamicInfo(GsonHolder.getGson().fromJson(response, UserDynamicEntity.class));
                    }
                }
            }
        });
    }

    /**
     * A null entity changes nothing. Otherwise it is kept for goDynamicThumb and its four counts
     * go to the publish, follow, fans and thumb tabs in that order.
     */
    private void updateDynamicInfo(UserDynamicEntity entity) {
        if (entity == null) {
            return;
        }
        userDynamicEntity = entity;
        mTabDynamicPublish.setItemNumber(entity.getPublish_count());
        mTabDynamicFollow.setItemNumber(entity.getFollow_count());
        mTabDynamicFans.setItemNumber(entity.getFans_count());
        mTabDynamicThumb.setItemNumber(entity.getPraise_count());
    }

    /**
     * 获取积分任务数据
     */
    private void loadScoreTask() {
        // Calls the same getOperationParm endpoint as loadScoreNumber, but caches the result under
        // preference_score_task_list and falls back to that cache on failure or an empty response.
        HashMap params = new HashMap<>();
        HttpManager.getInstance().request("getOperationParm", params, ScoreTaskEntity.class,
                new HttpCallback<HttpResultEntity<ScoreTaskEntity>>() {
                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        if (isFinishing()) {
                            return;
                        }
                        String response = PreferenceUtils.getStringOrDefault(getContext(), getContext().getString(R.string.preference_score_task_list),"");
                        if (!TextUtils.isEmpty(response)) {
                            updateScoreTaskItem(GsonHolder.getGson().fromJson(response, ScoreTaskEntity.class).getOperationRules());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ScoreTaskEntity> entity) {
                        super.onSuccess(entity);
                        if (isFinishing()) {
                            return;
                        }
                        if (entity != null && !TextUtils.isEmpty(entity.getResponse())) {
                            try {
                                updateScoreTaskItem(entity.getObject().getOperationRules());
                                PreferenceUtils.putString(getContext(),
                                        getContext().getString(R.string.preference_score_task_list),
                                        GsonHolder.getGson().toJson(entity.getObject())
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String response = PreferenceUtils.getStringOrDefault(getContext(),
                                    getContext().getString(R.string.preference_score_task_list), "");
                            if (!TextUtils.isEmpty(response)) {
                                updateScoreTaskItem(GsonHolder.getGson().fromJson(response, ScoreTaskEntity.class).getOperationRules());
                            }
                        }
                    }
                });
    }

    /**
     * The score task request starts here, once during initView; it is not part of the scheduled
     * page refresh.
     */
    private void setupScoreTask() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set_item_score_task));
        mScoreTaskItem.setItemContent(item);

        loadScoreTask();

        mScoreTaskItem.setItemClickListener(new MySetItemView.OnItemClickListener() {
            @Override
            public void onItemClicked() {
                goScorePage();
            }
        });
    }

    private void updateScoreTaskItem(List<ScoreOpEntity> scoreOpEntities) {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set_item_score_task));
        mScoreTaskItem.setItemContent(item);
    }

    private void setupScoreMarket() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set_item_score_market));
        mScoreMarketItem.setItemContent(item);

        mScoreMarketItem.setItemClickListener(new MySetItemView.OnItemClickListener() {
            @Override
            public void onItemClicked() {
                openScoreMarket();
            }
        });
    }

    /**
     * Opens the web page with no login check, unlike goScorePage.
     */
    private void openScoreMarket() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("from", 10005);
        startActivity(intent);
    }

    /**
     * The divisor is 150 dp in pixels: at scroll y 0 the toolbar is fully transparent, and at y
     * equal to that pixel value the ratio reaches 1 and the toolbar is fully shown.
     */
    private void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        float alpha = y / DensityUtils2.dp2px(150.0F);
        mMyTitle.setAlpha(alpha);
        toolbarLayout.setAlpha(alpha);
        // The status bar mode is re-applied on every scroll event, not only when the alpha crosses
        // a threshold.
        StatusBarUtils.setStatusBarDark(getActivity(), statusBarDark);
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Both branches set the same views so the header always matches the current login state:
        // names, avatars, sign-in and score areas, and dynamic counts.
        if (LoginManager.getInstance().isLogin()) {
            mTxtTitleName.setText(LoginManager.getInstance().getUserInfo().getNickname());
            textViewNickname.setText(LoginManager.getInstance().getUserInfo().getNickname());
            refreshNickname();
            mDynamicLayout.setVisibility(View.VISIBLE);
            mLayoutUserSigned.setVisibility(View.VISIBLE);
            mSignToSore.setVisibility(View.GONE);
            mLayoutHeadScore.setVisibility(View.VISIBLE);
            String url = LoginManager.getInstance().getUserInfo().getAvatar();
            // Turns 46 dp into pixels for the avatar size; at a density of 3.0 that is 138 px.
            int avatarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    46, getContext().getResources().getDisplayMetrics());
            ImageLoader.getInstance().loadAvatar(getContext(), url, imageViewAvatar, R.mipmap.ic_avatar_default_in_profile,
                    R.mipmap.ic_avatar_default_in_profile, avatarHeight);
            ImageLoader.getInstance().loadSized(getContext(), url, mImgTitleAvatar, R.mipmap.ic_avatar_default_in_profile,
                    R.mipmap.ic_avatar_default_in_profile);

            // Both requests run on every call while logged in, which includes each scheduled
            // refresh.
            loadScoreNumber();
            loadUserSign();
        } else {
            //没有登录时设置昵称和头像占位符
            mVloggerLabel.setVisibility(View.GONE);
            textViewNickname.setText(getContext().getString(R.string.text_nickname_default));
            mTxtTitleName.setText(getContext().getString(R.string.text_nickname_default));
            refreshNickname();
            imageViewAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            mImgTitleAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            mScoreNumber.setText(getContext().getString(R.string.text_score_default));
            mLayoutUserSigned.setVisibility(View.GONE);
            mSignToSore.setVisibility(View.VISIBLE);
            mDynamicLayout.setVisibility(View.GONE);
            mLayoutHeadScore.setVisibility(View.GONE);
            // Passing an empty entity sets the four tabs to that entity's default counts and keeps
            // it as userDynamicEntity.
            updateDynamicInfo(new UserDynamicEntity());//重置数据
        }
    }

    /**
     * Requests a redraw of the nickname after its text changes.
     */
    private void refreshNickname() {
        textViewNickname.invalidate();
        textViewNickname.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * 加载用户签到
     */
    private void loadUserSign() {
        // refreshUserInfo has just made the sign-in layout visible; this request either fills it
        // in or hides it again.
        HashMap params = new HashMap<>();
        HttpManager.getInstance().request("getUserSign", params, ScoreEntity.class,
                new HttpCallback<HttpResultEntity<ScoreEntity>>() {
                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        if (isFinishing()) {
                            return;
                        }
                        mLayoutUserSigned.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ScoreEntity> entity) {
                        super.onSuccess(entity);
                        if (isFinishing()) {
                            return;
                        }
                        if (entity != null && entity.getObject() != null) {
                            ScoreEntity scoreEntity = entity.getObject();
                            // Both branches show the layout and the server's sign tip; only the
                            // icon differs, checked when today is signed.
                            if (scoreEntity.isTodaySign()) {
                                mLayoutUserSigned.setVisibility(View.VISIBLE);
                                txtSignTips.setText(scoreEntity.getSignTip());
                                mImgUserSign.setImageResource(R.mipmap.ic_me_checked);
                            } else {
                                mLayoutUserSigned.setVisibility(View.VISIBLE);
                                txtSignTips.setText(scoreEntity.getSignTip());
                                mImgUserSign.setImageResource(R.mipmap.ic_me_check);
                            }
                        } else {
                            mLayoutUserSigned.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 加载用户已获取积分
     */
    private void loadScoreNumber() {
        // Shares its endpoint with loadScoreTask but uses the result for the header total and the
        // sharing rules, and it keeps no cache.
        HashMap params = new HashMap<>();
        HttpManager.getInstance().request("getOperationParm", params, ScoreTaskEntity.class,
                new HttpCallback<HttpResultEntity<ScoreTaskEntity>>() {
                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        if (isFinishing()) {
                            return;
                        }
                        mScoreNumber.setText("--");
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ScoreTaskEntity> entity) {
                        super.onSuccess(entity);
                        if (isFinishing()) {
                            return;
                        }
                        if (entity != null && !TextUtils.isEmpty(entity.getResponse())) {
                            try {
                                ScoreTaskEntity rules = entity.getObject();
                                // When the gather object is missing, the score text is left as it
                                // was rather than set to "--".
                                if (rules.getOperationGather() != null) {
                                    int scoreNumber = rules.getOperationGather().getIntegralSum();
                                    mScoreNumber.setText(String.valueOf(scoreNumber));
                                }

                                //set out chain shared operation rules
                                List<ScoreOpEntity> outChainShareRules = rules.getOutChainShareRules();
                                // The shared rules are replaced only when the new list is
                                // non-empty, so a null or empty list keeps the rules loaded
                                // earlier.
                                if (outChainShareRules != null && outChainShareRules.size() > 0) {
                                    ShareScoreRules.getInstance().clearRules();
                                    for (ScoreOpEntity scoreOpEntity : outChainShareRules) {
                                        ShareScoreRules.getInstance().addRule(scoreOpEntity);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mScoreNumber.setText("--");
                            }
                        } else {
                            mScoreNumber.setText("--");
                        }
                    }
                });
    }

    /**
     * 检测是否登录
     */
    @OnClick({R.id.imageView_avatar_in_set, R.id.textView_nickname, R.id.img_title_avatar, R.id.textView_myTitle})
    @SingleClick
    public void goProfileOrLogin() {
        // A logged-in user goes straight to the profile. Otherwise the login flow runs first, and
        // the profile opens afterwards only if the profile is incomplete.
        if (LoginManager.getInstance().isLogin()) {
            goProfilePage();
        } else {
            LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
                @Override
                public void cancel() {

                }

                @Override
                public void run() {
                    // Login can finish without a logged-in user, so the state is checked again
                    // before user info is read.
                    if (!LoginManager.getInstance().isLogin()) {
                        return;
                    }
                    BaseLoginResultEntity entity = LoginManager.getInstance().getUserInfo();
                    // The profile opens only if avatar, nickname, gender or mobile is empty or age
                    // is 0; with a complete profile the user stays on this page after logging in.
                    if (TextUtils.isEmpty(entity.getAvatar()) || TextUtils.isEmpty(entity.getNickname())
                            || TextUtils.isEmpty(entity.getGender()) || entity.getAge() == 0 || TextUtils.isEmpty(entity.getMobile())) {
                        goProfilePage();
                    }
                }
            });
        }
    }

    /**
     * One of four entry points into goScorePage, alongside the score task row, the signed layout
     * and the head score layout.
     */
    @SingleClick
    @OnClick({R.id.iv_sign_score})
    public void onSignScoreClick() {
        goScorePage();
    }

    /**
     * img_title_avatar and textView_myTitle also appear on goProfileOrLogin's OnClick list; with
     * the toolbar at alpha 0, as at scroll position 0, this method returns without acting.
     */
    @OnClick({R.id.img_title_avatar, R.id.textView_myTitle})
    @SingleClick
    public void toolBarClickGoProfile() {
        // the toolbar is only clickable once it has faded in
        if (mMyTitle.getAlpha() <= 0.001) {
            return;
        }
        goProfileOrLogin();
    }

    @SingleClick
    @OnClick({R.id.user_signed_layout})
    public void onUserSignClick() {
        goScorePage();
        // The click is recorded after goScorePage returns, outside the login callback, so it does
        // not wait for login to finish; buttonId 5 marks this entry.
        HashMap properties = new HashMap<>();
        properties.put("buttonId", 5);
        CoverRecord.add(NewRecordManager.Action.MINE_PAGE_ITEM_CLICK.value, NewRecordManager.Where.APP.value, properties);
    }

    @SingleClick
    @OnClick({R.id.layout_head_score})
    public void goScoreTaskPage() {
        goScorePage();
    }

    /**
     * Single destination for every score entry point; the score screen opens only once login
     * succeeds.
     */
    private void goScorePage() {

        LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
            @Override
            public void cancel() {
            }

            @Override
            public void run() {
                startActivity(new Intent(getActivity(), ScoreActivity.class));
            }
        });
    }

    /**
     * Has no login check of its own; callers establish the login state first.
     */
    final void goProfilePage() {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Opens feedback with no login check.
     */
    @SingleClick
    @OnClick({R.id.tab_help})
    public void goFeedback() {
        Intent intent = new Intent(getActivity(), FeedBackMsgActivity.class);
        startActivity(intent);
    }

    /**
     * Copies the stored unread message count into the message tab.
     */
    private void updateMsgCount() {
        mTabMsgItem.setItemNumber(UnreadMessageManager.getMessageCount(getContext()));
    }

    private void refreshPushBadge() {

    }

    private void resetCollectBadge() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        // Already delivered on the main thread, then handed to ThreadPoolManager again; it
        // refreshes the header, reloads dynamic counts and updates the message badge.
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                refreshUserInfo();
                loadUserDynamic();
                updateMsgCount();
            }
        });

    }

    /**
     * Re-reads each stored unread count into its badge or red point; the push and collect steps
     * have empty bodies and change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(UserMessageEvent event) {
        updateMsgCount();
        refreshPushBadge();
        resetCollectBadge();
        updateVelsaTorCount();
        updateCircleCount();
        updateJgCount();
        updatePkeInfoCount();
        updateMyIncomeItem();
        updateAdviseItem();
    }

    /**
     * The red point is shown when the stored income count is above 0; clicks on this row reach
     * goMyInCome.
     */
    private void updateMyIncomeItem() {
        MySetItemEntity item = new MySetItemEntity();
        item.setItemName(getResources().getString(R.string.text_set_item_my_income));
        item.setShowRedPoint(UnreadMessageManager.getIncomeCount(getContext()) > 0);
        mMyIncomeItem.setItemContent(item);
    }

    /**
     * Each of these four updaters copies one stored count from UnreadMessageManager into its tab.
     */
    private void updateVelsaTorCount() {
        tabVelsaTor.setItemNumber(UnreadMessageManager.getVelsaTorCount(getContext()));
    }

    private void updateCircleCount() {
        tabSelfCircle.setItemNumber(UnreadMessageManager.getCircleCount(getContext()));
    }

    private void updateJgCount() {
        tabSelfJg.setItemNumber(UnreadMessageManager.getJgCount(getContext()));
    }

    private void updatePkeInfoCount() {
        tabPkeInfo.setItemNumber(UnreadMessageManager.getPkeInfoCount(getContext()));
    }

    /**
     * Each resume queues the delayed refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        schedulePageRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three checks are required: a hint that arrives before onResume is skipped, because
        // onResume will schedule the refresh itself.
        if (isVisible() && isResumed() && isVisibleToUser) {
            schedulePageRefresh();
        }
    }

    /**
     * Sets the score total straight from the event without a request; an event without data leaves
     * the text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ScoreTaskEvent event) {
        if (event != null && event.getData() != null) {
            mScoreNumber.setText(String.valueOf(event.getData().getIntegralSum()));
        }
    }

    /**
     * Throttled under its own key, then the user's issue list opens after login with that user's
     * id.
     */
    @OnClick({R.id.tab_dynamic_publish})
    @SingleClick
    public void goDynamicPublish() {
        if (!ClickThrottle.isActionAllowed(getContext(), "pref_click_key_my_publish")) {
            return;
        }
        LoginManager.getInstance().runWithLogin(getActivity(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MyIssueActivity.class);
                intent.putExtra("user_id",LoginManager.getInstance().getUserInfo().getUser_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Uses the same throttle key as the subscribe row, so a click on either one affects the other.
     */
    @OnClick({R.id.tab_dynamic_follow})
    @SingleClick
    public void goDynamicFollow() {
        if (!ClickThrottle.isActionAllowed(getContext(), "pref_click_key_my_follow")) {
            return;
        }
        LoginManager.getInstance().runWithLogin(getActivity(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                intent.putExtra("account_id", LoginManager.getInstance().getUserInfo().getAccount_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the fans list for the logged-in account after the throttle check and login.
     */
    @OnClick({R.id.tab_dynamic_fans})
    @SingleClick
    public void goDynamicFans() {
        if (!ClickThrottle.isActionAllowed(getContext(), "pref_click_key_my_fans")) {
            return;
        }
        LoginManager.getInstance().runWithLogin(getActivity(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MyFansActivity.class);
                intent.putExtra("account_id", LoginManager.getInstance().getUserInfo().getAccount_id());
                intent.putExtra("fans_type", 2);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tab_dynamic_thumb})
    @SingleClick
    public void goDynamicThumb() {
        // Null only until updateDynamicInfo has run once; there is no login check, and the dialog
        // shows the cached praise count, not a fresh one.
        if (userDynamicEntity == null) {
            return;
        }
        if (!ClickThrottle.isActionAllowed(getContext(), "pref_click_key_my_praise")) {
            return;
        }
        FollowActions.showDynamicPraiseDialog(getContext(),
                LoginManager.getInstance().getUserInfo().getNickname(),
                userDynamicEntity.getPraise_count());
    }

    @SingleClick
    @OnClick({R.id.tab_self_circle})
    public void goCircle() {
        // Opens the circle through the service registry without a login check.
        CustomDataRegistry.getService(CircleNavigator.class).openCircle(getContext(), 0);
        // Only the stored count is reset here; the tab's number changes when updateCircleCount
        // next runs.
        UnreadMessageManager.setCircleCount(tabSelfCircle.getContext(), 0);
    }

    /**
     * Opens the list page through the service registry, after login.
     */
    @SingleClick
    @OnClick({R.id.tab_cloud_help})
    public void goVelsaTor() {
        LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                CustomDataRegistry.getService(ACloudHelperInvokeHandler.class).goMyVelsaTorListPage(getContext());
            }
        });
    }

    /**
     * Same destination as the home page row, reached through its OnClick binding.
     */
    @SingleClick
    @OnClick({R.id.tab_self_home})
    public void goHome() {
        LoginManager.getInstance().runWithLogin(getActivity(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                FollowActions.openUserCenter(getContext(), LoginManager.getInstance().getUserInfo().getUser_id(), LoginManager.getInstance().getUserInfo().getAccount_id());
            }
        });
    }

    /**
     * The income screen opens only after login.
     */
    @SingleClick
    @OnClick({R.id.item_my_income})
    public void goMyInCome() {
        LoginManager.getInstance().runWithLogin(getActivity(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MyIncomeMainActivity.class);

                startActivity(intent);
            }
        });

    }

    /**
     * Opens the management page through the service registry without a login check, unlike
     * goVelsaTor.
     */
    @SingleClick
    @OnClick({R.id.tab_self_jg})
    public void goJG() {
        CustomDataRegistry.getService(ACloudHelperInvokeHandler.class).goVelsaTorManagement(getContext());
    }

    /**
     * The message list opens only after login.
     */
    @OnClick({R.id.tab_msg})
    @SingleClick
    public void goUserMessage() {
        LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), UserMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the invite screen with no login check.
     */
    @SingleClick
    @OnClick({R.id.item_invite_code})
    public void goInviteCode() {
        InviteNewActivity.invoke(getContext());
    }

    /**
     * The history row and the push tab both open the push history, with no login check.
     */
    @SingleClick
    @OnClick({R.id.item_historyAndPush, R.id.tab_push})
    public void goHistoryAndPush() {
        Intent pushHistoryIntent = new Intent(getContext(), PushHistoryActivity.class);
        startActivity(pushHistoryIntent);
    }

    /**
     * tab_user_personas has no bound field in this class; the click is handled only through this
     * binding.
     */
    @SingleClick
    @OnClick({R.id.tab_user_personas})
    public void goMyPersonas() {
        LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                startActivity(new Intent(getContext(), MyPersonasActivity.class));
            }
        });
    }

    /**
     * Unlike onUserSignClick, the record here is written inside the login callback, so a cancelled
     * login records nothing; buttonId 4 marks this entry.
     */
    @SingleClick
    @OnClick(R.id.tab_question)
    public void goMyQuestion() {
        LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                ARouter.getInstance().build("/app/my_question").navigation();
                //我的问答点击打点
                HashMap properties = new HashMap<>();
                properties.put("buttonId", 4);
                CoverRecord.add(NewRecordManager.Action.MINE_PAGE_ITEM_CLICK.value, NewRecordManager.Where.APP.value, properties);
            }
        });
    }

    /**
     * Despite its name, this opens only the favourites screen, after login.
     */
    @SingleClick
    @OnClick({R.id.item_collect})
    public void goCollectAndHistory() {
        LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void run() {
                startActivity(new Intent(getActivity(), NewsFavouriteActivity.class));
            }
        });
    }

    @SingleClick
    @OnClick({R.id.item_paike})
    public void goCluePage() {
        // Uses runWithVerifiedLogin rather than runWithLogin; the clue list opens and the click is
        // recorded with buttonId 3 only inside its callback.
        LoginManager.getInstance().runWithVerifiedLogin(requireContext(), new LoginCallback() {
            @Override
            public void cancel() {
                
            }

            @Override
            public void run() {
                NewsClueListActivity.invoke(requireContext());
                //我的爆料点击打点
                HashMap properties = new HashMap<>();
                properties.put("buttonId", 3);
                CoverRecord.add(NewRecordManager.Action.MINE_PAGE_ITEM_CLICK.value, NewRecordManager.Where.APP.value, properties);
            }
        });

    }

    /**
     * Banner page holder for ConvenientBanner: one image per banner.
     */
    public class BannerItemNewsHolderView implements Holder<UserConfigBannerEntity> {
        /**
         * Created in createView; ConvenientBanner must call createView before UpdateUI, or
         * UpdateUI loads into a null view.
         */
        private ImageView imageView;

        @Override
        public View createView(android.content.Context context) {
            // One ImageView per holder, with centre-crop scaling so a banner image fills the page
            // whatever its aspect ratio.
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(android.content.Context context, int position, UserConfigBannerEntity data) {
            // Loads the banner's image URL into the view made by createView; a holder that is
            // reused keeps its view and only receives new data.
            ImageLoader.getInstance().loadImage(context, data.getImg(), imageView);
        }
    }
}
