/*
 * Loads the replies addressed to the signed-in user from the "getMyOrToMeReplyList" endpoint and
 * shows them in the message list that UserMessageFragment provides. A refresh asks for the first
 * page. Each load-more sends lastMessageId as "last_id", and a successful non-empty page replaces
 * lastMessageId with the server's last_id. Each reply item is converted into a UserMessageEntity,
 * and items of unrecognised kinds are dropped. The list's refresh and load-more indicators are
 * switched on before each request and switched off in both callbacks.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueListEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentReplyFragment extends UserMessageFragment {

    /**
     * A full load is always a refresh, so it never sends the "last_id" cursor.
     */
    @Override
    public void loadData() {
        requestComments(true);
    }

    @Override
    protected void resetPaging() {
        cleanUnreadCount(0);
    }

    @Override
    protected void loadMore() {
        requestComments(false);
    }

    @Override
    protected int getEmptyImageResId() {
        return R.mipmap.user_msg_no_comment;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.user_empty_comment);
    }

    /**
     * Returns the smallest replyme_id in the list, or -1 when the list is null or empty. For ids
     * 42, 17 and 30 the result is 17.
     */
    @Override
    protected long getLastItemId(List<UserMessageEntity> data) {
        if (CollectionUtils.isEmptyList(data)) {
            return -1;
        }
        long minId = data.get(0).getReplyme_id();
        for (UserMessageEntity message : data) {
            if (minId > message.getReplyme_id()) {
                minId = message.getReplyme_id();
            }
        }
        return minId;
    }

    /**
     * Uses the unread comment count stored by UnreadMessageManager as the page size.
     */
    @Override
    protected int getPageSize() {
        return UnreadMessageManager.getCommentCount(getActivity());
    }

    @Override
    protected void setupDataSource() {
        unreadCount = 0;
    }

    /**
     * Builds the request parameters. "last_id" is added only for load-more, and "type" is always
     * 1.
     */
    private void requestComments(final boolean refresh) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", LoginManager.getInstance().getUserInfo().getUser_id());
        params.put("page_size", getPageSizeOrMin());
        if (!refresh) {
            params.put("last_id", lastMessageId);
        }
        params.put("type", 1);
        // With no list view the method returns before any indicator changes, so no request is
        // sent.
        if (mSuperRecyclerView == null) {
            return;
        }
        mSuperRecyclerView.hideEmptyView();
        if (refresh) {
            mSuperRecyclerView.setRefreshing(true);
        } else {
            mSuperRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData("getMyOrToMeReplyList", params, CommentIssueListEntity.class, new HttpCallback<HttpResultEntity<CommentIssueListEntity>>() {
            @Override
            protected void onFailure(int httpCode, String message) {
                super.onFailure(httpCode, message);
                // A result that arrives after the screen is finishing changes nothing.
                if (isFinishing()) {
                    return;
                }
                if (refresh) {
                    mSuperRecyclerView.setRefreshing(false);
                } else {
                    mSuperRecyclerView.finishLoadMore();
                }
                // The empty view is shown only when nothing is on screen, so a failed load-more
                // keeps the items already loaded.
                if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                    mSuperRecyclerView
                            .showEmptyView(getEmptyText(), getEmptyImageResId());
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<CommentIssueListEntity> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) {
                    return;
                }
                if (refresh) {
                    mSuperRecyclerView.setRefreshing(false);
                } else {
                    mSuperRecyclerView.finishLoadMore();
                }
                // A missing body still stops the indicators above, but the list and cursor stay as
                // they were.
                if (resultEntity == null || resultEntity.getObject() == null) {
                    return;
                }
                CommentIssueListEntity listEntity = resultEntity.getObject();
                if (refresh) {
                    // An empty refresh clears the list by passing an empty list and returns early,
                    // so lastMessageId keeps its old value.
                    if (CollectionUtils.isEmptyList(listEntity.getReply_list())) {
                        onDataLoaded(new ArrayList<UserMessageEntity>());
                        return;
                    } else {
                        onDataLoaded(convertToMessages(listEntity.getReply_list()));
                    }
                } else {
                    if (CollectionUtils.isEmptyList(listEntity.getReply_list())) {
                        // An empty load-more page leaves both the list and lastMessageId
                        // unchanged.
                        return;
                    } else {
                        adapter.dataMore(convertToMessages(listEntity.getReply_list()));
                    }
                }
                // The cursor for the next load-more comes from the server's last_id, not from
                // getLastItemId.
                lastMessageId = listEntity.getLast_id();
            }
        });
    }

    private List<UserMessageEntity> convertToMessages(List<CommentIssueEntity> data) {
        List<UserMessageEntity> messages = new ArrayList<>();
        for (CommentIssueEntity commentIssue : data) {
            UserMessageEntity message = new UserMessageEntity();
            message.setKind(commentIssue.getKind());
            message.setFlag(commentIssue.getFlag());
            // Kind 1 maps to type 107. Kind 5 maps to 114 for a first reply and to 113 otherwise.
            // Kind 4 maps to 115.
            if (commentIssue.getKind() == 1) {
                message.setType(107);
            } else if(commentIssue.getKind() == 5) {
                message.setType(commentIssue.isFirst_reply() ? 114 : 113);
            }else if(commentIssue.getKind() == 4) {
                message.setType(115);
            }else{
                // Any other kind is skipped before the message is filled or added, so the result
                // can be shorter than the input.
                continue;
            }
            message.setReplyMeAvatarUrl(commentIssue.getFirst_user_avatr());
            message.setReplyNickName(commentIssue.getFirst_user_nickname());
            message.setReplyMeContent(commentIssue.getFirst_reply_content());
            message.setReplyme_deleted(commentIssue.isFirst_reply_deleted());
            message.setReplyme_id(commentIssue.getFirst_reply_id());
            message.setReplyMeTime(commentIssue.getFirst_reply_time());
            message.setReplyme_userid(commentIssue.getFirst_user_id());
            message.setMyComment(commentIssue.getSecond_reply_content());
            message.setMyCommentDelete(commentIssue.isParent_discuss_deleted());
            message.setNewsImageUrl(commentIssue.getImg_url());
            message.setNewsTitle(commentIssue.getNews_title());
            message.setNews_id(commentIssue.getNews_id());
            message.setNews_deleted(commentIssue.isNews_deleted());
            message.setFirst_id(commentIssue.getFirst_id());
            // The message is added before the remaining setters run, and because it is the same
            // object, those later fields still appear in the list.
            messages.add(message);
            message.setTopic_id(commentIssue.getTopic_id());
            message.setTopic_title(commentIssue.getTopic_title());
            message.setDynamic_id(commentIssue.getDynamic_id());
            message.setDynamic_title(commentIssue.getDynamic_title());
            message.setDynamic_deleted(commentIssue.isDynamic_deleted());
            message.setTopic_img_url(commentIssue.getTopic_img_url());
            message.setAudio_id(commentIssue.getAudio_id());
            message.setAudio_title(commentIssue.getAudio_title());
            message.setAudio_deleted(commentIssue.isAudio_deleted());
            message.setIs_video(commentIssue.getIs_video());
            message.setVideo_detail(commentIssue.getVideo_detail());
            message.setLabelKind(commentIssue.getLabel_kind());
        }
        return messages;
    }
}
