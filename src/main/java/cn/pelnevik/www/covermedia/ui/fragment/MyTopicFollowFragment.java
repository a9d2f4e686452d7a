/*
 * Lists the topics that one account follows, one page at a time, and keeps the list in step with
 * follow changes. loadData fetches page 1, replaces the list, sets page to 2 and posts a
 * FollowTopicFansCountEvent of type 5 with the total; loadMore appends the next page and moves
 * page forward. When every item has been fetched, a "load all" marker row is appended, and its
 * presence makes later loadMore calls return without a request. A TopicFollowEvent updates the
 * matching row in place or reloads, and inside MyFollowActivity a reload is also deferred to
 * onResume.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.community.topic.list.TopicSetActivity;
import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.event.FollowTopicFansCountEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import core.app.base.user.login.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：社区话题
 */
public class MyTopicFollowFragment extends MyFollowFragment {

    //是否需要重新加载
    boolean needReload = false;

    /**
     * Null entries are dropped, so the result can be shorter than the server list.
     */
    private List<MyFollowListItemEntity> toListItems(List<FollowTopicEntity> dataList) {
        List<MyFollowListItemEntity> list = new ArrayList<MyFollowListItemEntity>();
        for (FollowTopicEntity entity : dataList) {
            if (entity == null) continue;
            list.add(new MyFollowListItemEntity(entity));
        }
        return list;
    }

    /**
     * accountId is set here, before the view exists, because updateAddMoreView and the loads read
     * it.
     */
    public static MyTopicFollowFragment newInstance(long accountId) {
        MyTopicFollowFragment myFollowMediaFragment = new MyTopicFollowFragment();
        myFollowMediaFragment.setAccountId(accountId);
        return myFollowMediaFragment;
    }

    @Override
    public void loadData() {
        // A full reload always starts from page 1; the spinner is stopped, the empty view hidden
        // and load-more re-enabled in case an earlier load had disabled it.
        page = 1;
        superRecyclerView.setRefreshing(false);
        superRecyclerView.hideEmpty();
        superRecyclerView.setLoadMore(true);

        FollowActions.loadAccountTopics(getContext(), page, accountId, new FollowActions.TopicListCallback() {
            @Override
            public void onSuccess(FollowTopicEntity topicEntity) {
                // A detached fragment or an empty result clears the list, shows the owner or
                // visitor empty text and still posts a count of 0, so listeners see the total
                // drop.
                if (getContext() == null || topicEntity == null || CollectionUtils.isEmptyList(topicEntity.getList())) {
                    adapter.setTotalCount(0);
                    adapter.dataRefresh(new ArrayList());
                    showEmptyView(isMyAccount() ? R.string.empty_follow_topic : R.string.empty_follow_topic_other);
                    FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                    event.type = 5;
                    event.count = 0;
                    EventBus.getDefault().post(event);
                    return;
                }
                List<MyFollowListItemEntity> list = toListItems(topicEntity.getList());
                // A total of 0 alongside a non-empty list disables load-more; otherwise, if the
                // first page already covers the total (for example 8 items with a total of 8), the
                // marker is added and loadMore will stop at once.
                if (topicEntity.getTotal_count() == 0) {
                    //当前账户列表是空   此时禁止上拉加载
                    superRecyclerView.setLoadMore(false);
                } else if (topicEntity.getList().size() >= topicEntity.getTotal_count()) {
                    list.add(adapter.createLoadAllItem());
                }

                adapter.setTotalCount(topicEntity.getTotal_count());
                adapter.dataRefresh(list);
                // Page 1 is now shown, so the next loadMore asks for page 2.
                page = 2;

                FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
                event.type = 5;
                event.count = topicEntity.getTotal_count();
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFailure() {
                // A failure keeps any rows already shown; showEmptyView shows the empty state only
                // if the adapter has no data.
                showEmptyView(isMyAccount() ? R.string.empty_follow_topic : R.string.empty_follow_topic_other);
            }
        });

    }

    @Override
    protected void loadMore() {
        // The marker row means everything has been loaded, so only the load-more indicator is
        // finished and no request is made.
        if (adapter.hasLoadAllItem()) {
            if (superRecyclerView != null) {
                superRecyclerView.finishLoadMore();
            }
            return;
        }

        superRecyclerView.showLoadMore();
        FollowActions.loadAccountTopics(getContext(), page, accountId, new FollowActions.TopicListCallback() {
            @Override
            public void onSuccess(FollowTopicEntity topicEntity) {
                if (superRecyclerView != null) {
                    superRecyclerView.finishLoadMore();
                }
                if (getContext() != null && topicEntity != null && !CollectionUtils.isEmptyList(topicEntity.getList())) {
                    List<MyFollowListItemEntity> list = toListItems(topicEntity.getList());
                    // 如果加载完成了，临时增加一个 “没有更多内容" item
                    if (adapter.getVisibleItems().size() + topicEntity.getList().size() >= topicEntity.getTotal_count()) {
                        list.add(adapter.createLoadAllItem());
                    }
                    adapter.dataMore(list);
                    // The page advances only after a non-empty page, so after a failure or empty
                    // result the next loadMore asks for the same page.
                    page++;
                } else {
                    // Uses the owner's empty text here, unlike loadData, which chooses by
                    // isMyAccount.
                    showEmptyView(R.string.empty_follow_topic);
                }
            }

            @Override
            public void onFailure() {
                if (superRecyclerView != null) {
                    superRecyclerView.finishLoadMore();
                }
                showEmptyView(R.string.empty_follow_topic);
            }
        });

    }

    @OnClick(R.id.layout_more_topic)
    public void onAddMoreClick() {
        startActivity(new Intent(getContext(), TopicSetActivity.class));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent event) {
        // Inside MyFollowActivity the list is also marked for a reload on the next onResume.
        if (getActivity() instanceof MyFollowActivity) {
            needReload = true;
        }

        // Starts as isFollow: a followed topic that is not yet in the list triggers a reload,
        // while an unfollowed topic that is not in the list changes nothing.
        boolean doRefresh = event.isFollow;

        if (adapter != null) {
            int index = 0;
            for (MyFollowListItemEntity entity : adapter.getDataList()) {
                // A matching topic is updated in place (status 1 for followed, 0 for not) and
                // redrawn at its data-list index, which also cancels the reload.
                if (entity.getTopicId() == event.topicId) {
                    entity.setFollowStatus(event.isFollow ? 1 : 0);
                    adapter.notifyItemChanged(index);
                    doRefresh = false;
                    break;
                }
                index++;
            }
        }

        if (doRefresh) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The deferred reload happens once, then the flag is cleared.
        if (getActivity() instanceof MyFollowActivity && needReload) {
            loadData();
            needReload = false;
        }
    }


    @Override
    protected void updateAddMoreView() {
        // Same test as isMyAccount: the add-more bar appears only on the logged-in user's own
        // list.
        if (LoginManager.getInstance().isLogin() && accountId == LoginManager.getInstance().getUserInfo().getAccount_id()) {
            mAddMoreLayout.setVisibility(View.VISIBLE);
            mAddMoreTips.setImageResource(R.mipmap.ic_my_follow_more_topic);
        } else {
            mAddMoreLayout.setVisibility(View.GONE);
        }
    }

    protected void showEmptyView(int emptyTipRes) {
        if (getContext() == null) return;
        if (superRecyclerView == null) return;
        // The empty view is shown only when the adapter has no data; otherwise rows already on
        // screen stay visible.
        if (CollectionUtils.isEmptyList(superRecyclerView.getAdapter().getDataList())) {
            superRecyclerView.showEmpty(getContext().getString(emptyTipRes),
                    R.mipmap.ic_foucus_empty_view);
        } else {
            //已经在展示数据了，不显示空页面
            superRecyclerView.hideEmpty();
        }
    }

}
