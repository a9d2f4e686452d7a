/*
 * Shows the push history as one pull-to-refresh list with no paging. load() posts "getPushList"
 * with no parameters. buildRows() turns the flat news list into day-title rows and news rows, and
 * PushAdapter picks each row's view type from whether its news is null. DayHolder paints a themed
 * title, and NewsHolder shows the title, the push time and a timeline line below, which is hidden
 * on the last push before the next title. pushTime() serves both grouping and display, so both use
 * the same fallback and the same seconds-to-milliseconds rule.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.databinding.ItemPushDayTitleBinding;
import cn.pelnevik.www.covermedia.databinding.ItemPushNewsBinding;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.NewsListUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

/**
 * The news the app pushed ("getPushList" without a push id), newest first, on a timeline grouped
 * by day: a title row for today, yesterday and earlier days, then each push with its time. A tap
 * opens the news.
 */
public class PushHistoryActivity extends BaseActivity {

    private SuperRecyclerView recyclerView;
    private PushAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_push_history;
    }

    @Override
    protected void initViews() {
        super.initViews();
        CoverToolBarLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setMyTitle(getString(R.string.text_user_center_push));
        toolbar.setNavigationOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new PushAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // Only refresh is used: the whole history comes in one request, so load-more stays off and
        // onLoadMore does nothing.
        recyclerView.setLoadMore(false);
        recyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                load();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The spinner is switched on by hand for the first load, because load() itself only ever
        // turns it off.
        recyclerView.setRefreshing(true);
        load();
    }

    private void load() {
        HttpManager.getInstance().postData("getPushList", new HashMap<String, Object>(), NewsListEntity.class,
                new HttpCallback<HttpResultEntity<NewsListEntity>>() {
                    @Override
                    protected void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The answer can arrive after the screen is closed; returning here keeps
                        // the callback away from the views of a finishing activity.
                        if (isFinishing()) {
                            return;
                        }
                        recyclerView.setRefreshing(false);
                        // A failed refresh keeps the rows already shown; the empty view appears
                        // only when nothing is on screen.
                        if (adapter.getDataList().isEmpty()) {
                            recyclerView.showEmptyView();
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<NewsListEntity> data) {
                        super.onSuccess(data);
                        if (isFinishing()) {
                            return;
                        }
                        recyclerView.setRefreshing(false);
                        // A null result, a null object and a null list all fall into the empty
                        // branch below.
                        List<NewsListItemEntity> list = data != null && data.getObject() != null ? data.getObject().getList() : null;
                        if (CollectionUtils.isEmptyList(list)) {
                            // Clearing the adapter first means an empty answer also removes rows
                            // left from an earlier load.
                            adapter.dataRefresh(null);
                            recyclerView.showEmptyView();
                            return;
                        }
                        // Items are marked with source type 1 before rows are built from them.
                        NewsListUtils.setSourceType(list, 1);
                        recyclerView.hideEmptyView();
                        adapter.dataRefresh(buildRows(list));
                    }
                });
    }

    /**
     * Puts a day title before the first push of each day.
     */
    private List<Row> buildRows(List<NewsListItemEntity> list) {
        List<Row> rows = new ArrayList<>();
        Date today = new Date();
        // Starts below any possible group, so the first push always gets a title.
        int lastDay = Integer.MIN_VALUE;
        for (NewsListItemEntity news : list) {
            long time = pushTime(news);
            int days = TimeUtils.daysBetween(today, new Date(time));
            // Everything before yesterday shares one group.
            int group = Math.min(days, 2);
            // A title is added only when the group differs from the previous push's group, so the
            // server order must keep each group's pushes together; if groups alternate, the same
            // title is added again.
            if (group != lastDay) {
                // Group 0 or less takes the today title, 1 the yesterday title and 2 the earlier
                // title; for example, days 5 gives group 2 and the earlier title.
                int title = group <= 0 ? R.string.today_push_count : group == 1 ? R.string.yesterday_push_count : R.string.before_push_count;
                rows.add(new Row(getString(title), null));
                lastDay = group;
            }
            // Each news item gets its own row with a null title, placed after any title added for
            // it.
            rows.add(new Row(null, news));
        }
        return rows;
    }

    private static long pushTime(NewsListItemEntity news) {
        // push_time is used when positive and happen_time otherwise; for example, 1500000000 is
        // below 10^11 and becomes 1500000000000.
        long time = news.getPush_time() > 0 ? news.getPush_time() : news.getHappen_time();
        // Times below 10^11 are in seconds.
        return time < 100000000000L ? time * 1000 : time;
    }

    /**
     * Exactly one of the two fields is set: title rows have null news and news rows have a null
     * title, which the view type relies on.
     */
    private static class Row {
        final String dayTitle;
        final NewsListItemEntity news;

        Row(String dayTitle, NewsListItemEntity news) {
            this.dayTitle = dayTitle;
            this.news = news;
        }
    }

    private static class PushAdapter extends BaseSuperRecyclerViewAdapter<Row> {
        private static final int TYPE_DAY = 1;
        private static final int TYPE_NEWS = 2;

        PushAdapter(SuperRecyclerView superRecyclerView) {
            super(superRecyclerView);
        }

        @Override
        public int getMyItemViewType(int position) {
            // A row counts as a title by its null news, never by its dayTitle.
            return getDataList().get(position).news == null ? TYPE_DAY : TYPE_NEWS;
        }

        @Override
        public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Each view type has its own holder class, so onBindItemViewHolder tells rows apart by
            // holder class.
            if (viewType == TYPE_DAY) {
                return new DayHolder(ItemPushDayTitleBinding.inflate(inflater, parent, false));
            }
            return new NewsHolder(ItemPushNewsBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
            Row row = getDataList().get(position);
            if (holder instanceof DayHolder) {
                ((DayHolder) holder).binding.txtDayTitle.setText(row.dayTitle);
                ((DayHolder) holder).binding.titleBgLayout.setBackgroundResource(ThemeUtils.isNightMode(getContext())
                        ? R.drawable.push_history_day_title_bg_night : R.drawable.push_history_day_title_bg_day);
            } else {
                // The line below a push is hidden when it is the last row or the next row is a day
                // title, ending that group's timeline segment.
                boolean lastOfDay = position == getDataList().size() - 1 || getDataList().get(position + 1).news == null;
                ((NewsHolder) holder).bind(row.news, lastOfDay);
            }
        }
    }

    private static class DayHolder extends ButterKnifeViewHolder {
        final ItemPushDayTitleBinding binding;

        DayHolder(ItemPushDayTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class NewsHolder extends ButterKnifeViewHolder {
        final ItemPushNewsBinding binding;
        /**
         * Set by bind() and read by the click listener, so a recycled holder always opens the news
         * it currently shows.
         */
        private NewsListItemEntity news;

        NewsHolder(ItemPushNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is installed once per holder; the null check covers a click before the
            // first bind.
            binding.layoutNewsContent.setOnClickListener(v -> {
                if (news != null) {
                    NewsDetailHelper.openDetailDefault(v.getContext(), news, new DetailFromWhereEntity(1));
                }
            });
        }

        void bind(NewsListItemEntity news, boolean lastOfDay) {
            this.news = news;
            binding.tvNewsContent.setText(news.getNews_title());
            binding.tvNewsContent.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b1));
            // Uses the same pushTime() as buildRows(), so the shown time and its day title agree.
            binding.tvNewsTime.setText(TimeUtils.formatTimestamp(pushTime(news)));
            binding.redLineBottom.setVisibility(lastOfDay ? View.INVISIBLE : View.VISIBLE);
            binding.layoutNewsContent.setBackgroundResource(ThemeUtils.isNightMode(itemView.getContext())
                    ? R.drawable.push_history_new_title_bg_night : R.drawable.push_history_new_title_bg_day);
        }
    }
}
