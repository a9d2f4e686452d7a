/*
 * Shows one advise channel as a paged list. The channel type comes either from newInstance, or
 * from route arguments injected in onCreate through the label, name, rule and my fields. initView
 * wires the adapter and listeners and loads the first page. Pull-to-refresh, load-more and refresh
 * events all go through loadList, where the shared refresh flag decides whether a result replaces
 * or extends the adapter data, and lastDataId carries the paging cursor. Failed or empty loads
 * show a network-error or empty view, and EventBus events update one row's status or reload the
 * list.
 */
package cn.pelnevik.business.advise.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import advise.view.AdviseRuleConfig;
import advise.view.AdviseViewFactory;
import advise.view.CommonStringIds;
import app.config.LayoutIds;
import app.advise.adapter.AdviseListAdapter;
import advise.route.AdviseRecallHelper;
import app.modules.base.framework.context.ContextHolder;
import app.module.base.service.registry.CustomDataRegistry;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.advise.data.AdviseListRefreshEvent;
import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.business.advise.data.NewsAdviseEvent;
import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.business.advise.data.NewsAdviseListItemEntity;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.pager.BaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the adapter's item-action listener and the recycler view's row-click listener.
 */
@Route(path = "/advise/sub")
public class AdviseSubFragment extends BaseFragment implements AdviseItemView.OnItemActionListener, SuperRecyclerView.OnSuperRecyclerItemClickInterface {
    @BindView(3292)
    public SuperRecyclerView mRecyclerView;
    @BindView(2825)
    public ImageView advisePostIv;
    @Autowired(name = "type")
    public int label;
    @Autowired(name = "name")
    public String channelName;
    @Autowired(name = "rule")
    public String actionUrl;
    @Autowired(name = "my")
    public boolean mine;
    @Autowired(name = "from")
    public int fromSource = 0;

    protected AdviseListAdapter adapter;
    protected AdviseTypeEntity adviseType;
    /**
     * Cursor taken from the last response that had items; it is sent as last_data_id only on
     * load-more.
     */
    protected long lastDataId;
    protected int pageSize = 15;
    /**
     * True for a first page or pull-to-refresh, false for load-more. The callbacks read this field
     * again when the response arrives rather than a copy taken at request time, so a change made
     * in between alters how the result is applied.
     */
    protected boolean refresh = true;

    /**
     * A type set here makes onCreate skip building one from the route fields.
     */
    public static AdviseSubFragment newInstance(AdviseTypeEntity type) {
        AdviseSubFragment thisFragment = new AdviseSubFragment();
        // onCreate's route injection reads the arguments, which a type given here leaves unused
        thisFragment.setArguments(new Bundle());
        thisFragment.setAdviseType(type);
        return thisFragment;
    }

    public void refreshList() {
        // Does nothing before the views are bound or while the recycler view reports that it is
        // loading.
        if (mRecyclerView == null || mRecyclerView.isLoading()) {
            return;
        }

        if (adviseType != null) {
            mRecyclerView.scrollToPosition(0);
            refresh = true;
            loadList(0);
        }
    }

    public AdviseTypeEntity getAdviseType() {
        return adviseType;
    }

    /**
     * dataId is sent as last_data_id only when refresh is false; a value of 0 or less also makes
     * an empty or failed result clear the list.
     */
    protected void loadList(final long dataId) {
        HashMap params = buildParams(dataId);
        String url = getRequestUrl();
        if (mRecyclerView != null) {
            if (refresh) {
                mRecyclerView.setRefreshing(true);
            } else {
                mRecyclerView.startLoadMore();
            }
        }

        // Both the success and failure paths end the spinner or the load-more footer that was
        // started above, choosing by the refresh flag.
        HttpManager.getInstance().postData(url, params, NewsAdviseListItemEntity.class, new HttpCallback<HttpResultEntity<NewsAdviseListItemEntity>>() {
            @Override
            protected void onFailure(int code, String error) {
                super.onFailure(code, error);
                if (mRecyclerView != null) {
                    if (refresh) {
                        mRecyclerView.setRefreshing(false);
                    } else {
                        mRecyclerView.stopLoadMore();
                    }

                    // A failed first page (dataId 0) clears the old rows before showing status;
                    // after a failed load-more the existing rows stay.
                    showStatusMessage(dataId <= 0);
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsAdviseListItemEntity> object) {
                super.onSuccess(object);
                // Drops the result once the fragment is finishing, before any view is touched.
                if (AdviseSubFragment.this.isFinishing()) {
                    return;
                }

                if (mRecyclerView != null) {
                    if (refresh) {
                        mRecyclerView.setRefreshing(false);
                    } else {
                        mRecyclerView.stopLoadMore();
                    }
                }

                // An empty list is treated like no data: lastDataId only advances when items
                // arrive, and a later load-more retries the same cursor.
                if (object != null && object.getObject() != null && !ListUtils.isNullOrEmpty(object.getObject().getList())) {
                    mRecyclerView.hideStatusView();
                    lastDataId = object.getObject().getLast_data_id();
                    boolean hasRefresh = refresh;
                    List<NewsAdviseInfoEntity> list = object.getObject().getList();
                    if (hasRefresh) {
                        refreshData(list);
                    } else {
                        appendData(list);
                    }
                } else {
                    showStatusMessage(dataId <= 0);
                }
            }
        });
    }

    /**
     * Example: a load-more with lastDataId 120 on label 2 sends last_data_id=120, page_size=15 and
     * type=2; a refresh omits last_data_id.
     */
    protected HashMap buildParams(long dataId) {
        HashMap params = new HashMap();
        if (!refresh) {
            params.put("last_data_id", dataId);
        }
        params.put("page_size", pageSize);
        params.put("type", getAdviseType().getLabel());
        return params;
    }

    protected String getRequestUrl() {
        // My-channel item types post to brokeNews/myList; every other item type posts to
        // brokeNews/list.
        return getAdviseType().getItemType() == AdviseTypeEntity.ITEM_MY_CHANNEL_LABEL ? "brokeNews/myList" : "brokeNews/list";
    }

    protected void appendData(List<NewsAdviseInfoEntity> newLists) {
        adapter.dataMore(newLists);
    }

    protected void refreshData(List<NewsAdviseInfoEntity> newLists) {
        adapter.dataRefresh(newLists);
    }

    protected void loadFirstPage() {
        refresh = true;
        loadList(0);
    }

    public void setAdviseType(AdviseTypeEntity adviseType) {
        this.adviseType = adviseType;
    }

    /**
     * With clear set, the adapter is emptied first so the status view is not shown over stale
     * rows. Lack of a network connection takes priority over the empty state, and a positive
     * emptyImageRes replaces the text.
     */
    protected void showStatusMessage(boolean clear) {
        if (mRecyclerView == null) return;
        if (clear) {
            adapter.dataRefresh(new ArrayList<>());
        }

        if (!NetworkUtils.isConnected(ContextHolder.getContext())) {
            mRecyclerView.showNetworkError();
            return;
        }

        AdviseRuleConfig ruleConfig = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData();
        if (ruleConfig.emptyImageRes > 0) {
            mRecyclerView.showEmptyImage(ruleConfig.emptyImageRes);
        } else {
            String defaultMessage;
            String label = "";
            // Label 1 has its own message template, while labels 2 and above share the default
            // template. Each label fills its template with a different config string as the single
            // format argument.
            if (adviseType.getLabel() == 1) {
                defaultMessage = getResources().getString(CommonStringIds.emptyTextLabel1);
                label = getResources().getString(ruleConfig.emptyTextLabel1Res);
            } else if (adviseType.getLabel() == 2) {
                defaultMessage = getResources().getString(CommonStringIds.emptyTextDefault);
                label = getResources().getString(ruleConfig.emptyTextLabel2Res);
            } else {
                defaultMessage = getResources().getString(CommonStringIds.emptyTextDefault);
                label = getResources().getString(ruleConfig.emptyTextDefaultRes);
            }

            mRecyclerView.showEmptyText(String.format(defaultMessage, label));
        }
    }

    /**
     * Hides the post icon on the my-channel list. Otherwise it picks the icon by label, clearing
     * it for labels other than 1 and 2. It then routes refresh and load-more through loadList.
     */
    protected void setupViews() {
        if (getAdviseType().getItemType() == AdviseTypeEntity.ITEM_MY_CHANNEL_LABEL) { // my list
            advisePostIv.setVisibility(View.GONE);
        } else {
            if (getAdviseType().getLabel() == 1) {
                advisePostIv.setImageResource(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().postIconLabel1Res);
            } else if (getAdviseType().getLabel() == 2) {
                advisePostIv.setImageResource(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().postIconLabel2Res);
            } else {
                advisePostIv.setImageBitmap(null);
            }

            advisePostIv.setVisibility(View.VISIBLE);
        }

        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerInterface() {
            @Override
            public void onLoadMore() {
                // If no page has loaded items yet, lastDataId is still 0.
                refresh = false;
                loadList(lastDataId);
            }

            @Override
            public void onRefresh() {
                refresh = true;
                loadList(0);
            }
        });
    }

    @Override
    protected void bindView(View view) {

    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.adviseSub;
    }

    @Override
    public String getPageTitle() {
        return getAdviseType().getChannel();
    }

    @Override
    public void initView(View view) {
        // Returns before the adapter is created, so the later handlers that use adapter rely on a
        // type being present here.
        if (adviseType == null) {
            return;
        }

        adapter = new AdviseListAdapter(mRecyclerView, this);
        // The adapter's mode is the channel label (1, 2 or other).
        adapter.setMode(getAdviseType().getLabel());
        adapter.setAdviseType(getAdviseType());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnSuperRecyclerItemClickInterface(this);
        mRecyclerView.getSwipeRefreshLayout()
                .setColorSchemeResources(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().getColorSchemeRes());
        setupViews();
        // Runs after setupViews so the refresh listeners are already in place when the first
        // request starts.
        loadFirstPage();
    }

    @Override
    public void onArticleClick(int position, int articleIndex) {
        // position indexes the adapter's current data list.
        CustomDataRegistry.get(AdviseViewFactory.class).onAdviseClicked(getContext(),
                adapter.getDataList().get(position),
                articleIndex);
    }

    @Override
    public void onCancelClick(final int position) {
        final NewsAdviseInfoEntity info = adapter.getDataList().get(position);
        // The callback changes the same entity object and redraws the row at the position captured
        // when the click happened.
        AdviseRecallHelper.recall(getContext(), info, new AdviseRecallHelper.RecallCallback() {
            @Override
            public void onStatus(int newStatus) {
                info.setStatus(newStatus);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String errorMessage) {
                DialogToastUtils.showToastIfHidden(AdviseSubFragment.this.getContext(), errorMessage, true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach only a live fragment.
        EventBus.getDefault().register(this);
        // Injection must run before the null check so that the route fields hold their argument
        // values. A type already set through newInstance takes precedence over them.
        ARouter.getInstance().inject(this);
        if (adviseType == null) {
            adviseType = new AdviseTypeEntity();
            adviseType.setChannel(channelName);
            // The my flag maps to item type 3, and false maps to 0.
            adviseType.setItemType(mine ? 3 : 0);
            adviseType.setAction_url(actionUrl);
            adviseType.setLabel(label);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsAdviseEvent event) {
        // Events for another label are ignored. An update is applied only when the position is in
        // range and the row there still has the event's id, so a position that went stale after a
        // refresh changes nothing.
        if (event.getType() != getAdviseType().getLabel()) {
            return;
        }
        if (event.getPosition() >= 0 && event.getPosition() < adapter.getDataList().size()) {
            NewsAdviseInfoEntity info = adapter.getDataList().get(event.getPosition());
            if (info.getId() == event.getId()) {
                info.setHas_new_reply(event.isNewReply());
                info.setStatus(event.getStatus());
                adapter.notifyItemChanged(event.getPosition());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadMainThread(AdviseListRefreshEvent event) {
        if (event == null || mRecyclerView == null) {
            return;
        }
        refreshList();
    }

    @Override
    public void onItemClick(int position) {
        if (adapter.hasDataFromListByIndex(position)) {
            long adviseId = adapter.getDataList().get(position).getId();
            NewsAdviseDetailActivity.invoke(getContext(), adviseId, position, getAdviseType().getLabel(), getAdviseType().getItemType() == AdviseTypeEntity.ITEM_MY_CHANNEL_LABEL);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (adapter.hasDataFromListByIndex(position)) {
            NewsAdviseInfoEntity info = adapter.getDataList().get(position);
            // Only rows with show type 1 react, opening the rank screen with the channel's label,
            // name and rule URL.
            if (info.getShowType() == 1) {
                AdvisePublishBaseInfo baseInfo = new AdvisePublishBaseInfo();
                baseInfo.setType(adviseType.getLabel());
                baseInfo.setName(adviseType.getChannel());
                baseInfo.setRuleUrl(adviseType.getAction_url());
                NewsAdviseRankActivity.invoke(getContext(), baseInfo);
            }
        }
    }

    @Override
    public void onMediaClick(View view, int pos, int position, int itemType) {
        NewsAdviseInfoEntity info = adapter.getDataList().get(position);
        // For example, pos 4 with itemType 2 opens the detail screen, while pos 3 or itemType 1
        // opens the media gallery.
        if (pos > 3 && itemType >= 2) {
            NewsAdviseDetailActivity.invoke(getContext(), info.getId(), position, getAdviseType().getLabel(), getAdviseType().getItemType() == AdviseTypeEntity.ITEM_MY_CHANNEL_LABEL);
        } else {
            CustomDataRegistry.get(AdviseViewFactory.class).openMediaGallery(getContext(), view, info, itemType);
        }
    }

    @OnClick(2825)
    public void onViewClicked() {
        // A click within 1000 ms of the previous one is ignored.
        if (SingleClickAspect.isFastDoubleClick(1000)) return;
        if (adviseType == null) return;
        CustomDataRegistry.get(AdviseViewFactory.class).publishAdvise(getContext(), adviseType, fromSource);
    }

}
