/*
 * Lists news items for the account id held by CloudHelpSession, filtered by one of five tab views
 * that each map to a numeric status sent to the "news/list" endpoint. A tab click resets the list
 * and calls onDataRefresh, which fetches the first page with news_id "0"; loadMore then pages on,
 * using lastNewsId as a cursor where -1 means no more pages. The drafts tab (status 3) adds an
 * edit mode with select-all and batch delete through NewsOperations, and its label shows a draft
 * count kept in a view tag. EventBus subscriptions, registered in initParams and unregistered in
 * onDestroyView, trigger refreshes or in-place updates.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.cloud.help.session.CloudHelpSession;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.PublishCenterInfoEntity;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.event.PublishCenterInfoRefreshEvent;
import cn.pelnevik.www.covermedia.event.PublishCenterWithdrawEvent;
import cn.pelnevik.www.covermedia.event.SaveNewsFinishEvent;
import cn.pelnevik.www.covermedia.listener.RefreshCallback;
import cn.pelnevik.www.covermedia.manager.NewsOperations;
import cn.pelnevik.www.covermedia.ui.adapter.PublishCenterInfoAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.AttrUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishCenterInfoFragment extends BaseRecyclerFragment implements View.OnClickListener, RefreshCallback {

    @BindView(R.id.tv_published)
    TextView tv_published;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_review)
    TextView tv_review;
    private Context context;

    @BindView(R.id.recyclerView)
    SuperRecyclerView superRecyclerView;

    @BindView(R.id.cl_op)
    ConstraintLayout cl_op;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_all_select)
    TextView tv_all_select;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_op)
    ImageView iv_op;
    @BindView(R.id.tv_drafts)
    TextView tv_drafts;

    protected PublishCenterInfoAdapter adapter;
    /**
     * Field initializers run before view binding, so this starts as whatever tv_all holds then;
     * initView assigns the bound tv_all, and onClick needs it non-null.
     */
    View currentTab = tv_all;
    /**
     * Status code sent with every list request: 0 all, 5 published, 4 review, 6 reject, 3 drafts,
     * as set in onClick.
     */
    int status = 0;
    /**
     * Paging cursor: 0 before any load, then the server's last news id; -1 means the server has
     * nothing further, which disables load more.
     */
    private long lastNewsId;
    private CompositeDisposable disposables;
    /**
     * Set in onAttach and re-read on each onDataRefresh; loadMore sends whatever value was stored
     * last.
     */
    protected String accountId;
    @BindView(R.id.operations_area)
    View operations_area;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_center_info;
    }

    @Override
    protected void initParams() {
        super.initParams();
        context = getContext();
        EventBus.getDefault().register(this);
        lastNewsId = 0;
    }

    @Override
    protected void initView(View view) {
        tv_all.setSelected(true);
        currentTab = tv_all;
        tv_all.setOnClickListener(this);
        tv_published.setOnClickListener(this);
        tv_review.setOnClickListener(this);
        tv_reject.setOnClickListener(this);
        tv_drafts.setOnClickListener(this);

        iv_op.setOnClickListener(operationClickListener);
        tv_delete.setOnClickListener(operationClickListener);
        tv_all_select.setOnClickListener(operationClickListener);
        tv_cancel.setOnClickListener(operationClickListener);
        // The tag means the edit button may be shown when the drafts list is non-empty; edit mode
        // sets it to false, and onDataRefresh checks it before showing the button.
        iv_op.setTag(true);
        adapter = new PublishCenterInfoAdapter(superRecyclerView);
        superRecyclerView.setRefreshLayoutEnable(false);
        adapter.setLoadMoreEnabled(false);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Loads only when the adapter allows it and the cursor is not -1; otherwise the
                // footer spinner is stopped so it does not keep spinning.
                if (adapter != null && adapter.isLoadMoreEnabled() && lastNewsId != -1) {
                    loadMore();
                } else {
                    if (superRecyclerView != null) {
                        superRecyclerView.finishLoadMore();
                    }
                }
            }

            @Override
            public void onRefresh() {
                onDataRefresh();
            }
        });
        superRecyclerView.setAnimation(null);
        superRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        superRecyclerView.setItemDecoration(null);
        // First fetch for the default "all" tab, with status still 0.
        onDataRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        accountId = String.valueOf(CloudHelpSession.getInstance().getAccountId());
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the tab that is already current does nothing, so the list is not reloaded.
        if (currentTab.getId() == id) return;
        // Deselects the old tab and selects the new one; toggling keeps exactly one tab selected
        // as long as only this method changes the state.
        currentTab.setSelected(!currentTab.isSelected());
        currentTab = v;
        currentTab.setSelected(!currentTab.isSelected());
        if (id == R.id.tv_all) {
            status = 0;
        } else if (id == R.id.tv_published) {
            status = 5;
        } else if (id == R.id.tv_review) {
            status = 4;
        } else if (id == R.id.tv_reject) {
            status = 6;
        } else if (id == R.id.tv_drafts) {
            status = 3;
            // Entering drafts re-allows the edit button, even if the tab was left while edit mode
            // had set the tag to false.
            iv_op.setTag(true);
        }
        adapter.setStatus(status);
        // Assigns false to allSelected and passes that same false to setEditMode, so any edit mode
        // and select-all state from the previous tab is dropped.
        adapter.setEditMode(allSelected = false);
        cl_op.setVisibility(View.GONE);
        iv_op.setVisibility(View.GONE);
        // The list is cleared before the fetch so a failed fetch finds it empty and showLoadError
        // shows the error view instead of a toast over stale rows.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
        onDataRefresh();
    }

    /**
     * Used when a refresh returns no items: removes a trailing null placeholder from the adapter's
     * current data, then appends a marker item with ownType 103 to the new list. The load-more
     * flag cleared here is set again by the caller from lastNewsId right after.
     */
    private void addLoadMoreFooter(List<PublishCenterInfoEntity.Info> data) {
        adapter.setLoadMoreEnabled(false);
        List<PublishCenterInfoEntity.Info> adapterData = adapter.getDataList();
        int size = adapterData == null ? 0 : adapterData.size();
        if (size > 0 && adapterData.get(size - 1) == null) {
            adapterData.remove(size - 1);
            adapter.notifyItemRemoved(size - 1);
        }
        PublishCenterInfoEntity.Info t = new PublishCenterInfoEntity.Info();
        t.ownType = 103;
        data.add(t);
    }

    @Override
    public void onDataRefresh() {
        final HashMap<String, String> data = new HashMap<>();
        accountId = String.valueOf(CloudHelpSession.getInstance().getAccountId());
        data.put("status", String.valueOf(status));
        data.put("page_size", String.valueOf(30));
        data.put("account_id", accountId);
        // "0" asks for the first page; loadMore sends the stored cursor instead.
        data.put("news_id", "0");
        HttpManager.getInstance().postData("news/list", data,
                PublishCenterInfoEntity.class, new HttpCallback<HttpResultEntity<PublishCenterInfoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        getDisposables().add(disposable);
                    }

                    @Override
                    protected void onFailure(int error_code, String error_message) {
                        super.onFailure(error_code, error_message);
                        // Spinners are stopped before the isFinishing and null-view checks, so
                        // they stop even if the result is then ignored.
                        stopRefreshing();
                        showLoadError(error_message);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<PublishCenterInfoEntity> result) {
                        super.onSuccess(result);
                        stopRefreshing();
                        if (isFinishing()) {
                            return;
                        }
                        if (superRecyclerView == null || adapter == null) {
                            return;
                        }
                        superRecyclerView.hideProgress();

                        // A non-zero status in the response body is a server-side failure even
                        // though the HTTP call succeeded.
                        if (result != null && result.getStatus() != 0) {
                            showLoadError(result.getMessage());
                            return;
                        }
                        List<PublishCenterInfoEntity.Info> data = new ArrayList<>();
                        List<PublishCenterInfoEntity.Info> list = null;
                        // A null result or body leaves list null, so it goes down the empty branch
                        // and gets the marker item; the cursor and draft count then keep their old
                        // values.
                        if (result != null && result.getObject() != null) {
                            PublishCenterInfoEntity entity = result.getObject();
                            list = entity.getList();
                            lastNewsId = entity.getLastNewsId();
                            setDraftCount(entity.getDraftCount());
                        }
                        if (!CollectionUtils.isEmptyList(list)) {
                            data.addAll(list);
                            // The edit button shows only on the drafts tab while its tag is true.
                            // Example: status 3, tag true, 5 items → visible; status 0 with the
                            // same items → gone.
                            iv_op.setVisibility(status == 3 && (boolean) iv_op.getTag() ? View.VISIBLE : View.GONE);
                        } else {
                            addLoadMoreFooter(data);
                            iv_op.setVisibility(View.GONE);
                        }
                        // Example: a response with lastNewsId 812 enables load more and the next
                        // loadMore sends news_id "812"; a response with -1 disables it.
                        adapter.setLoadMoreEnabled(lastNewsId != -1);
                        adapter.dataRefresh(data);
                    }

                    @Override
                    public void onComplete() {
                        if (superRecyclerView != null) {
                            superRecyclerView.setRefreshing(false);
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Passing null to dataRefresh empties the adapter before the view is gone.
            adapter.dataRefresh(null);
        }
        // Matches the register call in initParams; with both in place, events do not reach a
        // fragment whose view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(LoginStateChangeEvent event) {
        // Only event code 0 triggers a reload; other login state codes are ignored.
        if (event.event_code == 0) {
            onDataRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(NewsReplyEvent event) {
        // Updates only the first row whose id matches the event's newsId and redraws just that
        // position; null placeholder rows are skipped, and any exception is printed and swallowed
        // so the event handler does not throw.
        try {
            List<PublishCenterInfoEntity.Info> list = adapter.getDataList();
            if (CollectionUtils.isEmptyList(list)) {
                return;
            }
            int size = list.size();
            PublishCenterInfoEntity.Info t;
            for (int i = 0; i < size; i++) {
                t = list.get(i);
                if (t == null) {
                    continue;
                }
                if (t.id == event.newsId) {
                    t.replyCount = event.replyCount;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(PublishCenterInfoRefreshEvent event) {
        onDataRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(PublishCenterWithdrawEvent event) {
        int num = getDraftCount();
        // Adds the event's count to the stored draft count rather than reloading, and
        // setDraftCount updates the label and its width.
        setDraftCount(num + event.num);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(SaveNewsFinishEvent event) {
        // refresh also scrolls to the top before reloading.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show when the user returns.
        onDataRefresh();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (superRecyclerView != null) {
            SwipeRefreshLayout swipeRefreshLayout;
            int colorRes;
            // Both branches take the same SwipeRefreshLayout; only the progress background color
            // depends on night mode.
            if (ThemeUtils.isNightMode(context)) {
                swipeRefreshLayout = superRecyclerView.getSwipeRefreshLayout();
                colorRes = R.color.swipe_night;
            } else {
                swipeRefreshLayout = superRecyclerView.getSwipeRefreshLayout();
                colorRes = R.color.swipe_day;
            }
            swipeRefreshLayout.setProgressBackgroundColorSchemeResource(colorRes);
            // Re-resolves the theme attribute and redraws all rows so the colors follow the
            // current theme.
            superRecyclerView.setBackgroundColor(AttrUtils.getColor(context, R.attr.g3));
            if (superRecyclerView.getAdapter() != null) {
                superRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    protected void stopRefreshing() {
        if (superRecyclerView != null) {
            superRecyclerView.finishLoadMore();
            superRecyclerView.hideProgress();
            superRecyclerView.setRefreshing(false);
        }
    }

    protected void showLoadError(String message) {
        if (isFinishing()) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (superRecyclerView == null) {
            return;
        }
        // With rows already on screen the error is a toast, using the stay string when the message
        // is empty; with none the full error view replaces the list.
        if (adapter.getDataList().size() > 0) {
            String msg = TextUtils.isEmpty(message) ? getString(R.string.stay) : message;
            ToastUtils.showToast(context, msg);
        } else {
            superRecyclerView.showErrorView();
        }
    }

    @Override
    public void refresh() {
        superRecyclerView.scrollToPosition(0);
        onDataRefresh();
    }

    public void loadMore() {
        HashMap<String, String> data = new HashMap<>();
        data.put("status", String.valueOf(status));
        data.put("page_size", String.valueOf(30));
        // Sends the cursor from the last response, so pages follow on without overlap as long as
        // the server sets lastNewsId from the page it returned.
        data.put("news_id", String.valueOf(lastNewsId));
        data.put("account_id", String.valueOf(accountId));
        HttpManager.getInstance().postData("news/list", data,
                PublishCenterInfoEntity.class, new HttpCallback<HttpResultEntity<PublishCenterInfoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        getDisposables().add(disposable);
                    }

                    @Override
                    protected void onFailure(int error_code, String error_message) {
                        super.onFailure(error_code, error_message);
                        stopRefreshing();
                        String message;
                        message = TextUtils.isEmpty(error_message) ? getString(R.string.stay) : error_message;
                        ToastUtils.showToast(context, message);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<PublishCenterInfoEntity> result) {
                        super.onSuccess(result);
                        stopRefreshing();
                        if (isFinishing()) {
                            return;
                        }
                        if (superRecyclerView == null || adapter == null) {
                            return;
                        }
                        // A null body leaves the cursor and load-more flag unchanged and shows
                        // only the generic toast.
                        if (result == null || result.getObject() == null) {
                            String message = getString(R.string.stay);
                            ToastUtils.showToast(context, message);
                            return;
                        }
                        List<PublishCenterInfoEntity.Info> list = result.getObject().getList();
                        // The cursor is updated before the empty check so a -1 from the server
                        // disables load more at once.
                        lastNewsId = result.getObject().getLastNewsId();
                        boolean noMore = CollectionUtils.isEmptyList(list);
                        if (noMore) {
                            List<PublishCenterInfoEntity.Info> adapterData = adapter.getDataList();
                            int size = adapterData == null ? 0 : adapterData.size();
                            // On an empty page the trailing null placeholder row is removed and
                            // "no more" is shown; dataMore is still called with the empty or null
                            // list.
                            if (size > 0 && adapterData.get(size - 1) == null) {
                                adapterData.remove(size - 1);
                                adapter.notifyItemRemoved(size - 1);
                            }
                            ToastUtils.showToastById(context, R.string.no_more);
                        }
                        adapter.setLoadMoreEnabled(lastNewsId != -1);
                        adapter.dataMore(list);
                    }
                });
    }

    /**
     * Created lazily on first use; both request callbacks add their subscriptions here.
     */
    protected CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    private int getDraftCount() {
        Object tag = tv_drafts.getTag(R.id.draft_count);
        // The tag is written only by setDraftCount as a boxed int; an unset tag counts as 0.
        return tag == null ? 0 : (int) tag;
    }

    private void setDraftCount(int num) {
        // The tag holds the raw count so that withdraw events can add to it. Only this method
        // writes it. getDraftCount reads an unset tag as 0.
        tv_drafts.setTag(R.id.draft_count, num);
        // Counts above 999 show as "999+", and 0 shows no number, so the label then reads only the
        // drafts text.
        String countString = num > 999 ? "999+" : num == 0 ? "" : String.valueOf(num);
        String draftTextString = getString(R.string.text_center_publish_drafts);
        String drafts = String.format("%s%s", draftTextString, countString);
        tv_drafts.setText(drafts);
        // The tab's weight grows by the extra width the count adds relative to the bare label.
        // Example: label 40px, label with count 60px → factor 0.5 → weight 1.5; with no count,
        // factor 0 → weight 1.
        float size = tv_drafts.getPaint().measureText(draftTextString);
        float size2 = tv_drafts.getPaint().measureText(drafts);
        float factor = Math.abs(size2 - size) / size;
        // The cast requires the drafts tab to sit in a LinearLayoutCompat.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) tv_drafts.getLayoutParams();
        if (layoutParams != null) {
            if (factor == 0) {
                layoutParams.weight = 1f;
            } else {
                layoutParams.weight = 1 + factor;
            }
            tv_drafts.setLayoutParams(layoutParams);
        }
    }

    /**
     * Handles the edit controls of the drafts list; enter, cancel, select-all and delete each
     * change the adapter's edit mode and the items' isSelect flags.
     */
    View.OnClickListener operationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_op) {
                iv_op.setVisibility(View.GONE);
                cl_op.setVisibility(View.VISIBLE);
                iv_op.setTag(false);// 编辑发文
                // Starting edit mode resets select-all, so the next select-all tap selects every
                // row.
                allSelected = false;
                adapter.setEditMode(true);
                adapter.notifyDataSetChanged();
            } else if (id == R.id.tv_cancel) {
                iv_op.setVisibility(View.VISIBLE);
                iv_op.setTag(true);
                cl_op.setVisibility(View.GONE);
                adapter.setEditMode(false);
                // Clears every item's selection; the second argument goes to setEditMode, so false
                // here also leaves edit mode.
                selectAll(allSelected = false, false);
            } else if (id == R.id.tv_all_select) {
                // If select-all was on but the user then unticked a row by hand, the flag is reset
                // first so this tap selects all again. Example: allSelected true, one row unticked
                // → false → toggled to true → all selected; with none unticked it toggles to false
                // and clears all.
                if (allSelected) {
                    if (hasUnselected()) {
                        allSelected = false;
                    }
                }
                allSelected = !allSelected;
                selectAll(allSelected, true);
            } else if (id == R.id.tv_delete) {
                ArrayList<Long> ids = new ArrayList<>();
                ArrayList<PublishCenterInfoEntity.Info> info = new ArrayList<>();
                for (PublishCenterInfoEntity.Info data : adapter.getDataList()) {
                    if (data == null) {
                        continue;
                    }
                    long id1 = data.id;
                    // Only selected rows with a positive id are sent for deletion; null
                    // placeholder rows are skipped.
                    if (data.isSelect && id1 > 0) {
                        ids.add(id1);
                        info.add(data);
                    }
                }
                int size = ids.size();
                // With nothing selected a hint is shown and no dialog opens.
                if (size == 0) {
                    ToastUtils.showToast(context, getString(R.string.text_center_publish_drafts_delete_unselect_hint));
                    return;
                }
                ToastUtils.showConfirmDialog(getActivity(), getString(R.string.text_delete_hint), "",
                        getString(cn.pelnevik.lib.record.R.string.confirm), v1 -> {
                            // Deletion runs only after the user confirms in the dialog; cancel
                            // does nothing.
                            deleteSelected(ids, info, v1);
                        }, getString(cn.pelnevik.lib.record.R.string.cancel),
                        null);
            }
        }

        private void deleteSelected(ArrayList<Long> ids, ArrayList<PublishCenterInfoEntity.Info> info, View v) {
            // Leaving edit mode first clears every isSelect flag; the ids and items were collected
            // beforehand, so the request still carries the chosen rows.
            tv_cancel.performClick();// 还原
            NewsOperations.deleteNews(new ArrayList<Object>(ids), new HttpCallback<HttpResultEntity<Comment>>() {
                @Override
                protected void onFailure(int error_code, String error_message) {
                    super.onFailure(error_code, error_message);
                    showDeleteResult(error_message);
                }

                @Override
                protected void onSuccess(HttpResultEntity<Comment> result) {
                    // A non-zero status means the server refused the deletion, and its message is
                    // shown.
                    if (result.getStatus() != 0) {// 刪除失敗
                        showDeleteResult(result.getMessage());
                        return;
                    }
                    // The deleted rows are dropped locally, then the list is fetched again so the
                    // draft count and cursor come from the server.
                    adapter.getDataList().removeAll(info);
                    onDataRefresh();// 刷新页面
                }

                private void showDeleteResult(String err_msg) {
                    // An empty message falls back to the text_delete_success string before the
                    // toast.
                    if (TextUtils.isEmpty(err_msg)) {
                        err_msg = getString(R.string.text_delete_success);
                    }
                    ToastUtils.showToast(getContext(), err_msg);
                }
            });
        }
    };

    /**
     * Returns true as soon as any non-null item is unselected; an empty or all-null list gives
     * false.
     */
    private boolean hasUnselected() {
        for (PublishCenterInfoEntity.Info data : adapter.getDataList()) {
            if (data == null) {
                continue;
            }
            if (!data.isSelect) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets isSelect on every non-null row; the second argument is passed to setEditMode, so it
     * decides whether edit mode stays on, and the whole list is then redrawn.
     */
    private void selectAll(boolean select, boolean notify) {
        for (PublishCenterInfoEntity.Info data : adapter.getDataList()) {
            if (data == null) {
                continue;
            }
            data.isSelect = select;
        }
        adapter.setEditMode(notify);
        adapter.notifyDataSetChanged();
    }

    /**
     * Tracks the select-all toggle; onClick, cancel and entering edit mode all reset it to false.
     */
    boolean allSelected = false;
}
