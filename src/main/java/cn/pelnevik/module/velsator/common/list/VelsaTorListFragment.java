/*
 * Shows a list of VelsaTorInfoEntity items with pull-to-refresh and load-more, where the from code
 * picks the source and, for code 0, an account id also applies. handleBundle fills from and
 * accountId from the arguments or the saved state. initView then connects the view model's result
 * LiveData to handleListResult, builds the adapter, shows the refresh spinner and asks for the
 * first page. Every request goes through loadData, and every result comes back through
 * handleListResult, which replaces the list, appends a page, or shows the empty or error view.
 * EventBus events, registered in initView and dropped in onDestroyView, can mark an item rejected
 * or force a scroll-to-top reload.
 */
package cn.pelnevik.module.velsator.common.list;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.component.modules.velsator.VelsatorColorRes;
import app.component.modules.velsator.VelsatorDrawableRes;
import velsator.module.generated.res.VelsatorLayoutRes;
import app.cover.velsator.module.VelsatorStringRes;
import core.app.component.cloudhelp.ui.adapter.CloudHelpListAdapter;

import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.lib.views.pager.BaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.CancelVelsaTorEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorListEvent;
import cn.pelnevik.module.cloudhelp.sdk.viewModel.VelsaTorListViewModel;
import cn.pelnevik.module.cloudhelp.sdk.viewModel.ListResultWrapper;
import cn.pelnevik.module.cloudhelp.sdk.viewModel.ViewModelFactory;
import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorActionPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VelsaTorListFragment extends BaseFragment {
    /**
     * These keys are used both by the arguments written in the factory methods and by the state
     * written in onSaveInstanceState, so handleBundle reads either source the same way.
     */
    private static final String ARG_FROM = "arg_from";
    private static final String ARG_ACCOUNT_ID = "arg_account_id";

    @BindView(3098)
    public RecyclerView recyclerView;

    @BindView(3099)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(3060)
    EmptyMessageView emptyMessageView;

    /**
     * The account whose list code 0 loads; it stays 0 when no bundle carries ARG_ACCOUNT_ID.
     */
    private long accountId;

    /**
     * Selects the list source in loadData, the empty hint, and the adapter and presenter variants;
     * -1, 0 and 1 are the codes loadData handles.
     */
    protected int from = 0;

    protected VelsaTorListViewModel viewModel;

    protected CloudHelpListAdapter adapter;

    public static VelsaTorListFragment newInstance(int from) {
        VelsaTorListFragment fg = new VelsaTorListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        fg.setArguments(bundle);
        return fg;
    }

    /**
     * Like newInstance, but also stores the account id; for example, newInstanceForAccount(0, 42)
     * later calls loadPlazaList(false, 42, refresh).
     */
    public static VelsaTorListFragment newInstanceForAccount(int from, long accountId) {
        VelsaTorListFragment fg = new VelsaTorListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        bundle.putLong(ARG_ACCOUNT_ID, accountId);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    protected int getLayoutResId() {
        return VelsatorLayoutRes.velsator_fragment_list;
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        if (bundle != null) {
            from = bundle.getInt(ARG_FROM, from);
        } else {
            if (getArguments() == null) {
                return;
            }

            from = getArguments().getInt(ARG_FROM, from);
            bundle = getArguments();
        }

        accountId = bundle.getLong(ARG_ACCOUNT_ID, accountId);
    }

    @Override
    protected void bindView(View view) {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The view model is scoped to this fragment, so it outlives a recreated view; the LiveData
        // is observed with the view lifecycle owner, so the observer goes away when the view is
        // destroyed.
        viewModel = new ViewModelProvider(this, ViewModelFactory.getInstance()).get(VelsaTorListViewModel.class);
        viewModel.getResultData().observe(getViewLifecycleOwner(), data -> {
            handleListResult(data);
        });

        // The adapter must exist before the first result reaches handleListResult, so the list is
        // set up before the first load is requested.
        setupList();

        startRefreshing();
        reloadData();

        // Guarded because EventBus throws when the same subscriber registers twice; the matching
        // unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onCancelVelsaTorEvent(CancelVelsaTorEvent event) {
        // An event can arrive while no adapter exists; in that case there is no row to mark.
        if (adapter == null) {
            return;
        }
        adapter.markRejected(event.clueHelpId);
    }

    @Subscribe
    public void onDataListRefresh(VelsaTorListEvent event) {
        scrollToTopAndRefresh();
    }

    protected void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    protected void startRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void scrollToTopAndRefresh() {
        // Returns without effect while the bound views or the view model are null, for example
        // before initView or after unbind has cleared the view fields.
        if (swipeRefreshLayout == null
                || recyclerView == null
                || viewModel == null) {
            return;
        }

        recyclerView.scrollToPosition(0);
        swipeRefreshLayout.setRefreshing(true);
        reloadData();
    }

    protected void onLoadMore() {
        loadData(false);
    }

    public void reloadData() {
        loadData(true);
    }

    protected VelsaTorView.VelsaTorActionListener createItemCallback() {
        // An anonymous subclass with no overrides, so it acts as a VelsaTorActionPresenter built
        // from this fragment's context and from code; subclasses can override the method to supply
        // a different listener.
        return new VelsaTorActionPresenter(getContext(), from) {
        };
    }

    protected String getEmptyHint() {
        return getString(from == -1 ? VelsatorStringRes.velsator_empty_hint_no_account : VelsatorStringRes.velsator_empty_hint);
    }

    // -1 and 0 load by account flag (0 uses the stored account id); 1 uses the other list
    protected void loadData(boolean refresh) {
        // refresh true asks for the first page (initial load, pull, retry or event) and false asks
        // for the next page from the load-more listener; any other from value requests nothing.
        switch (from) {
            case -1:
                viewModel.loadPlazaList(true, 0, refresh);
                break;
            case 0:
                viewModel.loadPlazaList(false, accountId, refresh);
                break;
            case 1:
                viewModel.loadMyList(refresh);
                break;
        }
    }

    private void handleListResult(ListResultWrapper<List<VelsaTorInfoEntity>> data) {
        // The spinner is stopped for every status before the switch.
        stopRefreshing();

        // Refresh statuses replace the whole list, so an empty or failed refresh clears old rows
        // before the empty or error view appears; the more statuses only touch the end of the
        // list.
        switch (data.status) {
            case STATUS_REFRESH_SUCCESS_NULL:
                adapter.setList(null);
                showEmptyView();
                swipeRefreshLayout.setRefreshing(false);
                break;
            case STATUS_REFRESH_SUCCESS_NOT_NULL:
                emptyMessageView.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                adapter.setList(data.data);
                break;
            case STATUS_MORE_SUCCESS_NOT_NULL:
                adapter.addData(data.data);
                break;
            case STATUS_MORE_SUCCESS_NULL:
                // No further page exists, so the footer is ended and the method returns without
                // calling loadMoreComplete on top of that.
                adapter.getLoadMoreModule().loadMoreEnd(false);
                return;
            case STATUS_REFRESH_FAIL:
                adapter.setList(null);
                showErrorView();
                swipeRefreshLayout.setRefreshing(false);
                break;
            case STATUS_MORE_FAIL:
                // Marks the footer as failed and returns, skipping loadMoreComplete.
                adapter.getLoadMoreModule().loadMoreFail();
                return;
        }

        // Reached by all refresh statuses and by a non-empty next page, and closes the current
        // load-more round.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    protected void showEmptyView() {
        emptyMessageView.setVisibility(View.VISIBLE);
        emptyMessageView.setEmptyViewHasRetryBtn(false);
        emptyMessageView.setEmptyHint(getEmptyHint());
        emptyMessageView.setEmptyImageIcon(VelsatorDrawableRes.velsator_ic_empty);
    }

    protected void showErrorView() {
        emptyMessageView.setVisibility(View.VISIBLE);

        emptyMessageView.setEmptyViewHasRetryBtn(true);
        emptyMessageView.setEmptyHint(getString(VelsatorStringRes.velsator_load_failed_hint));
        emptyMessageView.setEmptyImageIcon(VelsatorDrawableRes.velsator_ic_load_failed);
        // Retry reloads the first page with the spinner shown, the same way a pull-to-refresh
        // does.
        emptyMessageView.setRetryButtonListener(this::onRetryClick);
    }

    private void onRetryClick(View v) {
        startRefreshing();
        reloadData();
    }

    private void setupList() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), VelsatorColorRes.velsator_refresh_color));
        // A pull gesture reloads from the first page through reloadData.
        swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        // The adapter comes from the implementation registered for ACloudHelperInvokeHandler, and
        // the from code selects the variant.
        adapter = CustomDataRegistry.get(ACloudHelperInvokeHandler.class).createVelsaTorListAdapter(from);
        adapter.setActionListener(createItemCallback());
        // Load-more requests go to onLoadMore, which asks loadData for the next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the argument keys so that, after recreation, handleBundle restores from and
        // accountId from this bundle.
        outState.putInt(ARG_FROM, from);
        outState.putLong(ARG_ACCOUNT_ID, accountId);
        super.onSaveInstanceState(outState);
    }

}
