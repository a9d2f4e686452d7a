/*
 * Abstract invoke handler listing every operation a circle module must supply: building fragments,
 * dialogs and menus, returning list items for the follow, hot, recommend and square sections,
 * opening circles, posts, topics and news details, following and unfollowing, login, loading and
 * refreshing, retrying, handling activity results, state changes and sharing. It holds no state or
 * logic of its own, so all behaviour comes from the subclass.
 */
package app.circle.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.share.CircleToolbar;
import core.api.base.invoke.handler.BaseInvokeHandler;
import app.circle.callback.CircleListCallback;
import app.circle.model.CircleFlagState;
import app.community.tab.TextStyleConfig;
import app.community.topic.TopicBaseFragment;

import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.pager.BaseFragment;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.module.community.circle.entity.CircleListEntity;
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity;

import java.util.List;

public abstract class CircleNavigator extends BaseInvokeHandler<TextStyleConfig> {
    public abstract BaseFragment createDialog(Context context, Bundle bundle);

    public abstract ShareMenuDialog createShareDialog(Context context);

    public abstract CircleToolbar createShareMenu(Activity activity);

    /**
     * The type, id and callback go to the subclass, which decides the fragment built and how the
     * callback is used.
     */
    public abstract TopicBaseFragment createItemView(int type, long id, CircleListCallback circleListCallback);

    public abstract BaseFragment createLoadingView();

    public abstract Bundle extractBundle(Intent intent);

    /**
     * The four item getters each turn one CircleSquareEntity into CircleListEntity rows, the item
     * type CircleListAdapter displays.
     */
    public abstract List<CircleListEntity> getFollowItems(Context context, CircleSquareEntity circleSquareEntity);

    public abstract List<CircleListEntity> getHotItems(Context context, CircleSquareEntity circleSquareEntity);

    public abstract void goNewsDetailPage(Context context, long id, int type);

    public abstract void loadData();

    public abstract void openCircle(Context context, long id);

    public abstract void openPost(Context context, long id);

    /**
     * Takes an int id, while openCircle, openPost and the follow calls take long ids.
     */
    public abstract void openTopic(Context context, int id);

    public abstract void refreshData();

    public abstract void showLogin(Context context);

    /**
     * Unfollow and follow share one signature, a context plus a long circle id.
     */
    public abstract void unfollowCircle(Context context, long id);

    public abstract void followCircle(Context context, long id);

    public abstract void onRetry();

    public abstract List<CircleListEntity> getRecommendItems(Context context, CircleSquareEntity circleSquareEntity);

    public abstract List<CircleListEntity> getSquareItems(Context context, CircleSquareEntity circleSquareEntity);

    public abstract void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Receives the mutable checked-and-position holder.
     */
    public abstract void onStateChanged(CircleFlagState circleFlagState);

    public abstract void shareItem(Context context, CircleItemEntity circleItemEntity);
}
