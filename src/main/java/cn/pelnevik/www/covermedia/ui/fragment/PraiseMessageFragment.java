/*
 * Loads the praise messages addressed to the logged-in user from the getAllPraiseToMe endpoint and
 * pages through them with the lastMessageId cursor. loadData fetches the first page and hands it
 * to onDataLoaded. loadMore sends praise_id set to the cursor with a fixed size of 15 and appends
 * the result to the adapter. Every received message is tagged with type 108 before it reaches the
 * list. The cursor moves only when a page comes back non-empty.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

/**
 * 点赞Fragment
 */
public class PraiseMessageFragment extends UserMessageFragment {

    // 为点赞消息标识其类型
    private void applyType(List<UserMessageEntity> messages, int type) {
        // Returns on a null or empty list, so callers can pass the server list unchecked.
        if (CollectionUtils.isEmptyList(messages)) {
            return;
        }
        for (UserMessageEntity message : messages) {
            // The entries are changed in place, so the adapter receives the same objects already
            // tagged.
            message.setType(type);
        }
    }

    @Override
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // The first page's size comes from the base-class helper, not the fixed 15 that load-more
        // uses.
        params.put("page_size", getPageSizeOrMin());
        // A logged-in user is required, because the result of getUser is dereferenced directly.
        params.put("user_id", LoginManager.getInstance().getUser().getUser_id());
        if (mSuperRecyclerView != null) mSuperRecyclerView.setRefreshing(true);
        HttpManager.getInstance().postData("getAllPraiseToMe", params, UserMessageEntity.class, new HttpCallback<HttpResultEntity<UserMessageEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Once the fragment is finishing, no view is touched.
                if (isFinishing()) return;
                // The empty state appears only when nothing is shown yet, so a failed refresh
                // keeps the items already listed.
                if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                    mSuperRecyclerView.showEmpty(getEmptyText(), getEmptyImageResId());
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // The refresh spinner and status view are cleared here rather than in the success
                // or failure branches.
                if (mSuperRecyclerView != null) mSuperRecyclerView.setRefreshing(false);
                StatusViewManager.getInstance().hideCurrent(getContext());
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserMessageEntity> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) return;
                // messages stays null when the result or its object is missing, and onDataLoaded
                // then receives null.
                List<UserMessageEntity> messages = null;
                if (resultEntity != null && resultEntity.getObject() != null) {
                    UserMessageEntity response = resultEntity.getObject();
                    messages = response.getPraise_list();
                    applyType(messages, 108);
                    if (!CollectionUtils.isEmptyList(messages)) {
                        // The cursor advances only on a non-empty page, so an empty reply keeps
                        // the old lastMessageId.
                        lastMessageId = response.getLast_praise_id();
                    }
                }
                onDataLoaded(messages);
            }
        });
    }

    @Override
    protected void resetPaging() {
        // lastMessageId is not cleared here; the call passes 2, the same value setupDataSource
        // stores in unreadCount.
        super.cleanUnreadCount(2);
    }

    @Override
    protected void loadMore() {
        HashMap<String, Object> params = new HashMap<>();
        // Load-more pages are always 15 items, keyed by the praise_id cursor.
        params.put("page_size", 15);
        params.put("praise_id", lastMessageId);
        params.put("user_id", LoginManager.getInstance().getUser().getUser_id());
        if (mSuperRecyclerView != null) mSuperRecyclerView.startLoadMore();
        HttpManager.getInstance().postData("getAllPraiseToMe", params, UserMessageEntity.class, new HttpCallback<HttpResultEntity<UserMessageEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (mSuperRecyclerView != null) {
                    mSuperRecyclerView.showLoadFailed();
                    mSuperRecyclerView.finishLoadMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserMessageEntity> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) return;
                // Load-more is finished before the payload is checked, so the footer stops even
                // when the reply is null.
                mSuperRecyclerView.finishLoadMore();
                if (resultEntity != null && resultEntity.getObject() != null && resultEntity.getObject().getPraise_list() != null) {
                    List<UserMessageEntity> messages = resultEntity.getObject().getPraise_list();
                    applyType(messages, 108);
                    // An empty page is still appended and then shows the no-more toast. The cursor
                    // is left unchanged, so the next loadMore repeats the same request.
                    adapter.dataMore(messages);
                    if (CollectionUtils.isEmptyList(messages)) {
                        ToastUtils.show(getContext(), R.string.no_more, true);
                    } else {
                        lastMessageId = resultEntity.getObject().getLast_praise_id();
                    }
                }
            }
        });
    }

    @Override
    protected int getEmptyImageResId() {
        return R.mipmap.user_msg_no_thumb;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.user_empty_thumb);
    }

    @Override
    protected long getLastItemId(List<UserMessageEntity> messages) {
        // The argument is ignored and the cursor is returned instead.
        return lastMessageId;
    }

    @Override
    protected int getPageSize() {
        // The page size follows the unread praise count kept by UnreadMessageManager.
        return UnreadMessageManager.getPraiseCount(getActivity());
    }

    @Override
    protected void setupDataSource() {
        // 2 is also the value resetPaging passes to cleanUnreadCount.
        super.unreadCount = 2;
    }
}
