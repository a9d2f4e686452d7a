/*
 * Shows a user's profile page: a header with avatar, name, label, four count items and a follow
 * button, above a tabbed pager of content fragments chosen by the account's flag. initView builds
 * the header with zero counts, then, if needLoadInfo is set, posts getUserInfo. On success that
 * request stores the returned id in accountId, binds the profile (label, follow icons, tabs) and
 * then posts user/dynamic for the counts. userInfo, userDynamic, accountId and userId are shared
 * by the click handlers, the follow toggle and the EventBus subscribers, which patch follow status
 * and fan count in place. A delayed measurement on each resume sets scrollRange, which the app bar
 * offset listener needs before it shows the compact toolbar or toggles the coordinator's scroll
 * watch.
 */
package cn.pelnevik.www.covermedia.community.user.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.user.login.LoginManager;
import core.app.base.account.callback.share.ShareListenerImpl;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.callback.Resettable;
import cn.pelnevik.www.covermedia.community.user.AccountDynamicFragment;
import cn.pelnevik.www.covermedia.community.user.AccountIdSettable;
import cn.pelnevik.www.covermedia.community.user.MyCommentIssueFragment;
import cn.pelnevik.www.covermedia.community.user.PersonalNewsFragment;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.UserDynamicEntity;
import cn.pelnevik.www.covermedia.data.entity.UserInfoEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.channel.callback.RefreshCallback;
import cn.pelnevik.www.covermedia.channel.paging.FragmentTabAdapter;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.fragment.ContentFragment;
import cn.pelnevik.www.covermedia.ui.view.CoverCoordinatorLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterHeadItemView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class UserCenterFragment extends ContentFragment {

    @BindView(R.id.img_user_avatar)
    ImageView mUserAvatar;
    @BindView(R.id.im_logger_label)
    TextView mImgLoggerType;
    @BindView(R.id.tv_user_name)
    TextView mUserName;

    /**
     * 空消息视图
     */
    @BindView(R.id.empty_content_view)
    EmptyMessageView emptyMessageView;

    /**
     * Fragment 容器
     */
    @BindView(R.id.page_container)
    ViewPager mContainer;

    @BindView(R.id.tab_dynamic_publish)
    UserCenterHeadItemView mTabDynamicPublish;
    @BindView(R.id.tab_dynamic_follow)
    UserCenterHeadItemView mTabDynamicFollow;
    @BindView(R.id.tab_dynamic_fans)
    UserCenterHeadItemView mTabDynamicFans;
    @BindView(R.id.tab_dynamic_thumb)
    UserCenterHeadItemView mTabDynamicThumb;

    /**
     * Last counts received from user/dynamic, or null until the first success. Follow events
     * adjust its fan count locally, and the thumb dialog reads its praise count.
     */
    private UserDynamicEntity userDynamic;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;

    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;

    @BindView(R.id.layout_coordinator)
    CoverCoordinatorLayout mLayoutCoordinator;

    // 顶部控件
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_follow)
    ImageView mToolbarFollow;
    @BindView(R.id.toolbar_nickname)
    TextView mToolbarName;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    /**
     * Profile from getUserInfo, or null until that request succeeds. Most header actions and both
     * event handlers return early while it is null.
     */
    private UserInfoEntity userInfo;
    @BindView(R.id.btn_follow)
    ImageView mHeadFollow;

    /**
     * 进入个人中心时用户ID注入
     */
    private long userId = 0, accountId = 0;
    /**
     * 是否需要重新获取账号信息
     */
    private boolean needLoadInfo = true;

    /**
     * If this is null, the back button finishes the host activity; otherwise it calls reset on
     * this callback.
     */
    private Resettable backCallback = null;


    /**
     * 加载User 动态
     */
    private void loadUserDynamic() {

        // The request is keyed on the loaded profile's user id rather than the injected ids, so it
        // cannot run before getUserInfo succeeds.
        if (userInfo == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", userInfo.getUserId());
        HttpManager.getInstance().postData("user/dynamic", params,
                UserDynamicEntity.class, new HttpCallback<HttpResultEntity<UserDynamicEntity>>() {

            @Override
            protected void onFailure(int errorCode, String error) {
                super.onFailure(errorCode, error);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserDynamicEntity> entityResult) {
                super.onSuccess(entityResult);
                // Stops a late response from touching views once the host is finishing.
                if (isFinishing()) {
                    return;
                }
                // An empty raw response counts as no data. Otherwise the parsed object is passed
                // on, and showDynamicCounts ignores a null object.
                if (entityResult == null || TextUtils.isEmpty(entityResult.getResponse())) {
                    return;
                }

                // Exceptions while binding counts are printed and swallowed, so a malformed
                // payload leaves the old numbers instead of crashing.
                try {
                    showDynamicCounts(entityResult.getObject());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * The distance the header can collapse, set to app bar height minus toolbar height. While it
     * is 0 the offset listener returns at once.
     */
    int scrollRange = 0;
    /**
     * 当前tab页索引
     */
    private int tabPosition = 0;

    /**
     * The offset i is 0 when the header is fully expanded and -scrollRange when it is fully
     * collapsed.
     */
    AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (scrollRange <= 0) {
                return;
            }
            // heightPercent is the share of the header still shown. With scrollRange 300 and i =
            // -240, 1 - 240/300 = 0.2, which is at most 0.3, so the compact toolbar appears. At i
            // = -150 the value is 0.5 and the toolbar is hidden.
            float heightPercent = 1 - (float) -i / (float) scrollRange;
            if (heightPercent <= 0.3F) {
                mToolbarBack.setImageResource(cn.pelnevik.lib.views.utils.ThemeUtils
                        .isNightMode(getContext()) ? R.mipmap.ic_back_new : R.mipmap.ic_back_new);
                mToolbarName.setText(userInfo == null ? "" : userInfo.getNickname());
                mToolbar.setVisibility(View.VISIBLE);
                mToolbarBack.setVisibility(View.VISIBLE);
                mToolbarName.setVisibility(View.VISIBLE);
                // The follow icon is hidden on the viewer's own profile.
                mToolbarFollow.setVisibility(isOwnProfile() ? View.GONE : View.VISIBLE);
            } else {
                mToolbar.setVisibility(View.INVISIBLE);
                mToolbarBack.setVisibility(View.INVISIBLE);
                mToolbarName.setVisibility(View.INVISIBLE);
                mToolbarFollow.setVisibility(View.INVISIBLE);
            }
            // Scroll watching stays on only while the first tab is selected and the header is not
            // fully collapsed. Any other tab, or a full collapse, turns it off. Each switch is
            // made only when the state actually changes.
            if (tabPosition != 0 || Math.abs(i) >= scrollRange) {
                if (mLayoutCoordinator.isScrollWatchEnabled()) {
                    mLayoutCoordinator.setEnableScrollWatch(false);
                }
                return;
            }
            // 动态消息页面
            if (!mLayoutCoordinator.isScrollWatchEnabled()) {
                mLayoutCoordinator.setEnableScrollWatch(true);
            }
        }
    };

    /**
     * Keeps the entity so follow events can adjust the fan count and the thumb dialog can read the
     * praise count.
     */
    private void showDynamicCounts(UserDynamicEntity userDynamic) {
        if (userDynamic == null) {
            return;
        }
        this.userDynamic = userDynamic;
        mTabDynamicPublish.setItemNumber(userDynamic.getPublish_count());
        mTabDynamicFollow.setItemNumber(userDynamic.getFollow_count());
        mTabDynamicFans.setItemNumber(userDynamic.getFans_count());
        mTabDynamicThumb.setItemNumber(userDynamic.getPraise_count());

    }

    /**
     * Status 2, and any value not listed, keeps the unfollowed icon from the initial assignment.
     * The toolbar and header follow buttons always get the same icon.
     */
    private void updateFollowIcons() {
        if (userInfo == null) {
            return;
        }
        int res = R.mipmap.haoti_unfollow;
        switch (userInfo.getFollow_status()) {
            case 0: //未关注
                res = R.mipmap.haoti_unfollow;
                break;
            case 1://已经关注
                res = R.mipmap.haoti_followed;
                break;
            case 2://不存在
                break;
            case 3://相互关注
                res = R.mipmap.ic_user_center_follow_each;
                break;
        }
        mToolbarFollow.setImageResource(res);
        mHeadFollow.setImageResource(res);
    }

    /**
     * The caller must pass non-null info. The field is assigned first because updateLabel,
     * updateFollowIcons, setupTabs and setupTabPageListener read userInfo rather than the
     * argument.
     */
    private void bindUserInfo(UserInfoEntity info) {
        userInfo = info;
        ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), info.getAvatar(), mUserAvatar,
                R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
        mUserName.setText(info.getNickname());
        updateLabel();
        updateFollowIcons();
        setupTabs();
        setupTabPageListener();
    }


    private void updateLabel() {
        if (null == userInfo) {
            return;
        }
        // A positive label kind shows the label name; zero or a negative value hides the view.
        if (userInfo.getLabel_kind() > 0) {
            mImgLoggerType.setVisibility(View.VISIBLE);
            mImgLoggerType.setText(userInfo.getLabel_name());
        } else {
            mImgLoggerType.setVisibility(View.GONE);
        }
    }

    private void updateHeadFollowVisibility() {
        mHeadFollow.setVisibility(isOwnProfile() ? View.GONE : View.VISIBLE);
    }

    private void refreshHeader() {
        // This runs before any profile loads, so the counts start at 0 and the follow button's
        // visibility uses only the injected ids until loadUserInfo re-checks it.
        setupHeadItems();
        updateHeadFollowVisibility();
    }

    /**
     * Always loads profile info; use createInstance with false to skip the request.
     */
    public static UserCenterFragment newInstance(long userId, long accountId, Resettable callback) {
        return createInstance(userId, accountId, callback, true);
    }

    private  void setAccountId(long accountId){
        this.accountId = accountId;
    }

    /**
     * The values are stored in fields before the fragment is attached. initView later reads
     * needLoadInfo, and loadUserInfo reads the ids.
     */
    public static UserCenterFragment createInstance(long userId, long accountId, Resettable callback, boolean needLoadInfo) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setAccountId(accountId);
        fragment.setUserId(userId);
        fragment.setBackCallback(callback);
        fragment.setNeedLoadInfo(needLoadInfo);
        return fragment;
    }




    private void measureScrollRange() {
        // The 500 ms delay lets the app bar and toolbar finish layout, so their heights are final.
        // The listener is removed before it is added again, so repeated resumes never register it
        // twice.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mAppBarLayout.removeOnOffsetChangedListener(offsetListener);
                // For example, an app bar of 600 px and a toolbar of 150 px give a scrollRange of
                // 450.
                scrollRange = mAppBarLayout.getHeight() - mToolbar.getHeight();
                mAppBarLayout.addOnOffsetChangedListener(offsetListener);
            }
        }, 500);
    }

    private void setupHeadItems() {
        // The four header items get positions 0 to 3 and titles from resources. Their numbers come
        // later from showDynamicCounts.
        mTabDynamicPublish.setItemContent(new UserCenterHeadItemView.HeadTabItem(0
                , getResources().getString(R.string.text_user_dynamic_public), 0, false)
        );

        mTabDynamicFollow.setItemContent(new UserCenterHeadItemView.HeadTabItem(1
                , getResources().getString(R.string.text_user_dynamic_follow), 0, false)
        );
        mTabDynamicFans.setItemContent(new UserCenterHeadItemView.HeadTabItem(2
                , getResources().getString(R.string.text_user_dynamic_fans), 0, false)
        );
        mTabDynamicThumb.setItemContent(new UserCenterHeadItemView.HeadTabItem(3
                , getResources().getString(R.string.text_user_dynamic_thumb), 0, false)
        );
    }

    private void setupTabs() {
        if (userInfo == null) {
            return;
        }
        List<CharSequence> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Flag 1 or 2 accounts get up to two PersonalNewsFragment tabs, video then article, each
        // added only if its empty flag is false. Every other flag gets the dynamic and comment
        // tabs, and both are always added.
        if (userInfo.getFlag() == 1 || userInfo.getFlag() == 2) {
            // 有则显示
            if (!userInfo.isVideo_empty()) {
                titles.add(getString(R.string.text_video_issue_title));
                fragments.add(PersonalNewsFragment.newInstance(getString(R.string.text_video_issue_title), 0, 0, 0, accountId));
            }
            if (!userInfo.isNews_empty()) {
                titles.add(getString(R.string.text_article_issue_title));
                fragments.add(PersonalNewsFragment.newInstance(getString(R.string.text_article_issue_title), 0, 0, 1, accountId));
            }
        } else {
            // 为个人用户
            titles.add(getString(R.string.text_trend_issue_title));
            fragments.add(AccountDynamicFragment.newInstance(accountId, 0, true));
            titles.add(getString(R.string.text_comment_issue_title));
            fragments.add(MyCommentIssueFragment.newInstance(getString(R.string.text_comment_issue_title), accountId));
        }

        // Only a flag 1 or 2 account with both kinds empty reaches this empty view.
        if (CollectionUtils.isEmptyList(fragments)) {
            emptyMessageView.setVisibility(View.VISIBLE);
        } else {
            emptyMessageView.setVisibility(View.GONE);
            FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
            adapter.setTitlesAndFragments(titles, fragments);
            // No pager children means no adapter has been installed, so the new adapter and tab
            // colors are set once. On later binds the existing adapter is kept and the newly built
            // lists are dropped. Each existing page instead receives the current accountId if it
            // accepts one, and is refreshed if it supports refreshing.
            if (mContainer.getChildCount() <= 0) {
                mContainer.setAdapter(adapter);
                mTabLayout.setTabTextColors(
                        ThemeUtils.getAttrColor(getContext(),
                                R.attr.b3),
                        ThemeUtils.getAttrColor(getContext(),
                                R.attr.b1));
                mTabLayout.setupWithViewPager(mContainer);
                mContainer.getAdapter().notifyDataSetChanged();
            } else {
                if (mContainer.getAdapter() == null) {
                    return;
                }
                if (!(mContainer.getAdapter() instanceof FragmentTabAdapter)) {
                    return;
                }
                adapter = (FragmentTabAdapter) mContainer.getAdapter();
                int count = adapter.getCount();
                if (count <= 0) {
                    return;
                }
                Fragment fragment;
                for (int i = 0; i < count; i++) {
                    fragment = adapter.getItem(i);
                    if (fragment instanceof AccountIdSettable) {
                        ((AccountIdSettable) fragment).setAccountId(accountId);
                    }
                    if (fragment instanceof RefreshCallback) {
                        ((RefreshCallback) fragment).onRefresh2();
                    }
                }
            }
        }
    }

    private void setupTabPageListener() {
        // Only accounts whose flag is not 1 or 2 track the selected tab. This is called from
        // bindUserInfo after userInfo is set, so it is never null here.
        if (userInfo.getFlag() == 1
                || userInfo.getFlag() == 2) {
            return;
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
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
     * 主动加载用户信息
     */
    private void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        String paramName = "account_id";
        Long paramValue = accountId;
        // 存在userId传参
        if (userId != 0) {
            paramName = "user_id";
            paramValue = userId;
        }
        params.put(paramName, paramValue);
        HttpManager.getInstance().postData("getUserInfo", params, UserInfoEntity.class
                , new HttpCallback<HttpResultEntity<UserInfoEntity>>() {
                    @Override
                    protected void onFailure(int errorCode, String error) {
                        super.onFailure(errorCode, error);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<UserInfoEntity> entityResult) {
                        super.onSuccess(entityResult);
                        if (isFinishing()) {
                            return;
                        }
                        if (entityResult == null || entityResult.getObject() == null) {
                            return;
                        }
                        // The server's id replaces the injected accountId before binding, so tabs,
                        // follow actions, navigation and event matching all use it from here on.
                        accountId = entityResult.getObject().getUserId();
                        bindUserInfo(entityResult.getObject());
                        // 再加载User 动态
                        loadUserDynamic();
                        // Re-checked because accountId may just have changed.
                        updateHeadFollowVisibility();
                    }
                });
    }

    /**
     * 是否属于当前用户的个人主页
     */
    private boolean isOwnProfile() {
        // True only when a user is logged in and either that user's account id equals accountId or
        // their user id equals userId; one match is enough.
        return LoginManager.getInstance().isLogin()
                && (LoginManager.getInstance().getUserInfo().getAccount_id() == accountId
                || LoginManager.getInstance().getUserInfo().getUser_id() == userId);
    }

    private boolean isFollowing() {
        if (userInfo == null) {
            return false;
        }
        // Status 1 (followed) and 3 (mutual) count as following; 0, 2 and any other value do not.
        return userInfo.getFollow_status() == 1 || userInfo.getFollow_status() == 3;
    }

    public void setBackCallback(Resettable backCallback) {
        this.backCallback = backCallback;
    }

    public void setNeedLoadInfo(boolean needLoadInfo) {
        this.needLoadInfo = needLoadInfo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Reapplies colors from the current theme attributes. Each view is null-checked, so views not
     * yet bound are skipped.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (mLayoutBg != null) {
            ThemeUtils.setBackgroundColor(getContext(), mLayoutBg,
                    R.attr.g2);
        }
        if (mContainer != null) {
            mContainer.setBackgroundColor(
                    ThemeUtils.getAttrColor(getContext(),
                            R.attr.g3));
        }
        if (mLayoutContent != null) {
            mLayoutContent.setBackgroundColor(
                    ThemeUtils.getAttrColor(getContext(),
                            R.attr.g2));
        }
        if (mLayoutCoordinator != null) {
            mLayoutCoordinator.setBackgroundColor(
                    ThemeUtils.getAttrColor(getContext(),
                            R.attr.g2));
        }
        if (mToolbarLayout != null) {
            mToolbarLayout.setContentScrimColor(
                    ThemeUtils.getAttrColor(getContext(),
                            R.attr.g3));
        }
        if (mToolbarName != null) {
            ThemeUtils.setTextColor(getContext(),
                    mToolbarName, R.attr.b1);
        }
        // These b4/b2 tab colors differ from the b3/b1 pair set in setupTabs, so the colors shown
        // depend on which method ran last.
        if (mTabLayout != null) {
            mTabLayout.setTabTextColors(
                    ThemeUtils.getAttrColor(
                            getContext(), R.attr.b4),
                    ThemeUtils.getAttrColor(getContext(), R.attr.b2));
            ThemeUtils.setBackgroundColor(getContext(),
                    mTabLayout,
                    R.attr.g3);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_center;
    }

    /**
     * fans_type is 2 on the viewer's own profile and 3 otherwise. The target id comes from the
     * loaded profile, so nothing happens before it loads.
     */
    @OnClick({R.id.tab_dynamic_fans})
    public void goDynamicFans() {
        if (userInfo == null) {
            return;
        }
        Intent intent = new Intent(getContext(), MyFansActivity.class);
        intent.putExtra("account_id", userInfo.getUserId());
        intent.putExtra("fans_type", isOwnProfile() ? 2 : 3);
        startActivity(intent);
    }

    @OnClick({R.id.tab_dynamic_follow})
    public void goDynamicFollow() {
        // Unlike the fans handler, this uses accountId, which is still the injected value if the
        // profile has not loaded.
        Intent intent = new Intent(getContext(), MyFollowActivity.class);
        intent.putExtra("account_id", accountId);
        startActivity(intent);
    }

    @OnClick({R.id.tab_dynamic_publish})
    public void goDynamicPublish() {

    }

    @OnClick({R.id.tab_dynamic_thumb})
    public void goDynamicThumb() {
        // The dialog needs the nickname and the praise count, so both the profile and the counts
        // must have loaded.
        if (userDynamic == null || userInfo == null) {
            return;
        }
        FollowActions.showDynamicPraiseDialog(getContext(), userInfo.getNickname(), userDynamic.getPraise_count());
    }


    @Override
    public void initView(View view) {
        // The header is built first so its items exist before any counts arrive. The info request
        // runs only when needLoadInfo is set.
        super.initView(view);
        refreshHeader();
        if (needLoadInfo) {
            loadUserInfo();
        }
    }

    @OnClick({R.id.view_back, R.id.toolbar_back})
    public void onBackClick() {
        if (backCallback == null) {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
            return;
        }
        backCallback.reset();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);//注册订阅者
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册
    }

    @OnClick({R.id.btn_follow, R.id.toolbar_follow})
    public void onFollowClick() {
        // Chooses unfollow or follow from the current status. These callbacks are empty, so within
        // this fragment the icons change only through onNewEvent(FansFollowEvent) or a fresh bind.
        if (isFollowing()) {
            FollowActions.cancelUserFollow(getContext(), accountId, new FollowActions.FansCallback() {
                @Override
                public void onSuccess(FollowFansEntity followFansEntity) {

                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            FollowActions.followUser(getContext(), accountId, new FollowActions.FansCallback() {
                @Override
                public void onSuccess(FollowFansEntity followFansEntity) {

                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (userInfo == null) {
            return;
        }
        // Only events for the profile shown apply. For example, with 10 fans, status 1 or 3 gives
        // 11 and any other status gives 9. At 0 fans a non-follow status leaves the count at 0.
        if (event.fansUserId == accountId) {
            userInfo.setFollow_status(event.followStatus);
            if (userDynamic != null) {
                if (event.followStatus == 1 || event.followStatus == 3) {
                    // 关注或相互关注
                    userDynamic.setFans_count(userDynamic.getFans_count() + 1);
                } else if (userDynamic.getFans_count() > 0) {
                    // 其余状态按取消关注处理
                    userDynamic.setFans_count(userDynamic.getFans_count() - 1);
                }
                mTabDynamicFans.setItemNumber(userDynamic.getFans_count());
            }
            // Runs even when counts have not loaded, so the icons follow the new status anyway.
            updateFollowIcons();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(IssueRefreshEvent event) {
        // 更新用户动态数量
        loadUserDynamic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Measured on every resume, so the range is recomputed each time the fragment returns to
        // the foreground.
        measureScrollRange();
    }

    @OnClick(R.id.img_user_share)
    public void shareUserInfo() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        // An empty share brief falls back to a fixed text; the other share fields are passed as
        // they are.
        SocialShareEntity socialShareEntity = new SocialShareEntity(
                userInfo.getShare_url(),
                userInfo.getShare_img(),
                userInfo.getShare_title(),
                TextUtils.isEmpty(userInfo.getShare_brief())
                        ? "一个有意思的示例主页" : userInfo.getShare_brief());
        ShareMenuDialog bottomDialog = new ShareMenuDialog(activity);
        bottomDialog.setActionListener(new ShareHelper(activity, socialShareEntity,
                new ShareListenerImpl()));
        bottomDialog.show();
        // Runs after show. Grayscale is turned on when skinType is 1 and off otherwise.
        GrayscaleUtils.applyGrayscale(bottomDialog.getWindow().getDecorView(),
                SkinManager.getInstance().skinType == 1 ? true : false);
    }
}
