/*
 * Lists reply comments for an account, fetched from "getMyOrToMeReplyList" with type 0, on top of
 * the base class's refresh and load-more paging. initView creates and attaches the adapter before
 * calling super.initView, because the base method starts the first refresh. Each loadData call
 * shows the refresh or load-more indicator and sends the request. Its callbacks then replace or
 * append rows, advance lastId, and switch between the empty, error and list views according to
 * what the adapter holds. A DynamicDeleteEvent reloads from the first page.
 */
package cn.pelnevik.www.covermedia.community.user;


import android.view.View;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueListEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.ui.adapter.MyCommentIssumeAdapter;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCommentIssueFragment extends BaseIssueFragment {
    MyCommentIssumeAdapter commentAdapter;

    /**
     * Name and id go straight into fields; no arguments bundle is set.
     */
    public static BaseIssueFragment newInstance(String nickname, long accountId) {
        BaseIssueFragment fragment = new MyCommentIssueFragment();
        fragment.setAccountInfo(nickname, accountId);
        return fragment;
    }

    @Override
    public void initView(View view) {
        commentAdapter = new MyCommentIssumeAdapter(mRecylerView,getFragmentManager());
        mRecylerView.setAdapter(commentAdapter);
        super.initView(view);
    }

    @Override
    protected void loadData(final boolean isRefresh) {
        super.loadData(isRefresh);
        Map<String, Object> params = new HashMap<String, Object>();
        if (accountId != 0) {
            params.put("account_id", accountId);
        }
        params.put("page_size", pageSize);
        // A refresh leaves last_id out entirely instead of sending 0.
        if (!isRefresh) {
            params.put("last_id", lastId);
        }
        params.put("type", 0);
        // Parameters are built before this check, but nothing is sent once the list view is gone.
        if (mRecylerView == null) {
            return;
        }
        // Hides a previous empty view so it does not show while the new request runs.
        mRecylerView.hideEmptyView();
        if (isRefresh) {
            mRecylerView.setRefreshing(true);
        } else {
            mRecylerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getMyOrToMeReplyList", params,
                CommentIssueListEntity.class, new HttpCallback<HttpResultEntity<CommentIssueListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<CommentIssueListEntity> commentIssueListEntityHttpResultEntity) {
                super.onSuccess(commentIssueListEntityHttpResultEntity);
                if (isFinishing()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mRecylerView != null) {
                    finishRefreshing(isRefresh);
                    // A null result changes no rows but still falls through to the empty-state
                    // check below.
                    if (commentIssueListEntityHttpResultEntity != null && commentIssueListEntityHttpResultEntity.getObject() != null) {
                        CommentIssueListEntity commentIssueListEntity = commentIssueListEntityHttpResultEntity.getObject();
                        if (isRefresh) {
                            commentAdapter.dataRefresh(commentIssueListEntity.getReply_list());
                        } else {
                            commentAdapter.dataMore(commentIssueListEntity.getReply_list());
                        }
                        // A cursor of 0 leaves lastId unchanged, so the next load-more repeats the
                        // previous cursor.
                        if(commentIssueListEntity.getLast_id() > 0){
                            lastId = commentIssueListEntity.getLast_id();
                        }
                    }
                    // The check uses the adapter's whole list: if 20 rows are shown and a
                    // load-more brings none, the list stays visible.
                    if (CollectionUtils.isEmptyList(commentAdapter.getDataList())){
                        mRecylerView.showEmptyView(getContext().getString(R.string.text_empty_of_issue),
                                R.mipmap.comment_empty);
                    } else{
                        mRecylerView.hideEmptyView();
                    }
                }
            }

            @Override
            protected void onFailure(int errNo, String errorMessage) {
                super.onFailure(errNo, errorMessage);
                if (isFinishing()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mRecylerView != null) {
                    finishRefreshing(isRefresh);
                    // The error view replaces the list only when nothing has loaded yet; otherwise
                    // the rows stay.
                    if (CollectionUtils.isEmptyList(commentAdapter.getDataList())){
                        mRecylerView.showErrorView(getContext().getString(R.string.text_empty_of_issue));
                    }
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNewEvent(DynamicDeleteEvent event) {
        // Any deleted dynamic triggers a full reload from the first page.
        refresh();
    }

}
