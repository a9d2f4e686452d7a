/*
 * Fragment with two lists: kinds fetched from rmh/getKindList for categoryId, and accounts fetched
 * from rmh/accountList for the selected kind. initView shows a loading overlay and calls
 * loadKinds. A successful kind response selects the first kind through onKindSelected, which calls
 * loadAccounts(false). Pull-to-refresh reloads the first page, and load-more continues from the
 * lastDataId cursor. Every request's Disposable is added to disposables2, which is cleared before
 * each account request and in onDestroyView. EventBus events update follow state or reload the
 * data after a login change.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiCategoryAccountEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiCategoryKindEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiKindItemEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiCategoryAccountAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiCategoryKindAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaotiCategoryFragment extends ContentFragment
    implements HaotiCategoryKindAdapter.OnKindSelectListener {

    @BindView(R.id.rv_haoti_kind)
    RecyclerView kindList;

    @BindView(R.id.srv_haoti_account)
    SuperRecyclerView accountSuperRecyclerView;
    private HaotiCategoryKindAdapter kindAdapter;
    private HaotiCategoryAccountAdapter accountAdapter;

    /**
     * Used when neither the saved state nor the arguments supply "arg_type".
     */
    private int categoryId = 2;

    /**
     * Stays null until a kind is selected; loadAccounts falls back to loadKinds while it is null,
     * and the retry and login handlers use it to choose which request to repeat.
     */
    private HaotiKindItemEntity selectedKind;

    /**
     * Paging cursor from the last account response; a negative value means no more pages. It
     * starts at 0.
     */
    private int lastDataId;
    /**
     * Created lazily by getDisposables.
     */
    private CompositeDisposable disposables2;

    /**
     * The type is stored under "arg_type" and handleBundle reads it back into categoryId; for
     * example, newInstance(1) with no saved state gives categoryId 1.
     */
    public static HaotiCategoryFragment newInstance(int type) {
        HaotiCategoryFragment fragment = new HaotiCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_haoti_category;
    }

    @Override
    public void handleBundle(Bundle bundle) {
        if (bundle == null) {
            if (getArguments() == null) {
                categoryId = 2;
                return;
            }
            bundle = getArguments();
        }
        categoryId = bundle.getInt("arg_type", 2);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        kindAdapter = new HaotiCategoryKindAdapter();
        kindAdapter.setListener(this);
        kindList.setLayoutManager(new LinearLayoutManager(getContext()));
        kindList.setAdapter(kindAdapter);

        accountAdapter = new HaotiCategoryAccountAdapter(accountSuperRecyclerView);
        accountSuperRecyclerView.setAdapter(accountAdapter);
        accountSuperRecyclerView.setRefreshLayoutEnable(true);
        accountSuperRecyclerView.setLoadMore(false);
        accountSuperRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                loadAccounts(true);
            }

            @Override
            public void onLoadMore() {
                // a negative last id means there is no further page
                if (lastDataId < 0) {
                    return;
                }
                if (accountAdapter == null) {
                    return;
                }
                // The adapter is enabled only after a response with a non-negative cursor, so no
                // page is requested past the end.
                if (accountAdapter.getEnabled()) {
                    loadMoreAccounts();
                }
            }
        });
        // Hidden until an account response arrives; the success handlers make it visible.
        kindList.setVisibility(View.GONE);
        // The loading overlay is removed by hideLoading in both the success and failure callbacks.
        StatusViewManager.getInstance().showLoadingNoHint(getContext());
        loadKinds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from onCreate to onDestroy, so events can arrive while the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes in-flight requests so that their callbacks do not run against views whose
        // binding has been cleared.
        cancelRequests();
        StatusViewManager.getInstance().hideAll(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (accountAdapter != null) {
            // Applies a follow or unfollow made elsewhere to the matching account row.
            accountAdapter.updateSubscribeStatus(event.fansUserId, event.followStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        // Only event code 0 reloads. With no kind yet, the kinds are fetched again, which also
        // selects the first one; otherwise the current kind's accounts are refreshed.
        if (event.event_code == 0) {
            if (selectedKind == null) {
                loadKinds();
            } else {
                loadAccounts(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("arg_type", categoryId);
        super.onSaveInstanceState(outState);
    }

    private void cancelRequests() {
        // A failure while disposing is printed and swallowed so that teardown and new requests
        // continue.
        try {
            if (disposables2 != null) disposables2.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CompositeDisposable getDisposables() {
        // CompositeDisposable.clear disposes its members but keeps the container usable, so this
        // one instance is reused after each cancelRequests.
        if (disposables2 == null) {
            disposables2 = new CompositeDisposable();
        }
        return disposables2;
    }

    /**
     * Handler for the retry button; it repeats whichever stage has not yet succeeded.
     */
    private void onRetryClicked(View view) {
        if (selectedKind == null) {
            loadKinds();
        } else {
            loadAccounts(true);
        }
    }

    private void loadKinds() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("catetory_id", categoryId);
        // On a non-empty list the kinds are shown and the first is selected; an empty or missing
        // list shows the empty view without retry; a failure shows the retry view.
        HttpManager.getInstance().postData("rmh/getKindList", params, HaotiCategoryKindEntity.class, new HttpCallback<HttpResultEntity<HaotiCategoryKindEntity>>() {

            @Override
            protected void onSuccess(HttpResultEntity<HaotiCategoryKindEntity> entity) {
                super.onSuccess(entity);
                // Runs before the isFinishing check; hideLoading has its own guards.
                hideLoading();
                if (isFinishing()) {
                    return;
                }
                if (kindList == null || kindAdapter == null) {
                    return;
                }
                if (entity != null && entity.getObject() != null && !CollectionUtils.isEmptyList(entity.getObject().getList())) {
                    kindAdapter.setItems(entity.getObject().getList());
                    // oldKind is null because this is the initial selection.
                    onKindSelected(entity.getObject().getList().get(0), null);
                } else {
                    showAccountEmpty(false);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Tracked so that cancelRequests and onDestroyView can dispose it.
                getDisposables().add(disposable);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                hideLoading();
                showAccountEmpty(true);
            }
        });
    }

    private void loadAccounts(final boolean refresh) {
        // Without a kind the kinds must load first; their success selects one and calls back into
        // this method.
        if (null == selectedKind) {
            loadKinds();
            return;
        }
        // Disposes every tracked request, including a pending load-more, so a stale page cannot be
        // written into the refreshed list.
        cancelRequests();
        // The spinner is shown only for refresh; the first load for a kind (refresh false) shows
        // no spinner here.
        if (refresh && accountSuperRecyclerView != null) {
            accountSuperRecyclerView.setRefreshing(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("catetory_id", selectedKind.getCatetory_id());
        // Always the first page (cursor 0) with a page size of 1000.
        params.put("last_data_id", 0);
        params.put("page_size", 1000);
        HttpManager.getInstance().postData("rmh/accountList", params, HaotiCategoryAccountEntity.class, new HttpCallback<HttpResultEntity<HaotiCategoryAccountEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                getDisposables().add(disposable);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiCategoryAccountEntity> entity) {
                super.onSuccess(entity);
                hideLoading();
                if (isFinishing()) {
                    return;
                }
                if (kindList == null || accountAdapter == null) {
                    return;
                }
                if (accountSuperRecyclerView == null) {
                    return;
                }
                accountSuperRecyclerView.hideStatusView();
                if (entity != null && entity.getObject() != null) {
                    kindList.setVisibility(View.VISIBLE);
                    lastDataId = entity.getObject().getLast_data_id();
                    // Replaces the whole list, unlike dataMore in loadMoreAccounts.
                    accountAdapter.dataRefresh(entity.getObject().getList());
                    // A negative cursor here shows the empty view only when the list just loaded
                    // is empty.
                    if (lastDataId < 0) {
                        accountAdapter.setEnabled(false);
                        if (CollectionUtils.isEmptyList(entity.getObject().getList())) {
                            showAccountEmpty(false);
                        }
                    } else {
                        accountAdapter.setEnabled(true);
                    }
                } else {
                    // No result object: a refresh shows only a toast, and the first load shows the
                    // empty view without retry.
                    showFailure(false, R.string.stay);
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                hideLoading();
                // Request failure: a refresh shows a toast, and the first load shows the retry
                // view.
                showFailure(true, cn.pelnevik.lib.record.R.string.http_connect_fail);
            }

            // Uses the refresh flag captured from loadAccounts. A refresh keeps the current rows
            // and only shows a toast, while a first load clears the list and shows a status view.
            private void showFailure(boolean isFailure, int msg) {
                if (refresh) {
                    ToastUtils.showToast(getContext(), msg);
                } else {
                    showAccountEmpty(isFailure);
                }
            }
        });
    }

    private void loadMoreAccounts() {
        if (null == selectedKind) {
            // Unlike loadAccounts, this does not fall back to loadKinds; it throws when no kind is
            // selected.
            throw new RuntimeException("Haoti Category load account must have kind!");
        }
        // Also disposes a refresh that is still running.
        cancelRequests();
        HashMap<String, Object> params = new HashMap<>();
        params.put("catetory_id", selectedKind.getCatetory_id());
        // Continues from the cursor saved by the previous response.
        params.put("last_data_id", lastDataId);
        params.put("page_size", 1000);
        HttpManager.getInstance().postData("rmh/accountList", params, HaotiCategoryAccountEntity.class, new HttpCallback<HttpResultEntity<HaotiCategoryAccountEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                getDisposables().add(disposable);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiCategoryAccountEntity> entity) {
                super.onSuccess(entity);
                hideLoading();
                if (isFinishing()) {
                    return;
                }
                if (kindList == null || accountAdapter == null) {
                    return;
                }
                if (accountSuperRecyclerView == null) {
                    return;
                }
                if (entity != null && entity.getObject() != null) {
                    // For category 1 this path leaves the kind list's visibility unchanged.
                    if (categoryId != 1) {
                        kindList.setVisibility(View.VISIBLE);
                    }
                    lastDataId = entity.getObject().getLast_data_id();
                    // A negative cursor means nothing more after this page, which is still appended.
                    accountAdapter.dataMore(entity.getObject().getList());
                    if (lastDataId < 0) {
                        accountAdapter.setEnabled(false);
                        // Tells the user paging has ended; later onLoadMore calls stop at the
                        // negative cursor.
                        ToastUtils.showToast(getContext(), R.string.no_more);
                    }
                } else {
                    // Uses the server's message when one exists, otherwise a generic
                    // server-failure string.
                    String msg = entity != null ? entity.getMessage() : null;
                    if (msg == null) {
                        msg = getString(cn.pelnevik.lib.record.R.string.http_server_fail);
                    }
                    ToastUtils.showMessage(getContext(), msg);
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                hideLoading();
                // Only a toast is shown; the rows and lastDataId stay unchanged, so the next
                // load-more asks for the same page again.
                ToastUtils.showToast(getContext(), cn.pelnevik.lib.record.R.string.http_connect_fail);
            }

        });
    }

    @Override
    public void onKindSelected(HaotiKindItemEntity kind, HaotiKindItemEntity oldKind) {
        accountSuperRecyclerView.hideStatusView();
        selectedKind = kind;
        loadAccounts(false);
        kindAdapter.setSelectedItem(kind);
    }

    private void hideLoading() {
        // Returns without effect once the fragment is finishing or its view binding is gone.
        if (isFinishing()) {
            return;
        }
        if (accountSuperRecyclerView == null) {
            return;
        }
        accountSuperRecyclerView.setRefreshing(false);
        // Ends both the refresh and load-more indicators, then removes the shared loading overlay.
        accountSuperRecyclerView.finishLoading();
        StatusViewManager.getInstance().hideLoading(getContext());
    }

    private void showAccountEmpty(boolean retry) {
        // Returns without effect when the view is destroyed or the fragment is detached from its
        // context.
        if (accountSuperRecyclerView == null || accountAdapter == null || getContext() == null) {
            return;
        }
        // Clears the rows before the status view is shown over the list.
        accountAdapter.dataRefresh(null);
        if (retry) {
            accountSuperRecyclerView.showRetryView();
            // The retry button calls onRetryClicked, which repeats kinds or accounts depending on
            // selectedKind.
            accountSuperRecyclerView.setRetryButtonListener(this::onRetryClicked);
        } else {
            accountSuperRecyclerView.showEmptyView(getString(R.string.no_content));
        }
    }
}
