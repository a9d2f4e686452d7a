/*
 * Shows a paged list of news items for one topic by posting form requests to "/topic/topicInfoV5"
 * and passing each page to TopicSpecialAdapter. The topic id arrives as an intent extra read in
 * initParams, and initViews hands that field to the adapter and starts the first load, so it
 * relies on initParams having run first. Paging uses a cursor: last_data_id starts at 0 and is
 * replaced by the server's value after each success. A negative value marks the end, after which
 * load-more calls stop without a request. Pull-to-refresh resets the cursor to 0 before reloading.
 */
package cn.pelnevik.www.covermedia.community.topic.special;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TopicSpecialActivity extends BaseActivity {

    /**
     * Number of items asked for per page, sent as page_size.
     */
    private final int PAGE_SIZE = 15;
    private long mTopicId;
    /**
     * Sent as view_type on every request and never changed in this class.
     */
    private int mType = 2;
    /**
     * Paging cursor sent as last_data_id: 0 asks for the first page, and a negative value taken
     * from a response means there are no more pages.
     */
    private long last_data_id = 0;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;

    private TopicSpecialAdapter adapter;

    /**
     * The extra key "mTopicId" must match the one read in initParams.
     */
    public static void startActivity(Context context, long topicId){
        Intent intent = new Intent(context,TopicSpecialActivity.class);
        intent.putExtra("mTopicId",topicId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_special;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Falls back to 0 when the extra is missing.
        mTopicId = getIntent().getLongExtra("mTopicId",0);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        superRecyclerView.getRecyclerView().addItemDecoration(new DividerItemDecoration(this,layoutManager.getOrientation()));

        adapter = new TopicSpecialAdapter(superRecyclerView);
        adapter.setTopicId(mTopicId);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRefresh() {
                // Clears the cursor so a refresh fetches the first page again, even after the end
                // was reached.
                last_data_id = 0;
                loadData(true);
            }
        });
        // The first load counts as a refresh, so it shows the refresh indicator and replaces the
        // adapter's data.
        loadData(true);
    }
    /**
     * Fetches one page. isRefresh chooses whether the result replaces (true) or is appended to
     * (false) the list, and which loading indicator is started and stopped. Example: once a page
     * returns last_data_id -1, a later load-more ends at the guard below with a toast and no
     * request. A refresh still works because onRefresh first sets the cursor back to 0.
     */
    private void loadData(final boolean isRefresh){
        // Refreshes skip this check because onRefresh has already cleared the cursor.
        if (!isRefresh && last_data_id < 0) {
            superRecyclerView.completeLoadMore();
            ToastUtils.showToast(getBaseContext(),"没有更多数据了");
            return;
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("topic_id",mTopicId);
        params.put("page_size",PAGE_SIZE);
        params.put("view_type",mType);
        params.put("operate_type",1);
        params.put("last_data_id",last_data_id);

        if (isRefresh) {
            superRecyclerView.setRefreshing(true);
        } else {
            superRecyclerView.startLoadMore();
        }


        // The request runs on an io thread and delivers on the main thread. It is disposed when
        // the activity reaches ON_DESTROY, so no callback touches the views after teardown.
        HttpManager.getInstance().postFormRequest("/topic/topicInfoV5", params)
                        .parseAs(TopicHomePageEntity.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new HttpCallback<HttpResultEntity<TopicHomePageEntity>>() {

                            @Override
                            protected void onFailure(int errorCode, String message) {
                                // Only the indicator is stopped: the list and the cursor keep
                                // their values, so the same page is asked for again on the next
                                // try.
                                if (isRefresh){
                                    superRecyclerView.setRefreshing(false);
                                }else {
                                    superRecyclerView.completeLoadMore();
                                }
                            }

                            @Override
                            protected void onSuccess(HttpResultEntity<TopicHomePageEntity> entity) {
                                TopicHomePageEntity newsEntity = entity.getData();
                                if (isRefresh){
                                    superRecyclerView.setRefreshing(false);
                                    adapter.dataRefresh(newsEntity.getNews_list());
                                }else {
                                    superRecyclerView.completeLoadMore();
                                    adapter.dataMore(newsEntity.getNews_list());
                                }
                                // Stores the server's cursor for the next load-more, where a
                                // negative value ends paging.
                                last_data_id = newsEntity.getLast_data_id();
                                // The toast shows only when a load-more reaches the end; a refresh
                                // that returns the last page stays silent.
                                if (!isRefresh && last_data_id < 0){
                                    ToastUtils.showToast(getBaseContext(),"没有更多数据了");
                                }
                            }
                        });
    }
}
