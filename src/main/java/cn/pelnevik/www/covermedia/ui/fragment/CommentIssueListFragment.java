/*
 * Shows a paged list of comment replies from the getMyOrToMeReplyList endpoint, held in
 * MyCommentIssumeAdapter inside the recycler view that BaseIssueFragment supplies. A refresh asks
 * for the first page and replaces the adapter contents. A load-more sends the cursor kept in
 * mPageIndex as last_id and appends the result. Both HTTP callbacks stop early once the fragment,
 * its activity or the view is gone. Otherwise they stop the indicator and show an empty message
 * whenever the adapter holds nothing. Any DynamicDeleteEvent delivered on the main thread calls
 * reload.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentIssueListFragment extends BaseIssueFragment{

    /**
     * The from value and userId are handed to setIssue before the fragment is returned.
     */
    public static BaseIssueFragment newInstance(String from,long userId){
        BaseIssueFragment fragment = new CommentIssueListFragment();
        fragment.setIssue(from,userId);
        return fragment;
    }

    MyCommentIssumeAdapter commentAdapter;

    @Override
    public void initView(View rootView) {
        // The adapter is created and attached before super.initView, because the callbacks in
        // loadData use commentAdapter without a null check.
        commentAdapter = new MyCommentIssumeAdapter(mRecylerView,getFragmentManager());
        mRecylerView.setAdapter(commentAdapter);
        super.initView(rootView);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        super.loadData(isRefresh);

        HashMap<String, Object> params = new HashMap<>();
        // With a zero mIssueId the account_id key is left out of the request entirely.
        if(mIssueId !=0l){
            params.put("account_id", mIssueId);
        }
        params.put("page_size", 20);
        // last_id is the paging cursor. It is left out on refresh so the first page comes back,
        // and otherwise it carries the id saved from the previous response in mPageIndex.
        if(!isRefresh){
            params.put("last_id", mPageIndex);
        }
        params.put("type", 0);

        // This check comes after the params are built, so when there is no view, no request is
        // sent.
        if (mRecylerView == null) {
            return;
        }

        mRecylerView.hideEmptyView();

        // A refresh shows the pull spinner, and a load-more shows the footer indicator instead.
        if (isRefresh) {
            mRecylerView.setRefreshing(true);
        } else {
            mRecylerView.showLoadingMore();
        }

        HttpManager.getInstance().postData("getMyOrToMeReplyList", params,
                CommentIssueListEntity.class, new HttpCallback<HttpResultEntity<CommentIssueListEntity>>() {
                    @Override
                    protected void onFailure(int errcode, String message) {
                        super.onFailure(errcode, message);

                        if (isFinishing()) {
                            return;
                        }

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        if (mRecylerView == null) {
                            return;
                        }
                        // On failure the items already shown stay, and only an empty adapter gets
                        // the empty message.
                        finishRefresh(isRefresh);

                        if (CollectionUtils.isEmptyList(commentAdapter.getDataList())) {
                            mRecylerView.showEmptyMessage(getContext().getString(R.string.text_empty_of_issue));
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<CommentIssueListEntity> result) {
                        super.onSuccess(result);
                        if(isFinishing()){
                            return;
                        }
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        if (mRecylerView == null) {
                            return;
                        }

                        finishRefresh(isRefresh);

                        if (result != null && result.getObject() != null) {
                            CommentIssueListEntity entity = result.getObject();
                            if (isRefresh) {
                                // A refresh replaces the adapter data, and a load-more appends to
                                // it.
                                commentAdapter.dataRefresh(entity.getReply_list());
                            } else {
                                commentAdapter.dataMore(entity.getReply_list());
                            }
                            // The cursor only moves on a positive last_id. For example, a response
                            // with last_id 57 makes the next load-more send last_id 57, while 0
                            // keeps the previous value.
                            if (entity.getLast_id() > 0) {
                                mPageIndex = entity.getLast_id();
                            }
                        }

                        // This is decided from the adapter's whole list after merging, so an empty
                        // load-more page does not blank a list that already has items.
                        if (CollectionUtils.isEmptyList(commentAdapter.getDataList())) {
                            mRecylerView.showEmptyWithImage(getContext().getString(R.string.text_empty_of_issue),
                                    R.mipmap.comment_empty);
                        }else{
                            mRecylerView.hideEmptyView();
                        }
                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicDeleteEvent event) {
        // Every DynamicDeleteEvent reloads the list, whichever item was deleted.
        reload();
    }

}
