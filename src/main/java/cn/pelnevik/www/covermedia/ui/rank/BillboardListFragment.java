/*
 * Shows a paged ranking list loaded from the getFmAccountHitList request, with pull-to-refresh and
 * load-more both routed through loadHitList. lastSubjectId is the shared cursor: a refresh resets
 * it to 0, and each non-empty page replaces it with that page's last_sub_id. An empty load-more
 * page appends a kind 100 footer row and turns loading off until the next refresh. Row help icons
 * call FollowActions and update the item in place. The rule text from the latest response opens
 * BillboardRuleActivity. The fragment registers with EventBus in initView and unregisters in
 * onDestroyView, and it reloads on a HelpBillboardEvent reload request or a login event with code
 * 0.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseTypedAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.ContentFragment;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.common.aop.SingleClick;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 排行榜
 * */
@SuppressLint("NonConstantResourceId")
public class BillboardListFragment extends ContentFragment {
    /**
     * Cursor sent as subject_id; 0 asks for the first page.
     */
    private long lastSubjectId;
    private BaseTypedAdapter<BillboardListEntity.BillboardEntity, SparseViewHolder> adapter;
    @BindView(R.id.list)
    SuperRecyclerView list;
    @BindView(R.id.iv_haoti_join_bg)
    ImageView imgHotiJoinBg;
    @BindView(R.id.billboard_rule_iv)
    ImageView imgRule;
    /**
     * Null until the first successful response, then the response's rule or an empty string; rule
     * clicks do nothing while it is empty.
     */
    private String rule;

    @Override
    protected int getLayoutResId() {
        return R.layout.billboard_list_layout;
    }

    @Override
    public void initView(View rootView) {
        initDefaults();
        initAdapter();
        // Paired with unregister in onDestroyView; EventBus rejects a second registration of the
        // same subscriber, so this must run once per view lifetime.
        EventBus.getDefault().register(this);
        list.setAdapter(adapter);
        list.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Load-more is requested only while the list reports it enabled; the empty-page
                // branch turns it off with setLoadMore(false).
                if (list.isLoadMoreEnabled())
                    loadHitList(false, true);
            }

            @Override
            public void onRefresh() {
                loadHitList(true, true);
            }
        });
        list.setOnSuperRecyclerItemClickInterface((view1, position) -> openHostHome(view1, position));
        loadHitList(true, true);
    }

    /**
     * On refresh, resets the cursor, optionally shows the pull spinner and re-enables load-more;
     * otherwise shows the footer progress. showLoadingView only matters on refresh, and every call
     * site passes true.
     */
    private void loadHitList(final boolean refresh, boolean showLoadingView) {
        if (refresh) {
            lastSubjectId = 0;
            if (showLoadingView)
                list.setRefreshing(true);
            list.hideMoreProgress();
            list.setLoadMore(true);
        } else {
            //加载中
            list.showMoreProgress();
        }
        Map<String, Object> mapParams = new HashMap<>();
        // Example: the first request sends 0; if that page returns last_sub_id 57, the next
        // load-more sends 57.
        mapParams.put("subject_id", lastSubjectId);
        HttpManager.getInstance().postData("getFmAccountHitList", mapParams, BillboardListEntity.class, new HttpCallback<HttpResultEntity<BillboardListEntity>>() {
            @Override
            protected void onFailure(int statusCode, String error_msg) {
                // Errors are shown only on refresh, where the empty view replaces the list. A
                // failed load-more keeps the existing rows and only loses its progress indicators.
                if (refresh) {
                    if (!TextUtils.isEmpty(error_msg)){
                        ToastUtils.showToast(getContext(),error_msg,true);
                    }
                    list.showEmptyView("暂无排行榜");
                }
            }

            @Override
            protected void onFinish() {
                // Stops both progress indicators; for non-null data onSuccess also does this
                // itself.
                list.setRefreshing(false);
                list.hideMoreProgress();
            }

            @Override
            protected void onSuccess(HttpResultEntity<BillboardListEntity> data) {
                if (data != null && data.getData() != null) {
                    list.setRefreshing(false);
                    list.hideMoreProgress();
                    // The rule is updated on every successful response, even when the page has no
                    // entries.
                    rule = data.getData().getRule();
                    if (!CollectionUtils.isEmptyList(data.getData().getHit_list())) {
                        // The cursor moves only on a non-empty page, so after an empty page the
                        // next request resends the same cursor.
                        lastSubjectId = data.getData().getLast_sub_id();
                        list.hideEmptyView();
                        // A refresh replaces the adapter data; a load-more appends to it.
                        if (refresh) {
                            adapter.dataRefresh(data.getData().getHit_list());
                        } else {
                            list.hideMoreProgress();
                            adapter.dataMore(data.getData().getHit_list());
                        }
                    } else {
                        if (refresh) {
                            list.showEmptyView("暂无排行榜");
                        } else {
                            list.hideMoreProgress();
                            // An end-of-list row with kind 100 is appended and load-more is
                            // disabled. Step 291 re-enables it on the next refresh, so the footer
                            // appears at most once per refresh cycle.
                            List<BillboardListEntity.BillboardEntity> noMoreList = new ArrayList<>();
                            BillboardListEntity.BillboardEntity noMore = new BillboardListEntity.BillboardEntity();
                            noMore.setKind(100);
                            noMoreList.add(noMore);
                            adapter.dataMore(noMoreList);
                            list.setLoadMore(false);
                        }
                    }
                } else if (refresh) {
                    // Null data on a load-more is ignored and the current rows stay.
                    list.showEmptyView("暂无排行榜");
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseTypedAdapter<BillboardListEntity.BillboardEntity, SparseViewHolder>(list) {
            @Override
            public int getMyItemViewType(int position) {
                // The view type is the item's kind, so only kind 100 gets the footer layout; every
                // other kind, including the default 0, uses the ranking row.
                return getDataList().get(position).getKind();
            }

            @Override
            public ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                View createView;
                //排行榜数据结束标志
                if (viewType == 100) {
                    createView = LayoutInflater.from(getContext()).inflate(R.layout.show_no_more, parent, false);
                } else {
                    createView = LayoutInflater.from(getContext()).inflate(R.layout.billboard_list_item_layout, parent, false);
                }
                return new SparseViewHolder(createView);
            }

            @Override
            public void onItemClick(View view, int position) {
                // Forwards to the recycler's item click listener, set in initView to openHostHome.
                // Each link in the chain is null-checked so a click arriving after teardown is
                // dropped.
                if (getSuperRecyclerView() != null && getSuperRecyclerView().get() != null && getSuperRecyclerView().get().getSuperRecyclerItemClickInterface() != null)
                    getSuperRecyclerView().get().getSuperRecyclerItemClickInterface().onItemClick(view, position);
            }

            @Override
            public void bindItem(SparseViewHolder holder, BillboardListEntity.BillboardEntity item, int position) {
                // The footer row has no bound data.
                if (item.getKind() != 100) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                    // Only the first row gets a 12dp top margin. The explicit 0 resets recycled
                    // holders that were earlier bound at position 0.
                    params.topMargin = position == 0 ? (int) DensityUtils2.dp2px(12) : 0;
                    TextView rankTv = holder.getView(R.id.rank_tv);
                    ImageView headIv = holder.getView(R.id.head_inside_iv);
                    TextView nameTv = holder.getView(R.id.title_tv);
                    TextView hotValueTv = holder.getView(R.id.hot_value_tv);
                    ImageView helpIv = holder.getView(R.id.assistance_iv);

                    // Positions 0 to 2 show medal drawables with empty text. Any other position
                    // clears the drawable, which matters for recycled holders, and shows its
                    // 1-based rank, so position 3 shows "4".
                    switch (position) {
                        case 2:
                            rankTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.billboard_rank3, 0, 0, 0);
                            rankTv.setText("");
                            break;
                        case 1:
                            rankTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.billboard_rank2, 0, 0, 0);
                            rankTv.setText("");
                            break;
                        case 0:
                            rankTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.billboard_rank1, 0, 0, 0);
                            rankTv.setText("");
                            break;
                        default:
                            rankTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            rankTv.setText(String.valueOf(position + 1));
                            break;

                    }
                    ImageLoader.getInstance().loadSized(getContext(), item.getHead_img(), headIv, R.mipmap.ic_avatar_default_haoti, R.mipmap.ic_avatar_default_haoti);
                    nameTv.setText(item.getSubject_name());
                    hotValueTv.setText(getResources().getString(R.string.billboard_calorific_value, String.valueOf(item.getHeatValue())));
                    // The icon reflects canHit, and showHit only controls visibility.
                    helpIv.setImageResource(item.isCanHit() ? R.drawable.billboard_help : R.drawable.billboard_helped);
                    helpIv.setVisibility(item.isShowHit() ? View.VISIBLE : View.INVISIBLE);

                    // The listener is reassigned on every bind so it captures this row's current
                    // item, not one from an earlier binding of the recycled holder.
                    helpIv.setOnClickListener(view -> handleHitClick(item, helpIv, view));
                }
            }
        };
    }

    /**
     * Does nothing when canHit is false. On success it copies canHit from the response into the
     * item and sets the icon directly, without notifying the adapter, so the item and the visible
     * icon stay in step.
     */
    private void handleHitClick(BillboardListEntity.BillboardEntity item, ImageView view, View sub) {
        //只有 未赞助 才能去赞助
        if (item.isCanHit()) {
            FollowActions.loadSubjectAccount(getContext(), item.getSubject_id(), new FollowActions.FansCallback() {
                @Override
                public void onSuccess(FollowFansEntity data) {
                    ToastUtils.showToastRes(getContext(), R.string.hit_billboard_success, true);
                    item.setCanHit(data.isCanHit());
                    view.setImageResource(data.isCanHit() ? R.drawable.billboard_help : R.drawable.billboard_helped);
                }

                @Override
                public void onFailure() {
                    ToastUtils.showToastRes(getContext(), R.string.hit_billboard_failed, true);
                }
            });
        }
    }

    private void initDefaults() {

    }

    private void openHostHome(View view, int position) {
        // Looks up the clicked row by adapter position; the end-of-list row is ignored and other
        // rows open the account's home screen.
        BillboardListEntity.BillboardEntity entity= adapter.getDataList().get(position);
        if (entity!=null&&entity.getKind()!=100){
            HaotiHomeActivity.invoke(getContext(),entity.getAccount_id());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back_iv, R.id.iv_haoti_join_bg,R.id.billboard_rule_iv})
    @SingleClick
    public void onViewClicked(View view) {
        // The join background and the rule icon share one action: they open the rule screen only
        // once a non-empty rule has arrived.
        switch (view.getId()) {
            case R.id.back_iv:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.iv_haoti_join_bg:
            case R.id.billboard_rule_iv:
                if (!TextUtils.isEmpty(rule)) {
                    BillboardRuleActivity.invoke(getContext(), rule);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHitRefresh(HelpBillboardEvent event) {
        // A reload request refreshes the whole list. Otherwise only a canHit=false event acts: it
        // updates the first row with the same subject id and redraws just that row. A canHit=true
        // event without reload changes nothing.
        if (event.shouldReload) {
            loadHitList(true, true);
        } else {
            if (!event.canHit) {
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (event.subjectId == adapter.getDataList().get(i).getSubject_id()) {
                        //更新
                        adapter.getDataList().get(i).setCanHit(event.canHit);
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        // Only event code 0 triggers a reload; other codes are ignored.
        if (event.event_code == 0) {
            loadHitList(true, true);
        }
    }

}
