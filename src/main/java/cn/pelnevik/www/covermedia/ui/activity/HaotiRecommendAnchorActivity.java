/*
 * Loads a list of recommended anchors from the "rmh/getRecommend" endpoint with kind set to "1"
 * and shows it in a pull-to-refresh list that has no paging. initViews wires the back button and
 * the refresh callback, attaches the adapter and starts the first load. Each load first cancels
 * any request still pending in the shared CompositeDisposable, then registers its own subscription
 * there. Success and failure both stop the spinner and then either fill the adapter or fall back
 * to a toast, a no-network view or a no-content view. Follow-state events received on the main
 * thread update the matching rows in place.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiRecommendEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiRecommendAnchorAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaotiRecommendAnchorActivity extends BaseActivity {
    @BindView(R.id.ll_haoti_toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.srv_haoti_list)
    SuperRecyclerView superRecyclerView;
    private HaotiRecommendAnchorAdapter adapter;
    /**
     * Created lazily by getCompositeDisposable, so it stays null until the first request
     * subscribes; dispose() must tolerate that.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setMenuItemLeftClickListener(view -> onBackPressed());
        superRecyclerView.setRefreshLayoutEnable(true);
        // Only pull-to-refresh is enabled, which is why onLoadMore below is left empty.
        superRecyclerView.setLoadMore(false);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.SuperRecyclerInterface() {
            @Override
            public void onRefresh() {
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(true);
                    loadData();
                }
            }
            @Override
            public void onLoadMore() {
            }

        });
        adapter = new HaotiRecommendAnchorAdapter(superRecyclerView);
        superRecyclerView.setAdapter(adapter);
        // The first load runs after the adapter is set, so the success callback finds a non-null
        // adapter.
        loadData();
    }
    public static void invoke(Context context) {
        Intent intent = new Intent(context, HaotiRecommendAnchorActivity.class);
        context.startActivity(intent);
    }

    private void loadData() {
        // Clearing earlier subscriptions first means a request still in flight from a previous
        // pull is cancelled, so only the latest response reaches the list.
        dispose();
        HashMap<String, String> map = new HashMap<>();
        map.put("kind", "1");
        HttpManager.getInstance().postData("rmh/getRecommend", map, HaotiRecommendEntity.class, new HttpCallback<HttpResultEntity<HaotiRecommendEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription here lets the next dispose() call, from a later
                // refresh or from onDestroy, cancel it.
                getCompositeDisposable().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiRecommendEntity> listHttpResultEntity) {
                super.onSuccess(listHttpResultEntity);
                // The spinner is stopped before the isFinishing check, so refreshing ends even
                // when the screen is closing.
                finishLoad();
                if (isFinishing()) return;
                if (adapter == null || superRecyclerView == null) {
                    return;
                }
                // A null result, a null payload or an empty list all count as no data, and
                // showEmptyView decides how to present that.
                if (listHttpResultEntity == null || listHttpResultEntity.getObject() == null || CollectionUtils.isEmptyList(listHttpResultEntity.getObject().getList())) {
                    showEmptyView();
                    return;
                }

                superRecyclerView.hideEmptyView();
                adapter.dataRefresh(listHttpResultEntity.getObject().getList());
            }

            @Override
            protected void onFailure(int failState, String failMsg) {
                super.onFailure(failState, failMsg);
                finishLoad();
                // A failure takes the same path as empty data: rows already on screen stay, and
                // only a toast is shown.
                showEmptyView();
            }
        });
    }

    private void dispose() {
        // clear() disposes the contained subscriptions but leaves the container usable for later
        // add calls; any exception is only logged, so cleanup cannot break onDestroy.
        try {
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.act_haoti_recommend_anchor;
    }

    private void finishLoad() {
        if (superRecyclerView == null) return;

        superRecyclerView.setRefreshing(false);
        // The empty view is hidden on every finish; the success path re-shows it if the list turns
        // out empty.
        superRecyclerView.hideEmptyView();
    }
    private void showEmptyView() {
        if (superRecyclerView == null || adapter == null) {
            return;
        }
        // If rows are already shown, for example 10 rows followed by a refresh that returns
        // nothing, the rows stay and a toast appears. With 0 rows, the no-network view is shown
        // when offline and the no-content text otherwise.
        if (adapter.getDataList().size() > 0) {
            ToastUtils.showToastRes(HaotiRecommendAnchorActivity.this, R.string.stay);
        } else {
            if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
                superRecyclerView.showNoNetWork();
            } else {
                superRecyclerView.showEmptyView(getString(R.string.no_content));
            }

        }
    }
    private io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the base teardown, so no callback runs against a
        // destroyed activity.
        dispose();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        // The event can arrive before initViews has created the adapter, so it is ignored in that
        // case.
        if (adapter != null) {
            adapter.updateSubscribeStatus(event.fansUserId, event.followStatus);
        }
    }
}
