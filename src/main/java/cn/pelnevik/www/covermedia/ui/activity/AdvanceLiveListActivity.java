/*
 * Shows a server-provided list of upcoming live items grouped under day header rows, and lets the
 * user book or unbook each one. initViews builds the adapter, wires pull-to-refresh and calls
 * initData, which loads from the server. dataRefreshFromServer turns the response into rows
 * through getFinalList and replaces the adapter data. book posts a booking change and flips the
 * row's flag on success, while onNewEvent applies booking changes carried by BookLiveEvent to
 * every row with the same news id. Callbacks that touch the UI return early once the activity is
 * finishing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.BookLiveEvent;
import cn.pelnevik.www.covermedia.ui.adapter.AdvanceLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.BookLiveUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvanceLiveListActivity extends BaseActivity implements AdvanceLiveAdapter.OnBookClickListener {

    @BindView(R.id.list)
    SuperRecyclerView mSuperRecyclerView;
    /**
     * Created in initViews; the network callbacks and onNewEvent read its data list, so they rely
     * on initViews having run first.
     */
    AdvanceLiveAdapter mAdapter;

    private void showLocalData() {

    }

    private void initData() {
        showLocalData();
        dataRefreshFromServer();
    }

    /**
     * 获取预告直播列表
     */
    private void dataRefreshFromServer() {
        // The null check guards the bound view; the spinner started here is stopped in onFinish
        // unless the activity is finishing by then.
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.setRefreshing(true);
        }
        // The list request sends an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postData("getBookLiveList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int httpCode, String message) {
                super.onFailure(httpCode, message);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (isFinishing()) {
                    return;
                }
                if (mSuperRecyclerView != null) {
                    mSuperRecyclerView.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> httpResult) {
                super.onSuccess(httpResult);
                if (isFinishing()) {
                    return;
                }
                // A null result or a null payload leaves the current rows untouched.
                if (httpResult == null || httpResult.getObject() == null) {
                    return;
                }
                if (mSuperRecyclerView != null) {
                    mAdapter.dataRefresh(getFinalList(httpResult.getObject()));
                }
            }
        });
    }

    /**
     * Builds the display rows by inserting a header row whenever an item's day count is larger
     * than any seen so far; the count comes from TimeUtils.daysBetween on its open date and now.
     * With day counts 0, 0, 1, 3 the result is header(0), A, B, header(1), C, header(3), D. An
     * item whose count is not larger than the last header's joins the current group, so the
     * grouping only comes out right when the server list is sorted by open date.
     */
    private List<NewsListItemEntity> getFinalList(NewsListEntity object) {
        List<NewsListItemEntity> list = new ArrayList<>();
        // Starting at -1 gives the first item with a count of 0 or more its own header; counts of
        // -1 or below never get a header.
        int currentDays = -1;
        Date currentDate = new Date();
        for (NewsListItemEntity entity : object.getList()) {
            try {
                int compareDays = TimeUtils.daysBetween(TimeUtils.parseDate(entity.getOpen_date()), currentDate);
                if (compareDays > currentDays) {
                    currentDays = compareDays;
                    // The header row is marked by news id -1000 and kind -10000, and its title
                    // comes from TimeUtils.formatDayTitle for that day count.
                    NewsListItemEntity tempEntity = new NewsListItemEntity(-1000L); //自定义的一个特殊newsid
                    tempEntity.setTitle(TimeUtils.formatDayTitle(currentDays, TimeUtils.parseDate(entity.getOpen_date())));
                    tempEntity.setKind(-10000);
                    list.add(tempEntity);
                }
                // Reached only when the date handling above did not throw; an item whose open date
                // fails is left out of the list entirely.
                list.add(entity);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {

            }
        }
        return list;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_advance_live_list;
    }

    @Override
    protected void initViews() {
        // The adapter receives this activity as its OnBookClickListener, so book clicks come back
        // to book().
        mAdapter = new AdvanceLiveAdapter(mSuperRecyclerView, this);
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole list, while load-more does nothing.
                dataRefreshFromServer();// 下拉刷新
            }

            @Override
            public void onLoadMore() {

            }
        });
        initData();
    }

    @Override
    public void book(long news_id, boolean booked, int index) {
        // The loading overlay shown here is hidden in onFinish, which does not check isFinishing.
        StatusViewManager.getInstance().showLoadingNoHint(this);
        BookLiveUtils.postBookLive(this, news_id, booked, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> httpResult) {
                super.onSuccess(httpResult);
                if (isFinishing()) {
                    return;
                }
                if (httpResult == null) {
                    ToastUtils.showToast(AdvanceLiveListActivity.this, R.string.book_failed);
                    return;
                }
                // A non-zero status counts as a rejection and shows the server's message instead
                // of the generic failure text.
                if (httpResult.getStatus() != 0) {
                    ToastUtils.showToastMessage(AdvanceLiveListActivity.this, httpResult.getMessage());
                    return;
                }
                // Because booked is the prior state, a row that was booked shows the unbook
                // message and has its flag set to false, e.g. booked = true gives unbook_success
                // and setIs_booked(false).
                ToastUtils.showToast(AdvanceLiveListActivity.this, booked ? R.string.unbook_success : R.string.book_success);
                mAdapter.getDataList().get(index).setIs_booked(!booked);
                mAdapter.notifyItemChanged(index);
            }

            @Override
            protected void onFailure(int httpCode, String message) {
                super.onFailure(httpCode, message);
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToast(AdvanceLiveListActivity.this, R.string.book_failed);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideLoading(AdvanceLiveListActivity.this);
            }
        });

    }

    /**
     * Delivered on the main thread; updates every row whose news id matches the event's, so
     * duplicate rows of one item all change, and each changed row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(BookLiveEvent event) {
        NewsListItemEntity eventEntity = event.getData();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            NewsListItemEntity entity = mAdapter.getDataList().get(i);
            if (entity.getNews_id() == eventEntity.getNews_id()) {
                entity.setIs_booked(eventEntity.is_booked());
                mAdapter.notifyItemChanged(i);
            }
        }
    }
}
