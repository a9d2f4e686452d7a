/*
 * Lists the user's withdrawal records page by page and formats each one for display. initViews
 * builds the toolbar and the list, hooks pull-to-refresh and load-more to load, and starts the
 * first refresh itself. load posts one request per page, and its callback ends the matching
 * spinner, fills or extends the adapter and turns load-more on or off. The lastDataId cursor is
 * shared between refreshes and load-more requests and is updated by every successful reply.
 * RecordHolder turns one record into text: yuan amount, state, time, accounts and remark.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.WithdrawRecordsInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.WithdrawRecordsListEntity;
import cn.pelnevik.www.covermedia.databinding.MyIncomeWithdrawRecordsItemBinding;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

/**
 * The user's cash withdrawals ("/profit/getCashList", newest first, paged by last_data_id): amount
 * in yuan, state (waiting, done, failed with the reason), time, receiving account, paying party
 * and remark.
 */
public class WithdrawRecordsActivity extends BaseActivity {

    /**
     * Sent as page_size, and also used on each reply to decide whether another page can follow.
     */
    private static final int PAGE_SIZE = 20;
    /** Record states as the server sends them. */
    private static final int STATUS_SUCCESS = 1;
    /**
     * Any other status value, including 0, falls to the default branch in RecordHolder.bind and
     * shows as waiting.
     */
    private static final int STATUS_FAILED = 2;

    private SuperRecyclerView recyclerView;
    private RecordsAdapter adapter;
    /**
     * Paging cursor holding the last_data_id from the latest successful reply. Load-more sends it
     * back, while refresh sends 0 instead. It stays 0 until the first reply arrives.
     */
    private int lastDataId;

    @Override
    protected int getLayoutResId() {
        return R.layout.my_income_withdraw_records_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        CoverToolBarLayout toolBar = findViewById(R.id.myToolBar);
        toolBar.setMyTitle(getString(R.string.withdraw_recodrs));
        // The toolbar's back arrow closes the activity.
        toolBar.setNavigationOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.withdraw_records_listview);
        adapter = new RecordsAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // A pull-to-refresh and reaching the end of the list both go through load, which differs
        // only in the cursor it sends and the way it ends the spinner.
        recyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                load(true);
            }

            @Override
            public void onLoadMore() {
                load(false);
            }
        });
        // load does not show the refresh spinner itself, so it is switched on here for the first
        // request; finishLoading(true) switches it off when the reply arrives.
        recyclerView.setRefreshing(true);
        load(true);
    }

    private void load(boolean refresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", PAGE_SIZE);
        // Example: refresh sends 0, and after a reply with last_data_id 57 the next load-more
        // sends 57.
        params.put("last_data_id", refresh ? 0 : lastDataId);
        HttpManager.getInstance().postData("/profit/getCashList", params, WithdrawRecordsListEntity.class,
                new HttpCallback<HttpResultEntity<WithdrawRecordsListEntity>>() {
                    @Override
                    protected void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The reply can arrive after the activity has begun to close, so no view
                        // is touched then.
                        if (isFinishing()) {
                            return;
                        }
                        finishLoading(refresh);
                        // The error text replaces the list only when a refresh failed and no rows
                        // are shown. Rows already on screen stay, and a failed load-more only ends
                        // its spinner.
                        if (refresh && adapter.getDataList().isEmpty()) {
                            recyclerView.showEmptyView(getString(R.string.withdraw_error_text));
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<WithdrawRecordsListEntity> data) {
                        super.onSuccess(data);
                        if (isFinishing()) {
                            return;
                        }
                        finishLoading(refresh);
                        // A null result or a null object gives a null list. dataRefresh(null) then
                        // empties the adapter, and dataMore(null) only removes the load-more row.
                        List<WithdrawRecordsInfoEntity> list = data != null && data.getObject() != null ? data.getObject().getList() : null;
                        if (data != null && data.getObject() != null) {
                            // The cursor is kept unchanged when the reply carries no object.
                            lastDataId = data.getObject().getLast_data_id();
                        }
                        if (refresh) {
                            adapter.dataRefresh(list);
                            // An empty first page shows the no-content text instead of an empty
                            // list.
                            if (CollectionUtils.isEmptyList(list)) {
                                recyclerView.showEmptyView(getString(R.string.no_content));
                            } else {
                                recyclerView.hideEmptyView();
                            }
                        } else {
                            adapter.dataMore(list);
                        }
                        // A page shorter than asked for is the last one.
                        recyclerView.setLoadMore(list != null && list.size() >= PAGE_SIZE);
                    }
                });
    }

    /**
     * Ends whichever indicator the request started: the pull spinner for a refresh, or the
     * load-more row otherwise.
     */
    private void finishLoading(boolean refresh) {
        if (refresh) {
            recyclerView.setRefreshing(false);
        } else {
            recyclerView.finishLoadMore();
        }
    }

    /**
     * Static, so the adapter holds no reference to the activity; its rows come from RecordHolder.
     */
    private static class RecordsAdapter extends BaseSuperRecyclerViewAdapter<WithdrawRecordsInfoEntity> {

        RecordsAdapter(SuperRecyclerView superRecyclerView) {
            super(superRecyclerView);
        }

        @Override
        public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the list's context and not attached to the parent, since RecyclerView
            // adds the row itself.
            return new RecordHolder(MyIncomeWithdrawRecordsItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
            ((RecordHolder) holder).bind(getDataList().get(position));
        }
    }

    private static class RecordHolder extends ButterKnifeViewHolder {
        private final MyIncomeWithdrawRecordsItemBinding binding;

        RecordHolder(MyIncomeWithdrawRecordsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(WithdrawRecordsInfoEntity record) {
            // Amounts are in fen: 1050 shows as 10.50.
            String yuan = String.format(Locale.CHINA, "%.2f", record.getAmount() / 100f);
            // The formatted amount is passed as the format argument of the withdraw_yuan string.
            binding.withdrawCountTv.setText(itemView.getContext().getString(R.string.withdraw_yuan, yuan));
            int state;
            switch (record.getStatus()) {
                case STATUS_SUCCESS:
                    state = R.string.withdraw_success;
                    break;
                case STATUS_FAILED:
                    state = R.string.withdraw_failed;
                    break;
                default:
                    state = R.string.withdraw_waitting;
                    break;
            }
            binding.withdrawStatusTv.setText(state);
            long time = record.getPayment_time();
            // Values below 10^11 are taken as seconds and multiplied by 1000. For example,
            // 1600000000 becomes 1600000000000 ms, while a value already in milliseconds is passed
            // through. A value of 0 or less leaves the time blank.
            binding.withdrawTimeTv.setText(time > 0 ? TimeUtils.formatWithPattern(time < 100000000000L ? time * 1000 : time, "yyyy-MM-dd HH:mm") : "");
            binding.accoutEntryTv.setText(record.getRecord_account());
            binding.accoutPayingTv.setText(record.getMerchant());
            // A failed record shows its fail reason when it has one; every other case falls back
            // to desc. An empty result hides the whole remark row.
            String remark = record.getStatus() == STATUS_FAILED && !TextUtils.isEmpty(record.getFail_reason()) ? record.getFail_reason() : record.getDesc();
            if (TextUtils.isEmpty(remark)) {
                binding.entryLl.setVisibility(View.GONE);
            } else {
                binding.entryLl.setVisibility(View.VISIBLE);
                binding.entryDetailTv.setText(remark);
            }
        }
    }
}
