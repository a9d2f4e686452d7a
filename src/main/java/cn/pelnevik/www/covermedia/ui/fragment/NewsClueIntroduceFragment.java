/*
 * Shows the user's own clue list in a SuperRecyclerView under a collapsing app bar, with back,
 * rule and publish actions. initView finds the views, builds the adapter and listeners, then sends
 * the first request. onRefresh and onLoadMore both go through requestList. The callback in
 * NewsClueIntroduceFragment$2 writes lastDataId and firstLoad back through package-private fields.
 * The fragment registers with EventBus in onCreateView and unregisters in onDestroyView, so a
 * publish event refreshes the list only while its view exists.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.http.HttpManager;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.activity.PaiKePublishActivity;
import cn.pelnevik.www.covermedia.data.entity.NewsClueDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsClueListItemEntity;
import cn.pelnevik.www.covermedia.event.NewsClueEvent;
import cn.pelnevik.www.covermedia.manager.ClueHelper;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.adapter.ClueListAdapter;
import cn.pelnevik.www.covermedia.ui.view.ClueItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.decoration2.TopSpacingDecoration;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 线索描述，和我的线索页面
public class NewsClueIntroduceFragment extends BaseRecyclerFragment implements SuperRecyclerView.OnSuperRecyclerListener, ClueItemView.ClueItemActionListener {
    /**
     * Package-private so the request callback can stop the refresh and load-more indicators.
     */
    SuperRecyclerView recyclerView;
    private ImageView backIcon;
    private TextView rightText;
    private ImageView gotoClueIcon;
    private AppBarLayout appBarLayout;
    private NewsClueDetailEntity clueDetail;
    private ClueListAdapter adapter;
    /**
     * Paging cursor. At 0, the next request fetches the first page and replaces the list;
     * otherwise the value is sent as last_data_id and the results are appended.
     */
    long lastDataId = 0;
    /**
     * True until a request finishes without showing the retry view; it decides whether a lost
     * connection shows the full retry view.
     */
    boolean firstLoad = true;
    /**
     * Sent as the request's type and passed to the adapter; nothing in this class changes it.
     */
    private int listType = 1;

    /**
     * Scales elevation with how far the bar has collapsed. For example, an offset of -60 with a
     * total scroll range of 120 gives 60/120 = 0.5 and an elevation of 5, while full collapse
     * gives 10.
     */
    private void updateElevation(AppBarLayout layout, int verticalOffset) {
        int v = Math.abs(verticalOffset);
        int t = layout.getTotalScrollRange();
        float r = ((float) v) * 1.0f / t;
        float e = r * 10.0f;
        appBarLayout.setElevation(e);
    }

    /**
     * Used for a first page: hides the empty view and restores the background that showEmpty set
     * to white, then replaces the adapter data.
     */
    final void refreshList(List<NewsClueInfoEntity> list) {
        recyclerView.hideEmptyView();
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.g5_day));
        adapter.dataRefresh(list);
    }

    /**
     * last_data_id is sent only once a page has loaded. Page size is 15, and show_accept is always
     * false. Every call creates a fresh callback bound to this fragment.
     */
    private void requestList() {
        HashMap<String, Object> params = new HashMap<>();
        if (lastDataId > 0) {
            params.put("last_data_id", lastDataId);
        }
        params.put("page_size", 15);
        params.put("type", listType);
        params.put("show_accept", false);
        HttpManager.getInstance().postDataWithLifecycle(this, "brokeNews/myList", params, NewsClueListItemEntity.class, new NewsClueIntroduceFragment$2(this));
    }

    /**
     * Shows the empty-state text and icon on a white background; refreshList switches the
     * background back.
     */
    final void showEmpty() {
        recyclerView.showEmptyView("暂无报料记录", com.bingtuan.android.app.R.mipmap.ic_clue_list_empty);
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    /**
     * Used for later pages; the rows are added after the existing ones.
     */
    final void appendList(List<NewsClueInfoEntity> list) {
        adapter.dataMore(list);
    }

    /**
     * The adapter is created before setAdapter. This fragment receives both the row actions and
     * the refresh and load-more events.
     */
    private void initRecyclerView() {
        adapter = new ClueListAdapter(recyclerView, this,listType);
        recyclerView.setItemDecoration(new TopSpacingDecoration(requireContext(), 4));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnSuperRecyclerInterface(this);

        // 滚动过程中检测完全可见的条目，将其新回复标记为已读
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only while the list is dragging or settling; the idle state is skipped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                                // Positions whose holder is not laid out return null and are
                                // skipped.
                                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                                if (viewHolder != null && viewHolder.itemView instanceof ClueItemView) {
                                    ClueItemView clueItemView = (ClueItemView) viewHolder.itemView;
                                    // 判断是否完全可见
                                    boolean isFullyVisible = clueItemView.isFullyVisible();
                                    if (isFullyVisible) {
                                        if (clueItemView.getData() != null) {
                                            NewsClueInfoEntity data = clueItemView.getData();
                                            if (data.isHas_new_reply()) {
                                                // 判断是否显示过
                                                if (!clueItemView.isHasShow()) {
                                                    // 置成已读
                                                    data.setHas_new_reply(false);
                                                    if (clueItemView.getActionListener() != null) {
                                                        clueItemView.getActionListener().onTipClick(data);
                                                    }
                                                }
                                            }
                                            // Every fully visible row with data is marked as
                                            // shown, whether or not it had a new reply. Only rows
                                            // not yet shown get their flag cleared and onTipClick
                                            // called.
                                            clueItemView.setHasShow(true);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, such as a layout manager that is not a LinearLayoutManager,
                        // is printed and ends the scan for this event.
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    private void initListeners() {
        // 点击事件放在这里
        backIcon.setOnClickListener(this::onBackClick);
        rightText.setOnClickListener(this::onRuleClick);
        gotoClueIcon.setOnClickListener(this::onPublishClick);

        // Every change in the bar's vertical offset recomputes its elevation.
        appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
            updateElevation(layout, verticalOffset);
        });
    }

    // 返回
    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // 规则
    private void onRuleClick(View view) {
        // Uses clueDetail's rule URL when it is present and not empty; otherwise it uses a fixed
        // fallback page.
        String url = clueDetail != null && !TextUtils.isEmpty(clueDetail.getRule_url()) ? clueDetail.getRule_url() : "https://clue.example/report_rule.html";
        Intent intent = new Intent(requireContext(), NewActiveContainerActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    // 跳转到线索发布
    private void onPublishClick(View view) {
        PaiKePublishActivity.Companion.start(requireContext(), null);
    }


    @Override
    protected int getLayoutResId() {
        return com.bingtuan.android.app.R.layout.fragment_news_clue_introduce;
    }

    /**
     * Order matters here. Views are found first because the adapter and listeners use them, and
     * the first request goes last so its callback finds recyclerView set.
     */
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        recyclerView = (SuperRecyclerView) contentView.findViewById(com.bingtuan.android.app.R.id.clue_recycler_view);
        backIcon = (ImageView) contentView.findViewById(com.bingtuan.android.app.R.id.iv_back);
        rightText = (TextView) contentView.findViewById(com.bingtuan.android.app.R.id.tv_right);
        gotoClueIcon = (ImageView) contentView.findViewById(com.bingtuan.android.app.R.id.iv_goto_clue);
        appBarLayout = (AppBarLayout) contentView.findViewById(com.bingtuan.android.app.R.id.app_bar);
        initRecyclerView();
        initListeners();
        requestList();
    }

    @Override
    public void onArticleClick(NewsClueInfoEntity clue, int pos) {
        ClueHelper.openRelevanceNews(getContext(), clue, pos);
    }

    @Override
    public void onItemClick(NewsClueInfoEntity clueInfo) {
        // Passes the clue's index in the adapter list, or -1 if the clue is not in it.
        cn.pelnevik.www.covermedia.ui.activity.NewsClueDetailActivity.invoke(getContext(), clueInfo.getId(), adapter.getDataList().indexOf(clueInfo));
    }

    @Override
    public void onCancelClick(NewsClueInfoEntity clueInfo) {
        // On success, the new status is written into the same object and only that row is redrawn.
        // A clue that is no longer in the list gets only the toast.
        ClueHelper.recallClue(getContext(), clueInfo, new ClueHelper.RecallCallback() {
            @Override
            public void onRecallSuccess(int status) {
                clueInfo.setStatus(status);
                int position = adapter.getDataList().indexOf(clueInfo);
                if (position > -1) {
                    adapter.notifyItemChanged(position);
                }
                ToastUtils.show(getContext(), "撤回成功", true);
            }

            @Override
            public void onRecallFailure(String msg) {
                ToastUtils.show(getContext(), msg, true);
            }
        });
    }

    @Override
    public void onTipClick(NewsClueInfoEntity clueInfo) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so each created view holds exactly one
        // registration.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListRefreshEvent(NewsClueEvent event) {
        // Only publish events trigger a refresh. Delivery is on the main thread, so the handler
        // can touch views.
        if (event.type == NewsClueEvent.TYPE_PUBLISH) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Skipped when the view allows no more loading. startLoadMore comes before the request so
        // that the callback's finishLoadMore pairs with it.
        if (recyclerView.canLoadMore()) {
            recyclerView.startLoadMore();
            requestList();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor first makes requestList omit last_data_id and makes the callback
        // replace the list instead of appending to it.
        lastDataId = 0;
        recyclerView.setRefreshing(true);
        requestList();
    }
}
