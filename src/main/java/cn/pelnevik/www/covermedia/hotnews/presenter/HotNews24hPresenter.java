/*
 * Drives a paged hot news list: refresh and loadMore fetch PAGE_SIZE items after the lastNewsId
 * cursor (0 on refresh), and results arrive on the main thread in handleRefreshData or
 * handleMoreData. Both pass items through insertDateHeaders, which relies on lastDateText being
 * shared across pages so a separator appears only where the day changes. They then push the items
 * into the adapter and save the whole adapter list to the database and lastNewsId to preferences.
 * Without network, a targeted refresh rebuilds the list from that cache on a worker thread and
 * shows it on the UI thread. onDestroy nulls view and model and unregisters from EventBus, and the
 * cache callbacks check view for null before acting.
 */
package cn.pelnevik.www.covermedia.hotnews.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.HotNewsFor24hEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.news.hot.HotNewsRepository;
import cn.pelnevik.www.covermedia.news.hot.HotNewsSource;
import cn.pelnevik.www.covermedia.view.newslist.NewsListView;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.adapter.HotNewsFor24hAdapter;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.callback.ShareCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotNews24hPresenter implements  HotNews24hController{
    /**
     * Number of items asked for per request; a non-empty page with fewer items is taken as the
     * last one.
     */
    private final int PAGE_SIZE=15;
    /**
     * Preferences key for lastNewsId, so an offline reload can resume paging after the cached
     * list.
     */
    private final String CACHE_KEY="__hto_news_24h_data";
    private NewsListView view;
    private HotNewsSource model;
    private HotNewsFor24hAdapter adapter;
    /**
     * Paging cursor sent with each fetch: reset to 0 on refresh, then set to last_news_id of each
     * full page.
     */
    private long lastNewsId;
    private ChannelEntity channel;
    /**
     * Today's date text, fixed at construction; news dated with this text gets no separator.
     */
    private String todayText;
    /**
     * Date text of the last placed news item, carried across pages so a page continuing the same
     * day adds no separator; emptied before a refreshed first page and rebuilt from the last
     * cached item offline.
     */
    private String lastDateText="";
    /**
     * News id to scroll to after a refresh with consumTarget; 0 or below means no scrolling.
     */
    private long targetNewsId;

    /**
     * The view's activity must implement ShareCallback or the cast throws ClassCastException;
     * registering on EventBus here must be balanced by onDestroy.
     */
    public HotNews24hPresenter(NewsListView view, ChannelEntity channel) {
        model = new HotNewsRepository();
        this.view=view;
        this.channel=channel;
        todayText= TimeUtils.formatDate(System.currentTimeMillis());
        adapter=new HotNewsFor24hAdapter(view.getRecyclerView(),((ShareCallback)view.getSelfActivity()));
        adapter.setDetailFrom(new DetailFromWhereEntity(60));
        view.getRecyclerView().setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadMore() {
        // Without network, nothing is requested and lastNewsId stays unchanged, so a later attempt
        // asks for the same page.
        if (!NetworkUtils.isNetworkAvailable(view.getSelfActivity())) {
            ToastUtils.showToast(view.getSelfActivity(), view.getSelfActivity().getString(R.string.http_no_connect), true);
            view.hideLoadMore(500);
            return;
        }
        // A paging request that never scrolls to a target.
        requestData(false, false);
    }

    // Inserts a date separator item (kind -10029) before the first news of each day other than today
    private List<NewsListItemEntity> insertDateHeaders(List<NewsListItemEntity> originList, boolean showDateLayout){
        // Worked example with today D3 and lastDateText empty: items dated D3, D3, D2, D2, D1
        // become D3, D3, separator D2, D2, D2, separator D1, D1; a next page starting with D1 adds
        // no separator because lastDateText is still D1.
        List<NewsListItemEntity> newsList=new ArrayList<>();
        if(!CollectionUtils.isEmptyList(originList)){
            // Only the refresh path passes true, so the kind -10032 item heads the list once, and
            // only when the page has items.
            if(showDateLayout){
                NewsListItemEntity today=new NewsListItemEntity();
                today.setKind(-10032);
                newsList.add(today);
            }
        }
        for(NewsListItemEntity news:originList){
            news.setSourceType(1);
            String dateText=TimeUtils.formatDate(news.getHappen_time());
            // Items already of the separator or end-of-list kind pass through unchanged and leave
            // lastDateText as it was.
            if(news.getKind()==-10031||news.getKind()==-10029){
                newsList.add(news);
                continue;
            }
            if(TextUtils.equals(lastDateText,dateText)){
                newsList.add(news);
                continue;
            }
            // Today's items get no separator but still set lastDateText, so later items of today
            // stop at the check above.
            if(TextUtils.equals(dateText,todayText)){
                lastDateText=dateText;
                newsList.add(news);
                continue;
            }
            lastDateText=dateText;
            NewsListItemEntity date=new NewsListItemEntity();
            date.setKind(-10029);
            // The separator carries the id of the news it precedes, so scrollToTarget, which stops
            // at the first matching id, lands on the separator above the item.
            date.setNews_id(news.getNews_id());
            newsList.add(date);
            newsList.add(news);
            // The calendar first gives the current year, then moves to the news time to compare
            // years; a news item from an earlier year shows the full formatDate text instead of
            // the short date.
            Calendar calendar=Calendar.getInstance();
            int year=calendar.get(Calendar.YEAR);
            calendar.setTimeInMillis(news.getHappen_time());
            // Same year: short date, otherwise the full date text
            date.setTime(year==calendar.get(Calendar.YEAR)?TimeUtils.formatShortDate(news.getHappen_time()):lastDateText);
        }
        return newsList;
    }
    /**
     * Null data stands for a failed or empty load-more: nothing is appended and paging ends. A
     * full page advances lastNewsId, a short page is appended and then ends paging, the cache is
     * rewritten in each case, and any exception is printed and swallowed.
     */
    private void handleMoreData(HotNewsFor24hEntity data) {
        try{
            view.hideLoadMore(0);
            if (data != null)
                adapter.dataMore(insertDateHeaders(data.getList(),false));
            if (data != null && data.getList().size() >= PAGE_SIZE) {
                lastNewsId = data.getLast_news_id();
            } else {
                showNoMore();
            }
            saveCache();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Disables loading more and appends the end-of-list item (kind -10031) once
    private void showNoMore() {
        view.hideLoadMore(0);
        view.setLoadMore(false);
        // With an empty adapter paging is still disabled, but no end item is added.
        if(CollectionUtils.isEmptyList(adapter.getDataList())) {
            return;
        }
        if(adapter.getDataList().get(adapter.getDataList().size()-1).getKind()==-10031) {
            return;
        }
        List<NewsListItemEntity> newsList=new ArrayList<>();
        NewsListItemEntity date=new NewsListItemEntity();
        date.setKind(-10031);
        newsList.add(date);
        adapter.dataMore(newsList);
    }

    /**
     * Online data gets date headers plus the leading item and replaces the list. Offline data
     * comes from the cache, which already holds its separators, so it is shown as is, and state is
     * restored from it: an end item in last place means paging had ended; otherwise lastDateText
     * is taken from the last item's date so the next page does not repeat that day's separator.
     */
    private void handleRefreshData(boolean isOfflineData, boolean consumTarget, HotNewsFor24hEntity data) {
        try {
            view.hideEmptyView();
            view.hideLoadMore(0);
            if (!isOfflineData) {
                adapter.dataRefresh(insertDateHeaders(data.getList(),true));
                // Short first page: the end item is appended and paging disabled at once, leaving
                // lastNewsId at 0.
                if (data.getList().size() < PAGE_SIZE) {
                    showNoMore();

                } else {
                    lastNewsId = data.getLast_news_id();
                }
                saveCache();
            } else {
                adapter.dataRefresh(data.getList());
                if (!CollectionUtils.isEmptyList(adapter.getDataList())
                        && adapter.getDataList().get(adapter.getDataList().size() - 1).getKind() == -10031) {
                    view.hideLoadMore(0);
                    view.setLoadMore(false);
                } else {
                    lastDateText=TimeUtils.formatDate(adapter.getDataList().get(adapter.getDataList().size() - 1).getHappen_time());
                    // This value was read from preferences by loadCachedData, so load-more resumes
                    // after the cached list.
                    lastNewsId = data.getLast_news_id();
                }
            }
            // Scrolling runs after the list is replaced, so the index found matches the adapter
            // positions.
            if (consumTarget && targetNewsId>0) {
                scrollToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan for the first item whose news id equals targetNewsId, skipping null entries;
     * nothing happens when no item matches.
     */
    private void scrollToTarget() {
            for(int i=0;i<adapter.getDataList().size();i++){
                NewsListItemEntity news=adapter.getDataList().get(i);
                if(news==null)
                    continue;
                if(news.getNews_id()==targetNewsId){
                    view.scrollTo(i);
                    break;
                }
            }
    }

    private void showNoNetworkView() {
        view.showNoNetWork();
    }

    /**
     * Shows the cached list with target scrolling, stops the refresh indicator and toasts the
     * no-connection message.
     */
    private void handleOfflineData(HotNewsFor24hEntity data) {
        handleRefreshData(true, true, data);
        view.hideRefreshing(0);
        ToastUtils.showToast(view.getSelfActivity(), view.getSelfActivity().getString(R.string.http_no_connect), true);
    }

    /**
     * The database read runs on the thread pool; loadCachedData posts its results back with
     * runOnUiThread because Android views must be touched on the UI thread.
     */
    private void loadCacheAsync() {
        ThreadPoolManager.getInstance().execute(()->{
            loadCachedData();
        });
    }

    private void loadCachedData() {
        // The view is copied to a local because onDestroy can null the field while this runs off
        // the UI thread; the posted callbacks check the field again before acting.
        NewsListView currentView=view;
        if(currentView==null){
            return;
        }
        // An empty cache shows the no-network view instead of an empty list.
        List<NewsListItemEntity> dataList=DbManager.getInstance().getNewsListType13(channel);
        if(CollectionUtils.isEmptyList(dataList)){
            currentView.getSelfActivity().runOnUiThread(() -> {
                if(view!=null){
                    showNoNetworkView();
                }
            });
        }else{
            HotNewsFor24hEntity data=new HotNewsFor24hEntity();
            data.setList(dataList);
            // The cursor comes from the preferences value saveCache writes next to the list.
            data.setLast_news_id(PreferenceUtils.getLong(currentView.getSelfActivity().getApplicationContext(),CACHE_KEY));
            currentView.getSelfActivity().runOnUiThread(() -> {
                if(view!=null){
                    handleOfflineData(data);
                }
            });
        }
    }

    private void requestData(boolean isRefresh, boolean consumTarget) {
        // The result is delivered on the main thread and disposed when the view reaches
        // ON_DESTROY, so the view must be a LifecycleOwner or the cast throws.
        model.fetchHotNews(PAGE_SIZE,lastNewsId,false)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpCallback<HttpResultEntity<HotNewsFor24hEntity>>() {
                    @Override
                    public void onComplete() {
                        if(isRefresh) {
                            view.hideRefreshing(0);
                        }else{
                            view.hideLoadMore(0);
                        }
                    }

                    @Override
                    protected void onFailure(int errCode, String errMsg) {
                        if(isRefresh){
                            view.showEmptyView();
                        }else{
                            handleMoreData(null);
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<HotNewsFor24hEntity> httpResultEntity) {
                        // A success without data or with an empty list is handled the same way as
                        // a failure.
                        if(httpResultEntity!=null&&httpResultEntity.getData()!=null &&! CollectionUtils.isEmptyList(httpResultEntity.getData().getList())){
                            if(isRefresh){
                                // Cleared before a new first page so a day matching the old list's
                                // last date still gets its separator.
                                lastDateText="";
                                handleRefreshData(false,consumTarget, httpResultEntity.getData());
                            }else{
                                handleMoreData(httpResultEntity.getData());
                            }
                        }else{
                            if(isRefresh){
                                view.showEmptyView();
                            }else {
                                handleMoreData(null);
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh(boolean consumTarget, long targetNewsId) {
        // Offline, only a targeted refresh falls back to the cache; a plain refresh only toasts
        // and stops the indicator, keeping the current list.
        if (!NetworkUtils.isNetworkAvailable(view.getSelfActivity())) {
            if (consumTarget) {
                loadCacheAsync();
            } else {
                ToastUtils.showToast(view.getSelfActivity(), view.getSelfActivity().getString(R.string.http_no_connect), true);
                view.hideRefreshing(500);
            }
            return;
        }
        // Paging is re-enabled, since an earlier short page may have turned it off, and the cursor
        // reset so the first page is requested.
        view.setLoadMore(true);
        lastNewsId = 0;
        this.targetNewsId=targetNewsId;
        requestData(true, consumTarget);
    }

    /**
     * Runs on the thread pool and replaces this channel's cached list with the given one; the
     * entity's last_news_id is not stored here, because saveCache puts it in preferences.
     */
    class CacheSaveTask implements Runnable{
        private HotNewsFor24hEntity entity;

        CacheSaveTask(HotNewsFor24hEntity entity){
            this.entity=entity;
        }
        @Override
        public void run() {
            DbManager.getInstance().replaceNewsListType13(entity.getList(),channel);
        }
    }

    /**
     * Saves the adapter list with its separators and end item, so an offline reload shows the same
     * layout; the database write runs on the thread pool, while the preference call runs directly
     * on the calling thread.
     */
    private void saveCache() {
        HotNewsFor24hEntity entity=new HotNewsFor24hEntity();
        entity.setLast_news_id(lastNewsId);
        entity.setList(adapter.getDataList());
        ThreadPoolManager.getInstance().execute(new CacheSaveTask(entity));
        PreferenceUtils.putLong(view.getSelfActivity().getApplicationContext(),CACHE_KEY,lastNewsId);
    }

    @Override
    public void onDestroy() {
        // With view null, pending cache callbacks skip their UI work.
        model = null;
        view = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each TopicEvent redraws all rows on the main thread; nothing in the event is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onNewEventMainThread(TopicEvent event) {
        adapter.notifyDataSetChanged();
    }
}
