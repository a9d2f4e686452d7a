/*
 * Shows a user's profile page: a collapsing header with avatar, name, label icon, follow button
 * and four count items, above a tabbed pager of content fragments. The ids are set by newInstance
 * or updateUser; then initView (when autoLoad is set) or refresh() calls loadUserInfo, whose
 * success runs bindUserInfo (fills the header, builds the pages, attaches listeners) and then
 * loadDynamic for the counts. An AppBarLayout offset listener, registered after a delayed height
 * measurement in onResume, shows a compact toolbar near full collapse and switches scroll watching
 * on the coordinator. Scroll watching and tab selection decide how the first page's auto-play
 * helper is hooked to its list. EventBus events update the follow state and fan count, or reload
 * the counts.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import app.circle.holders.ViewUtils;
import cn.pelnevik.www.covermedia.callback.Resettable;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.UserDynamicEntity;
import cn.pelnevik.lib.third.data.UserInfoEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.listener.NewsListView;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.adapter.IssueFragmentPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.CoverCoordinatorLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterHeadItemView;
import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends BaseRecyclerFragment {

    /**
     * Returns the id passed in by newInstance or updateUser; 0 means the profile is looked up by
     * accountId instead.
     */
    public long getTargetUserId() {
        return targetUserId;
    }

    /**
     * When 0, loadUserInfo sends accountId under the "account_id" key instead of "user_id".
     */
    private long targetUserId = 0;
    /**
     * Starts as the caller's value, but a successful getUserInfo response overwrites it with the
     * returned user id, which every later request, page and follow action then uses.
     */
    private long accountId = 0;
    /**
     * Read only in initView; when false, nothing loads until refresh() is called.
     */
    private boolean autoLoad = true;
    /**
     * When set, the back buttons call its reset() instead of finishing the host activity.
     */
    private Resettable backListener = null;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.page_container)
    ViewPager mContainer;
    @BindView(R.id.btn_follow)
    ImageView mHeadFollow;
    @BindView(R.id.layout_coordinator)
    CoverCoordinatorLayout mLayoutCoordinator;
    @BindView(R.id.tab_dynamic_fans)
    UserCenterHeadItemView mTabDynamicFans;
    @BindView(R.id.tab_dynamic_follow)
    UserCenterHeadItemView mTabDynamicFollow;
    @BindView(R.id.tab_dynamic_publish)
    UserCenterHeadItemView mTabDynamicPublish;
    @BindView(R.id.tab_dynamic_thumb)
    UserCenterHeadItemView mTabDynamicThumb;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_follow)
    ImageView mToolbarFollow;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.toolbar_nickname)
    TextView mToolbarName;
    @BindView(R.id.img_user_avatar)
    ImageView mUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.im_logger_label)
    ImageView mImgLoggerType;
    @BindView(R.id.empty_content_view)
    EmptyMessageView emptyMessageView;
    /**
     * Null until getUserInfo succeeds and again after resetView; most handlers return early while
     * it is null.
     */
    private UserInfoEntity userInfo;
    /**
     * Holds the last counts so the fans event and the thumb dialog can read and adjust them; null
     * until user/dynamic succeeds.
     */
    private UserDynamicEntity dynamicEntity;
    /**
     * Auto-play helper taken from the TrendFragment on page 0; reassigned each time it is needed
     * rather than cached once.
     */
    private NewsListView scrollHelper;
    /**
     * Index of the selected tab, set by the tab listener; auto-play and scroll watching only act
     * while it is 0.
     */
    private int currentTab = 0;

    /**
     * Forwards visibility to the first page's auto-play helper, resuming or pausing it. Nothing
     * happens unless an adapter is set, page 0 is a TrendFragment and tab 0 is selected, so for
     * profiles built with PersonalNewsFragment pages this is a no-op.
     */
    public void setPageVisible(boolean isVisible) {
        IssueFragmentPagerAdapter adapposition = (IssueFragmentPagerAdapter) mContainer.getAdapter();
        if (adapposition == null || !(adapposition.getItem(0) instanceof TrendFragment)||currentTab!=0) {
            return;
        }
        scrollHelper = ((TrendFragment) ((IssueFragmentPagerAdapter) mContainer.getAdapter()).getItem(0)).getAutoPlayHelper();
        if (isVisible) {
            scrollHelper.onResume();
        } else {
            scrollHelper.onPause();
        }

    }

    /**
     * Attached from bindUserInfo after setupPages, so the adapter and its page 0 already exist.
     * Flag 1 and 2 profiles get no listeners because their pages are PersonalNewsFragment, never a
     * TrendFragment.
     */
    private void initListeners() {
        if (userInfo.getFlag() == 1 || userInfo.getFlag() == 2) {
            return;
        }
        // When the header stops scrolling, reattaches the auto-play helper to page 0's
        // RecyclerView; any failure, such as a missing adapter or a different page type, is caught
        // and only printed.
        mLayoutCoordinator.setScrollFinishListener(new HeaderViewPager.ScrollFinishListener() {
            @Override
            public void onScrollFinished() {
                LogUtils.i("zhubo", "个人中心滚动停止1");
                try {
                    TrendFragment fragmentAdapterItem =
                            (TrendFragment) ((IssueFragmentPagerAdapter) mContainer.getAdapter()).getItem(0);
                    scrollHelper = fragmentAdapterItem.getAutoPlayHelper();
                    scrollHelper.attachRecycler(fragmentAdapterItem.getRecyclerView2().getRecyclerView());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before the tab-0 check so that setPageVisible and the offset listener see
                // the switch away from tab 0 too.
                currentTab = tab.getPosition();
                LogUtils.i("zhubo", "mLayoutCoordinator.isEnableScrollWatch()" + mLayoutCoordinator.isScrollWatchEnabled());
                if (currentTab == 0) {

                    IssueFragmentPagerAdapter adapposition =
                            (IssueFragmentPagerAdapter) mContainer.getAdapter();
                    if (adapposition == null) {
                        return;
                    }
                    if (!(adapposition.getItem(0) instanceof TrendFragment)) {
                        return;
                    }
                    TrendFragment fragmentAdapterItem =
                            (TrendFragment) adapposition.getItem(0);
                    scrollHelper = fragmentAdapterItem.getAutoPlayHelper();
                    // The 200 ms delay gives the pager time to settle on page 0. Then the
                    // coordinator state picks the hookup: attachRecycler while scroll watching is
                    // on, that is the header is not fully collapsed, otherwise bindScroll.
                    ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLayoutCoordinator.isScrollWatchEnabled()) {
                                scrollHelper.attachRecycler(fragmentAdapterItem.getRecyclerView2().getRecyclerView());
                            } else {
                                scrollHelper.bindScroll(fragmentAdapterItem.getRecyclerView2().getRecyclerView());

                            }

                        }
                    }, 200);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Does nothing when both ids are unchanged. Otherwise it stores the new ids and listener and
     * clears the screen through resetView, but it does not load anything; refresh() sends the
     * request.
     */
    public void updateUser(long _targetUserId, long accountId, Resettable backListener) {
        if (_targetUserId == getTargetUserId() && accountId == getAccountId()) {
            return;
        }
        setAccountId(accountId);
        setTargetUserId(_targetUserId);
        setBackListener(backListener);
        resetView();
    }

    /**
     * True only with a logged-in user whose account id equals accountId; the follow buttons are
     * hidden in that case.
     */
    private boolean isCurrentUser() {
        return LoginManager.getInstance().isLogin()
                && LoginManager.getInstance().getUser().getAccount_id() == accountId;
    }

    /**
     * Follow statuses 1 and 3 count as followed; 0, 2 and any other value, or no loaded user,
     * count as not followed.
     */
    private boolean isFollowed() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.getFollow_status() == 1
                || userInfo.getFollow_status() == 3;
    }

    /**
     * The distance the app bar can collapse. It stays 0 until calculateToolbarHeight runs, and the
     * offset listener ignores offsets while it is 0 or less.
     */
    int toolbarHeight = 0;

    /**
     * Removing the listener before adding it keeps it registered once, even though this runs after
     * every onResume. Example: app bar 800 px and toolbar 200 px give 600.
     */
    private void calculateToolbarHeight() {
        mAppBarLayout.removeOnOffsetChangedListener(offsetListener);
        toolbarHeight = mAppBarLayout.getHeight() - mToolbar.getHeight();
        mAppBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    /**
     * Needs userInfo, so it is a no-op before getUserInfo succeeds; loadUserInfo calls it only
     * after bindUserInfo has set the field. The IssueRefreshEvent handler also calls it.
     */
    private void loadDynamic() {
        if (userInfo == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", userInfo.getUserId());
        HttpManager.getInstance().postData("user/dynamic", params, UserDynamicEntity.class, new HttpCallback<HttpResultEntity<UserDynamicEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onFailure(int i, String s) {
                super.onFailure(i, s);
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserDynamicEntity> response) {
                super.onSuccess(response);
                if (isFinishing()) {
                    return;
                }
                // Counts are applied only when the raw response text is non-empty; any exception
                // while applying them is caught and printed, so the header keeps its previous
                // numbers.
                if (response != null && !TextUtils.isEmpty(response.getResponse())) {
                    try {
                        updateDynamicCounts(response.getObject());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Example: targetUserId 0 and accountId 42 send {"account_id": 42}; targetUserId 7 sends
     * {"user_id": 7}.
     */
    private void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        String key = "user_id";
        Long objectValue = targetUserId;
        if (targetUserId == 0) {
            objectValue = accountId;
            key = "account_id";
        }
        params.put(key, objectValue);
        HttpManager.getInstance().postData("getUserInfo", params, UserInfoEntity.class, new HttpCallback<HttpResultEntity<UserInfoEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onFailure(int i, String s) {
                super.onFailure(i, s);
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserInfoEntity> response) {
                super.onSuccess(response);
                if (isFinishing()) {
                    return;
                }
                // The order matters: accountId is replaced first so the pages built in
                // bindUserInfo use the returned id, and loadDynamic runs last because it returns
                // early without userInfo.
                if (response != null && response.getObject() != null) {
                    accountId = response.getObject().getUserId();
                    bindUserInfo(response.getObject());
                    loadDynamic();
                }
            }
        });
    }

    /**
     * Also stores the entity, so resetView, which passes a fresh entity, must set dynamicEntity
     * back to null afterwards.
     */
    private void updateDynamicCounts(UserDynamicEntity data) {
        if (data == null) {
            return;
        }
        dynamicEntity = data;
        mTabDynamicPublish.setItemNumber(data.getPublish_count());
        mTabDynamicFollow.setItemNumber(data.getFollow_count());
        mTabDynamicFans.setItemNumber(data.getFans_count());
        mTabDynamicThumb.setItemNumber(data.getPraise_count());
    }

    /**
     * Puts the same icon on both the toolbar button and the header button. Status 2 keeps the
     * unfollow icon set when iconRes is declared, as do unknown values.
     */
    private void updateFollowButton() {
        if (userInfo == null) {
            return;
        }
        ImageView followView;
        int iconRes = R.mipmap.haoti_unfollow;
        switch (userInfo.getFollow_status()) {
            case 0:
                followView = mToolbarFollow;
                iconRes = R.mipmap.haoti_unfollow;
                break;
            case 1:
                followView = mToolbarFollow;
                iconRes = R.mipmap.haoti_followed;
                break;
            case 2:
                followView = mToolbarFollow;
                break;
            case 3:
                followView = mToolbarFollow;
                iconRes = R.mipmap.ic_user_center_follow_each;
                break;
            default:
                followView = mToolbarFollow;
                iconRes = R.mipmap.haoti_unfollow;
                break;
        }
        followView.setImageResource(iconRes);
        mHeadFollow.setImageResource(iconRes);
    }

    /**
     * Called only from the getUserInfo success path. It stores the user first because
     * updateLabelIcon, updateFollowButton and setupPages all read userInfo.
     */
    private void bindUserInfo(UserInfoEntity data) {
        userInfo = data;
        ImageLoader.getInstance().
                loadWithSizeNoAnimation(getContext(), data.getAvatar(),
                        mUserAvatar, R.mipmap.ic_avatar_default_in_profile,
                        R.mipmap.ic_avatar_default_in_profile);

        mUserName.setText(data.getNickname());
        updateLabelIcon();
        updateFollowButton();
        setupPages();
        initListeners();
    }

    /**
     * The icon is hidden first, so label kinds outside 1 to 3 leave it hidden.
     */
    private void updateLabelIcon() {
        if (userInfo == null) {
            return;
        }
        mImgLoggerType.setVisibility(View.GONE);
        int type = userInfo.getLabel_kind();
        switch (type) {
            case 0:
                mImgLoggerType.setVisibility(View.GONE);
                break;
            case 1:
                mImgLoggerType.setVisibility(View.VISIBLE);
                mImgLoggerType.setImageResource(R.mipmap.ic_vlogger_label);
                break;
            case 2:
                mImgLoggerType.setImageResource(R.mipmap.ic_cover_fmh_label);
                mImgLoggerType.setVisibility(View.VISIBLE);
                break;
            case 3:
                mImgLoggerType.setImageResource(R.mipmap.ic_cover_subject_label);
                mImgLoggerType.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Called from initView before any data arrives: it sets the four count captions, each with a 0
     * count, and hides the header follow button on the user's own profile.
     */
    private void refreshHeader() {
        setHeadItemContents();
        mHeadFollow.setVisibility(isCurrentUser() ?
                View.GONE : View.VISIBLE);
    }

    private void setAccountId(long _accountId) {
        this.accountId = _accountId;
    }

    /**
     * Returns the header to its blank state. removeAllViews empties the pager's children, so the
     * next setupPages takes its branch that installs a new adapter and tab layout instead of
     * refreshing old fragments.
     */
    private void resetView() {
        userInfo = null;
        mUserAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
        mUserName.setText("");
        mHeadFollow.setImageResource(R.mipmap.haoti_unfollow);
        // The visibility is computed from accountId as updateUser has already set it, so a switch
        // to the logged-in user's own profile hides the button at once.
        mHeadFollow.setVisibility(isCurrentUser() ?
                View.GONE : View.VISIBLE);
        updateDynamicCounts(new UserDynamicEntity());
        dynamicEntity = null;
        mContainer.removeAllViews();
        mTabLayout.removeAllTabs();
    }

    /**
     * Only stores fields, so it is safe to call before the fragment is attached; loading starts in
     * initView when autoLoad is true.
     */
    public static UserCenterFragment newInstance(long _targetUserId,
                                                 long _accountId, Resettable backListener, boolean autoLoad) {
        UserCenterFragment result = new UserCenterFragment();
        result.setAccountId(_accountId);
        result.setTargetUserId(_targetUserId);
        result.setBackListener(backListener);
        result.setAutoLoad(autoLoad);
        return result;
    }

    private void postCalculateToolbarHeight() {
        // Delayed by 500 ms because heights read 0 before layout, and a 0 result would leave the
        // offset listener inactive.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(() -> calculateToolbarHeight(), 500L);
    }

    /**
     * verticalOffset runs from 0 when fully expanded to -toolbarHeight when fully collapsed;
     * percent is the share of the collapsible range still showing.
     */
    AppBarLayout.OnOffsetChangedListener offsetListener =
            new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout,
                                            int verticalOffset) {
                    if (toolbarHeight <= 0) {
                        return;
                    }
                    // Example with toolbarHeight 600: offset -450 gives 1 - 450/600 = 0.25, at
                    // most 0.3, so the toolbar appears; offset -300 gives 0.5, so it stays
                    // invisible.
                    float percent =
                            1f - (-(float) verticalOffset) / (float)
                                    toolbarHeight;
                    if (percent <= 0.3F) {
                        ViewUtils.isNightMode(getContext());
                        mToolbarBack.setImageResource(R.mipmap.ic_back_new);
                        // The name is read from userInfo on each offset change, so it shows a
                        // nickname loaded after the toolbar became visible.
                        mToolbarName.setText(userInfo == null ? "" : userInfo.getNickname());
                        mToolbar.setVisibility(View.VISIBLE);
                        mToolbarBack.setVisibility(View.VISIBLE);
                        mToolbarName.setVisibility(View.VISIBLE);
                        mToolbarFollow.setVisibility(isCurrentUser() ? View.GONE : View.VISIBLE);
                    } else {
                        mToolbar.setVisibility(View.INVISIBLE);
                        mToolbarBack.setVisibility(View.INVISIBLE);
                        mToolbarName.setVisibility(View.INVISIBLE);
                        mToolbarFollow.setVisibility(View.INVISIBLE);
                    }
                    // Scroll watching stays on only on tab 0 while the bar is not fully collapsed.
                    // With toolbarHeight 600, an offset of -599 keeps it on and -600 turns it off.
                    // The checks avoid calling the setter when the state already matches.
                    if (currentTab == 0 && Math.abs(verticalOffset) < toolbarHeight) {
                        if (!mLayoutCoordinator.isScrollWatchEnabled()) {
                            mLayoutCoordinator.setEnableScrollWatch(true);
                        }
                    } else {
                        if (mLayoutCoordinator.isScrollWatchEnabled()) {
                            mLayoutCoordinator.setEnableScrollWatch(false);
                        }
                    }
                }
            };

    /**
     * The indices 0 to 3 follow the order publish, follow, fans, thumb; the counts start at 0 and
     * are filled later by updateDynamicCounts.
     */
    private void setHeadItemContents() {

        mTabDynamicPublish.setItemContent(
                new UserCenterHeadItemView.HeadTabItem
                        (0,
                                getResources().getString(R.string.text_user_dynamic_public), 0, false));

        mTabDynamicFollow.setItemContent(
                new UserCenterHeadItemView.HeadTabItem
                        (1,
                                getResources().getString(R.string.text_user_dynamic_follow), 0, false));

        mTabDynamicFans.setItemContent(
                new UserCenterHeadItemView.HeadTabItem
                        (2,
                                getResources().getString(R.string.text_user_dynamic_fans), 0, false));

        mTabDynamicThumb.setItemContent(
                new UserCenterHeadItemView.HeadTabItem
                        (3,
                                getResources().getString(R.string.text_user_dynamic_thumb), 0, false));
    }

    /**
     * Flag 1 or 2 profiles get up to two PersonalNewsFragment pages, with 0 and 1 as the fourth
     * argument, each skipped when the user's video or news list is marked empty. Other profiles
     * always get a trend page then a comment page, both keyed by accountId.
     */
    private void setupPages() {
        if (userInfo == null) {
            return;
        }
        ArrayList<BaseIssueFragment> list = new ArrayList<>();
        BaseIssueFragment page;
        if (userInfo.getFlag() == 1 || userInfo.getFlag() == 2) {
            if (!userInfo.isVideo_empty()) {
                page = PersonalNewsFragment.newInstance(getString(R.string.text_video_issue_title), 0,
                        0, 0, accountId);
                list.add(page);
            }
            if (!userInfo.isNews_empty()) {
                page = PersonalNewsFragment.newInstance(getString(R.string.text_article_issue_title), 0,
                        0, 1, accountId);
                list.add(page);
            }
        } else {
            page = TrendFragment.newInstance(getString(R.string.text_trend_issue_title),
                    this.accountId, 1);
            list.add(page);
            page = CommentIssueListFragment
                    .newInstance(getString(R.string.text_comment_issue_title), this.accountId);
            list.add(page);
        }
        // Only the flag 1 or 2 branch can leave the list empty, when both lists are marked empty;
        // the empty message then replaces the pager and nothing is bound.
        if (CollectionUtils.isEmptyList(list)) {
            emptyMessageView.setVisibility(View.VISIBLE);
            return;
        } else {
            emptyMessageView.setVisibility(View.GONE);
        }
        IssueFragmentPagerAdapter adapter =
                new IssueFragmentPagerAdapter(getChildFragmentManager(), list);
        adapter.setFragments(list);
        // A pager with no child views gets the new adapter and tab binding. Otherwise the list
        // built above is discarded, and the existing fragments are given the new accountId and
        // refreshed in place.
        if (mContainer.getChildCount() <= 0) {
            mContainer.setAdapter(adapter);
            // These colours use attributes b3 and b1, while onRefreshData later sets b4 and b2;
            // whichever runs last wins.
            mTabLayout.setTabTextColors(ThemeUtils.getAttrColor(getContext(), R.attr.b3),
                    ThemeUtils.getAttrColor(getContext(), R.attr.b1));
            mTabLayout.setupWithViewPager(mContainer);
            mContainer.getAdapter().notifyDataSetChanged();
        } else {
            if (mContainer.getAdapter() == null) {
                return;
            }
            if (!(mContainer.getAdapter() instanceof IssueFragmentPagerAdapter)) {
                return;
            }
            IssueFragmentPagerAdapter currentAdapter =
                    (IssueFragmentPagerAdapter) mContainer.getAdapter();
            if (CollectionUtils.isEmptyList(currentAdapter.getFragments())) {
                return;
            }
            for (BaseIssueFragment fragment : currentAdapter.getFragments()) {
                fragment.setIssueId(accountId);
                fragment.refresh();
            }
        }
    }

    public void setBackListener(Resettable backListener) {
        this.backListener = backListener;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }


    /**
     * The only public way to load data when autoLoad was false or after updateUser; the counts
     * follow on its success.
     */
    public void refresh() {
        loadUserInfo();
    }

    /**
     * Each view is checked for null so theme refreshes that arrive before binding or after
     * teardown skip the missing views.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (mLayoutBg != null) {
            ThemeUtils.setBackgroundAttr(getContext(), mLayoutBg,
                    R.attr.g2);
        }
        if (mContainer != null) {
            mContainer.setBackgroundColor(ThemeUtils.getAttrColor(getContext(),
                    R.attr.g3));
        }
        if (mLayoutContent != null) {
            mLayoutContent.setBackgroundColor(ThemeUtils.getAttrColor(getContext(),
                    R.attr.g2));
        }
        if (mLayoutCoordinator != null) {
            mLayoutCoordinator.setBackgroundColor(ThemeUtils.getAttrColor(getContext(),
                    R.attr.g2));
        }
        if (mToolbarLayout != null) {
            mToolbarLayout
                    .setContentScrimColor(ThemeUtils.getAttrColor(getContext(), R.attr.g3));
        }
        if (mToolbarName != null) {
            ThemeUtils.setTextColorAttr(getContext(), mToolbarName, R.attr.b1);
        }
        if (mTabLayout != null) {
            mTabLayout.setTabTextColors(ThemeUtils.getAttrColor(getContext(), R.attr.b4),
                    ThemeUtils.getAttrColor(getContext(), R.attr.b2));
            ThemeUtils.setBackgroundAttr(getContext(), mTabLayout,
                    R.attr.g3);
        }
    }

    public long getAccountId() {
        return accountId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_center;
    }

    /**
     * Bound to the publish count item but does nothing when tapped.
     */
    @OnClick(R.id.tab_dynamic_publish)
    public void goDynamicPublish() {

    }

    /**
     * Needs a loaded user because the extra comes from userInfo; fans_type 3 is passed to the fans
     * screen as a fixed value.
     */
    @OnClick(R.id.tab_dynamic_fans)
    public void goDynamicFans() {
        if (userInfo == null) {
            return;
        }
        Intent intent = new Intent(getContext(),
                MyFansActivity.class);
        intent.putExtra("account_id", userInfo.getUserId());
        intent.putExtra("fans_type", 3);
        startActivity(intent);
    }

    /**
     * Uses accountId directly, so it works before the profile loads; after a successful load
     * accountId already equals the returned user id.
     */
    @OnClick(R.id.tab_dynamic_follow)
    public void goDynamicFollow() {
        Intent intent = new Intent(getContext(),
                MyFollowActivity.class);
        intent.putExtra("account_id", accountId);
        startActivity(intent);
    }

    /**
     * Needs both the user and the counts, since the dialog shows the nickname with the praise
     * count.
     */
    @OnClick(R.id.tab_dynamic_thumb)
    public void goDynamicThumb() {
        if (dynamicEntity == null || userInfo == null) {
            return;
        }
        FollowActions.showDynamicPraiseDialog(this.getContext(),
                userInfo.getNickname(),
                dynamicEntity.getPraise_count());
    }

    /**
     * refreshHeader runs first so the count captions are in place before any request returns.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        refreshHeader();
        if (autoLoad) {
            loadUserInfo();
        }
    }

    /**
     * Serves both the collapsed toolbar's back button and the header's img_back button.
     */
    @OnClick({R.id.toolbar_back, R.id.img_back})
    public void onBackClick() {
        if (backListener == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            backListener.reset();
        }
    }

    /**
     * Passes the back press to the TrendFragment on page 0 when there is one. It always returns
     * false, so the host still handles the press itself.
     */
    @Override
    public boolean onBackPressed() {
        IssueFragmentPagerAdapter adapposition =
                (IssueFragmentPagerAdapter) mContainer.getAdapter();
        if (adapposition == null) {
            return false;
        }
        if (adapposition.getItem(0) instanceof TrendFragment) {
            TrendFragment fragmentAdapterItem =
                    (TrendFragment) adapposition.getItem(0);
            fragmentAdapterItem.onBackPressed();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers receive
        // events for the fragment's whole lifetime, even while its views are torn down.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Chooses the action from isFollowed: statuses 1 and 3 cancel, any other status follows, both
     * for accountId. The callbacks change nothing here; userInfo and the icons change only when a
     * FansFollowEvent for accountId reaches onNewEvent.
     */
    @OnClick({R.id.toolbar_follow, R.id.btn_follow})
    public void onFollowClick() {
        if (isFollowed()) {
            FollowActions.cancelUserFollow(getContext(),
                    accountId,
                    new FollowActions.FansCallback() {
                        @Override
                        public void onFailure() {

                        }

                        @Override
                        public void onSuccess(FollowFansEntity result) {

                        }
                    });
        } else {
            FollowActions.followUser(getContext(),
                    accountId,
                    new FollowActions.FansCallback() {
                        @Override
                        public void onFailure() {

                        }

                        @Override
                        public void onSuccess(FollowFansEntity result) {

                        }
                    });
        }
    }

    /**
     * Applies follow changes for the shown user only: the status is stored, the fan count adjusted
     * and the icons redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (userInfo == null) {
            return;
        }
        if (event.fansUserId == accountId) {
            userInfo.setFollow_status(event.followStatus);
            // counts may not be loaded yet
            if (dynamicEntity != null) {
                // Example: with 10 fans, status 1 or 3 gives 11, and any other status gives 9. At
                // 0 fans a decrease leaves 0, so the count never goes negative.
                switch (event.followStatus) {
                    case 1:
                    case 3:
                        dynamicEntity.setFans_count(dynamicEntity.getFans_count() + 1);
                        break;
                    default:
                        if (dynamicEntity.getFans_count() > 0) {
                            dynamicEntity.setFans_count(dynamicEntity.getFans_count() - 1);
                        }
                        break;
                }
                mTabDynamicFans.setItemNumber(dynamicEntity.getFans_count());
            }
            updateFollowButton();
        }
    }

    /**
     * Reloads only the counts; it does nothing until a user has been loaded, because loadDynamic
     * needs userInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(IssueRefreshEvent event) {
        loadDynamic();
    }

    /**
     * Recalculates on each resume because the header height can change while the fragment is away,
     * and the recalculation removes and re-adds the offset listener so it stays registered once.
     */
    @Override
    public void onResume() {
        super.onResume();
        postCalculateToolbarHeight();
    }

    /**
     * Needs both an activity and a loaded user. An empty share brief is replaced with fixed text
     * so the shared card always has a description.
     */
    @OnClick(R.id.btn_share)
    public void shareUserInfo() {
        if (getActivity() == null) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        SocialShareEntity shareInfo = new SocialShareEntity(userInfo.getShare_url(),
                userInfo.getShare_img(),
                userInfo.getShare_title(),
                TextUtils.isEmpty(userInfo.getShare_brief()) ? "一个有意思的封面主页" : userInfo.getShare_brief());
        ShareMenuDialog dialog = new ShareMenuDialog(getActivity());
        dialog.setActionListener(
                new ShareHelper(getActivity(), shareInfo,
                        new ShareListenerImpl()));
        dialog.show();
        // The dialog's window is made grayscale only when the skin type is 1, matching the rest of
        // the app under that skin.
        GrayscaleUtils.applyGrayscale(dialog.getWindow().getDecorView(),
                SkinManager.getInstance().skinType == 1);
    }
}
