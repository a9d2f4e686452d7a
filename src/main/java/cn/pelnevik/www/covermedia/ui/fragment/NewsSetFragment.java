/*
 * Shows the news items of one push as a pull-to-refresh list and keeps their subscription flags in
 * step with topic events. `newInstance` stores the push id, and `onCreate` reads it back from the
 * arguments. `initView` then builds the adapter and triggers the first `loadData`, which posts the
 * id to "getPushList" and hands the returned list to the adapter. The fragment stays registered on
 * the default EventBus from `onCreate` to `onDestroy`. Audio-play events open
 * `AudioProxyActivity`, and topic events update matching items and their guess lists in memory,
 * writing top-level matches to `DbManager` on the thread pool.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.NewsSetAudioPlayEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.activity.AudioProxyActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.NewsListUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsSetFragment extends BaseRecyclerFragment{
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mMyToolBarLayout;
    /**
     * Sent as-is in every request, and also the fallback `onCreate` passes to `getLong` when the
     * arguments lack "push_id".
     */
    private long pushId=-1;
    /**
     * Kept in a field so topic events can reach the same adapter that `initView` installed.
     */
    private NewsListRecyclerAdapter newsAdapter;

    /**
     * Sets the id through a setter and also keeps it in the arguments Bundle, so pushId is restored
     * when the system recreates the fragment. Without this factory it stays -1.
     */
    public static NewsSetFragment newInstance(long pushId){
        NewsSetFragment fragment=new NewsSetFragment();
        fragment.setPushId(pushId);
        Bundle args=new Bundle();
        // Uses the same "push_id" key that `onCreate` reads back.
        args.putLong("push_id", pushId);
        fragment.setArguments(args);
        return fragment;
    }

    private void setPushId(long pushId){
        this.pushId=pushId;
    }

    @Override
    public void loadData() {
        // The push id is the only request parameter, so every refresh asks for the whole list
        // again.
        HashMap<String, Object> params = new HashMap<>();
        params.put("push_id", pushId);
        // Turns the spinner on here; `onFinish` in the callback turns it off again. The null check
        // covers a call made after the view binding has cleared the field.
        if (superRecyclerView!=null) {
            superRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getPushList", params, NewsListEntity.class
            , new HttpCallback<HttpResultEntity<NewsListEntity>>() {
                @Override
                protected void onFailure(int code, String message) {
                    super.onFailure(code, message);
                }
                @Override
                protected void onFinish() {
                    super.onFinish();
                    // The binding may have nulled the view by the time the response arrives, hence
                    // the check before touching it.
                    if (superRecyclerView!=null) {
                        superRecyclerView.setRefreshing(false);
                    }
                }

                @Override
                protected void onSuccess(HttpResultEntity<NewsListEntity> httpResultEntity) {
                    super.onSuccess(httpResultEntity);
                    // Drops the response when `isFinishing()` reports true, so no adapter work
                    // happens for a host that is going away.
                    if (isFinishing()) return;
                    // Only a non-null result with a non-null list reaches the adapter; any other
                    // response leaves the current items on screen.
                    if (null != httpResultEntity && httpResultEntity.getObject() != null
                            && httpResultEntity.getObject().getList() != null) {
                        NewsListEntity result=httpResultEntity.getObject();
                        // Every item is tagged with source type 1 before display.
                        NewsListUtils.setSourceType(result.getList(), 1);
                        if (superRecyclerView!=null) {
                            superRecyclerView.getAdapter().dataRefresh(result.getList());
                        }
                    }

                }
            });
    }
    @Override
    public void onRefreshData(){
        super.onRefreshData();
        if (superRecyclerView!=null) {
            // Re-applies theme-dependent colours after a theme change: the list background comes
            // from the g5 attribute, and all rows are rebound so they pick up the new colours.
            superRecyclerView.setBackgroundColor( ThemeUtils.getAttrColor(getContext(),R.attr.g5));
            if (superRecyclerView.getAdapter()!=null) {
                superRecyclerView.getAdapter().notifyDataSetChanged();
            }
            // The swipe spinner background is chosen by night mode: swipe_night when it is on,
            // swipe_day otherwise.
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())){
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            }else {
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (mMyToolBarLayout!=null) {
            mMyToolBarLayout.applyTheme();
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_set;
    }
    @Override
    public String getPageTitle() {
        return getActivity().getString(R.string.cover_set_news_title);
    }
    @Override
    public void initView(View rootView) {
        // The host activity is cast to `ShareCallback`, so hosting this fragment in an activity
        // that does not implement it throws `ClassCastException` here.
        newsAdapter = new NewsListRecyclerAdapter(superRecyclerView, (ShareCallback) getActivity())
            .setDetailFrom(new DetailFromWhereEntity(22));
        superRecyclerView.setAdapter(newsAdapter);
        // A pull-to-refresh reruns the same `loadData` request.
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mMyToolBarLayout.setMyTitle(getPageTitle());
        // Goes through the protected `loadInitialData` so a subclass can change the first load
        // without changing the refresh path.
        loadInitialData();
    }
    protected void loadInitialData() {
        loadData();
    }
    /**
     * Walks every top-level item and its guess list, matching on subject id. Event type 1002 sets
     * subscribed to true, and any other type sets it to false. Example: an event for subject 7
     * with type 1002 marks a top-level item with subject 7 as subscribed, writes (7, true) to the
     * database, and also marks any guess item with subject 7. Nothing changes when the event data
     * or the adapter is null.
     */
    protected void onTopicSubscribeChanged(final TopicEvent event, final NewsListRecyclerAdapter adapter) {
        if (event.getData() != null && adapter!=null) {
            for (final NewsListItemEntity newsItem : adapter.getDataList()) {
                if (newsItem != null && newsItem.getSubject_id() == event.getData().getSubject_id()) {
                    if (event.getEvent_type() == 1002) {
                        newsItem.setSubscribed(true);
                    } else {
                        newsItem.setSubscribed(false);
                    }
                    // The adapter is notified once per matching item, so the rows redraw with the
                    // new flag.
                    adapter.notifyDataSetChanged();
                    // The database write runs on the thread pool so the main thread, where this
                    // handler is delivered, does not wait on storage. Guess-list matches below are
                    // changed in memory only.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (event.getEvent_type() == 1002) {
                                DbManager.getInstance().updateSubscribed(newsItem.getSubject_id(),true);
                            } else {
                                DbManager.getInstance().updateSubscribed(newsItem.getSubject_id(),false);
                            }
                        }
                    });
                }
                // Guess lists are checked for every non-null item, whether or not the item itself
                // matched.
                if (newsItem != null && !CollectionUtils.isEmptyList(newsItem.getGuess_list())) {
                    for (NewsListItemEntity guessItem : newsItem.getGuess_list()) {
                        if (guessItem.getSubject_id() == event.getData().getSubject_id()) {
                            if (event.getEvent_type() == 1002) {
                                guessItem.setSubscribed(true);
                            } else {
                                guessItem.setSubscribed(false);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onPause(){
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            // Restores the id after the system recreates the fragment; when the key is absent, the
            // current field value is kept.
            pushId=getArguments().getLong("push_id", pushId);
        }
        // Registering here and unregistering in `onDestroy` means events are delivered for the
        // fragment's whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsSetAudioPlayEvent msg) {
        // The audio id is passed as "data" with a "from" value of 1 for `AudioProxyActivity` to
        // read.
        Intent intent=new Intent(getActivity(), AudioProxyActivity.class);
        intent.putExtra("data",msg.audioId);
        intent.putExtra("from",1);
        startActivity(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(TopicEvent msg) {
        // Runs on the main thread, so the adapter notifications inside are made from the UI
        // thread.
        onTopicSubscribeChanged(msg,newsAdapter);
    }

}
