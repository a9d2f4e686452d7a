/*
 * Plugs this app's screens and services into CircleModuleImpl. Each callback override first runs
 * the superclass version, then adds an app action: routing to a page, notifying ScoreTaskManager,
 * posting an EventBus event or passing activity results on to the QQ and Weibo share SDKs. The
 * factory overrides return the app's share helper and dynamic-list fragment, and adjust the
 * superclass text style config.
 */
package cn.pelnevik.www.covermedia.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.circle.callback.CircleListCallback;
import app.community.tab.TextStyleConfig;
import app.circle.module.CircleModuleImpl;
import app.circle.model.CircleFlagState;
import app.community.topic.TopicBaseFragment;

import app.share.CircleToolbar;
import cn.pelnevik.lib.third.config.PlatformConfig;

import cn.pelnevik.lib.third.platform.PlatformQQ;
import cn.pelnevik.lib.third.platform.PlatformWeibo;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.community.dynamic.publish.PublishDynamicActivity;
import cn.pelnevik.www.covermedia.community.home.CircleDynamicFragment;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.util.ActivityResultHelper;
import cn.pelnevik.www.covermedia.util.DeepLinkRouter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bingtuan.android.app.R;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;

/**
 * 跳转
 */
public class AppNavigator extends CircleModuleImpl {

    @Override
    public CircleToolbar createShareMenu(Activity context) {
        return new ShareHelper(context);
    }

    @Override
    public TopicBaseFragment createItemView(int index, long topicId, CircleListCallback listener) {
        // The setters chain, so the fragment returned already has index 1 and the listener set.
        return CircleDynamicFragment.newInstance(index, topicId)
                .setIndex(1).setListener(listener);
    }

    @Override
    public void goNewsDetailPage(Context context, long mInfoId, int mInfoType) {
        super.goNewsDetailPage(context, mInfoId, mInfoType);
        DeepLinkRouter.openNewsItem(context, mInfoId, mInfoType, false);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // After the superclass refresh, reports onFollowTopic to the ScoreTaskManager singleton.
        ScoreTaskManager.getInstance().onFollowTopic();
    }

    @Override
    public void loadData() {
        super.loadData();
        ScoreTaskManager.getInstance().onJoinCircle();
    }

    @Override
    public void followCircle(Context context, long dynamicId) {
        super.followCircle(context, dynamicId);
        FollowActions.openDynamicDetail(context, dynamicId);
    }

    @Override
    public void unfollowCircle(Context context, long dynamicId) {
        super.unfollowCircle(context, dynamicId);
        // An id of 0 skips opening the topic home.
        if (dynamicId != 0L) {
            FollowActions.openTopicHome(context, dynamicId);
        }
    }

    @Override
    public void showLogin(Context context) {
        super.showLogin(context);
        // Navigates by route path with default_page set to 3, and ignores the navigation result.
        ARouter.getInstance().build("/cover/user/message_page")
                .withInt("default_page", 3)
                .navigation();
    }

    @Override
    public void onStateChanged(CircleFlagState state) {
        super.onStateChanged(state);
        // Copies state.position into topicId and state.checked into isFollow, then posts the event
        // on the default EventBus.
        TopicFollowEvent event = new TopicFollowEvent();
        event.topicId = state.position;
        event.isFollow = state.checked;
        EventBus.getDefault().post(event);
    }

    @Override
    public void shareItem(Context context, CircleItemEntity item) {
        super.shareItem(context, item);
        PublishDynamicActivity.publishFromCircle(context, item);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Request codes 10103, 10104 and 11103 go to the Tencent SDK with the share listener of
        // the PlatformQQ held by config entry 1. Code 10387 goes to ActivityResultHelper, and any
        // other code skips the switch.
        switch (requestCode) {
            case 10103:
            case 10104:
            case 11103:
                PlatformConfig config = PlatformConfig.get(1);
                Tencent.onActivityResultData(requestCode, resultCode, data, ((PlatformQQ) config.platform.getPlatform()).shareListener);
                break;
            case 10387:
                ActivityResultHelper.getInstance().onActivityResult(requestCode, resultCode, data);
                break;
        }

        // Runs for every result whatever the request code. The Weibo platform from config entry 2
        // gets the intent only when it has a share handler.
        PlatformConfig config = PlatformConfig.get(2);
        PlatformWeibo weibo = (PlatformWeibo) config.platform.getPlatform();
        if (weibo.getShareHandler() != null) {
            weibo.getShareHandler().doResultIntent(data, weibo.wbShareCallback);
        }
    }

    @Override
    public TextStyleConfig createCustomData() {
        // Starts from the superclass config, changes its text size, and returns that same object.
        TextStyleConfig config = super.createCustomData();
        config.setTextSize(R.layout.progress_news_detail_layout);
        return config;
    }

    @Override
    public void updateCustomData(TextStyleConfig config) {
        super.updateCustomData(config);
        // Setters chain on the given config. setSelectedColor is a separate call on the same
        // object afterwards.
        config.setTextColor(R.mipmap.default_image_1_1)
                .setLineSpacing(R.mipmap.default_image_3_4)
                .setBorderStyle(cn.pelnevik.lib.record.R.mipmap.default_image_4_3)
                .setFontSize(cn.pelnevik.lib.record.R.mipmap.default_image_16_9)
                .setDefaultAvatar(R.mipmap.ic_avatar_default_in_profile_act);

        config.setSelectedColor(R.mipmap.ic_empty_content);
    }
}
