/*
 * Loads system notices from the getSysnotice endpoint with page-number paging, 15 notices per
 * page. loadData always requests page 1 and resets the page counter on success. loadMore
 * increments the counter before its request and rolls it back on failure. Each notice is tagged
 * with a display type, derived from typeId, sys_content and the news image URL, before it reaches
 * the list. getLastItemId reports the smallest sys_id in a list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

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
 * 系统通知Fragment
 */
public class SystemNoticeFragment extends UserMessageFragment {

    /**
     * Number of the last page requested, starting at 1; a successful loadData sets it back to 1.
     */
    private int page = 1;

    // 遍历消息列表，为每条消息标识其类型
    private void markMessageTypes(List<UserMessageEntity> messages) {
        if (CollectionUtils.isEmptyList(messages)) {
            return;
        }
        for (UserMessageEntity message : messages) {
            int type;
            // Worked cases: typeId 1 gives 111 whatever the content. Another typeId with content
            // and no image gives 109, and with both content and an image gives 110.
            if (message.getTypeId() == 1) {
                type = 111;
            } else if (!TextUtils.isEmpty(message.getSys_content()) && TextUtils.isEmpty(message.getNewsImageUrl())) { // 新闻、非图片新闻
                type = 109;
            } else if (!TextUtils.isEmpty(message.getSys_content()) && !TextUtils.isEmpty(message.getNewsImageUrl())) { // 图片新闻
                type = 110;
            } else {
                // Anything else, such as a notice with no sys_content, also gets 109, the same as
                // a non-image news notice.
                type = 109;
            }
            message.setType(type);
        }
    }

    @Override
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // The first load always asks for page 1 with 15 items.
        params.put("page_size", 15);
        params.put("page", 1);
        if(mSuperRecyclerView!=null) mSuperRecyclerView.setRefreshing(true);
        HttpManager.getInstance().postData("getSysnotice", params, UserMessageEntity.class, new HttpCallback<HttpResultEntity<UserMessageEntity>>() {

            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (isFinishing()) return;
                // A failed refresh shows the load-failed view rather than the empty state.
                if(mSuperRecyclerView!=null) mSuperRecyclerView.showLoadFailed();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if(mSuperRecyclerView!=null) mSuperRecyclerView.setRefreshing(false);
                StatusViewManager.getInstance().hideCurrent(getContext());
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserMessageEntity> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) return;
                List<UserMessageEntity> messages = null;
                if (resultEntity != null && resultEntity.getObject() != null) {
                    messages = resultEntity.getObject().getSys_list();
                    markMessageTypes(messages);
                    // If loadMore had raised page to 3, a successful refresh returns it to 1, so
                    // the next loadMore asks for page 2.
                    page = 1;
                }
                onDataLoaded(messages);
            }
        });
    }

    @Override
    protected void resetPaging() {
        // page is not touched here; it is reset only by a successful loadData.
        super.cleanUnreadCount(3);
    }

    @Override
    protected void loadMore() {
        // The counter is incremented before the request so the request carries the next page; from
        // 1 this asks for page 2.
        page++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 15);
        params.put("page", page);
        if(mSuperRecyclerView!=null) mSuperRecyclerView.startLoadMore();
        HttpManager.getInstance().postData("getSysnotice", params, UserMessageEntity.class, new HttpCallback<HttpResultEntity<UserMessageEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (isFinishing()) return;
                // The rollback lets a retry ask for the same page: if page 2 fails, page goes back
                // to 1 and the next loadMore asks for 2 again. A finishing fragment returns before
                // this line.
                page = page - 1;
                if(mSuperRecyclerView!=null) {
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
                if(mSuperRecyclerView!=null) mSuperRecyclerView.finishLoadMore();
                if (resultEntity != null && resultEntity.getObject() != null && resultEntity.getObject().getSys_list() != null) {
                    List<UserMessageEntity> systemMessages = resultEntity.getObject().getSys_list();
                    markMessageTypes(systemMessages);
                    // The list is appended through the recycler's adapter even when it is empty.
                    // After an empty page, page stays advanced, so the next loadMore asks for the
                    // following number.
                    mSuperRecyclerView.getAdapter().dataMore(systemMessages);
                    if (CollectionUtils.isEmptyList(systemMessages)) {
                        // The toast uses the application context rather than the fragment's own
                        // context.
                        ToastUtils.show(getContext().getApplicationContext(), R.string.no_more, true);
                    }
                }
            }
        });
    }
    @Override
    protected int getEmptyImageResId() {
        return R.mipmap.user_msg_no_notify;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.user_empty_notify);
    }

    @Override
    protected long getLastItemId(List<UserMessageEntity> messages) {
        if (CollectionUtils.isEmptyList(messages)) {
            // -1 is returned for a null or empty list.
            return -1;
        }
        // The scan starts from the first notice and keeps the smallest sys_id; for ids 30, 12 and
        // 25 it returns 12.
        long lastItemId = messages.get(0).getSys_id();
        for (UserMessageEntity message : messages) {
            if (message != null && lastItemId > message.getSys_id()) {
                lastItemId = message.getSys_id();
            }
        }
        return lastItemId;
    }

    @Override
    protected int getPageSize() {
        // The page size follows the unread notice count kept by UnreadMessageManager.
        return UnreadMessageManager.getNotifyCount(getActivity());
    }

    @Override
    protected void setupDataSource() {
        // 3 is also the value resetPaging passes to cleanUnreadCount.
        super.unreadCount = 3;
    }
}
