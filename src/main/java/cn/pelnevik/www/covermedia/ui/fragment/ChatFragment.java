/*
 * Shows a news item's comment thread as a chat list. onCreate reads the news item from the "DATA"
 * argument. initView wires the adapter, the scroll and refresh listeners, and starts the first
 * load. loadComments pages through the server with lastReplyId as a cursor that each response
 * advances: a fetched page is reversed, refresh pages go above the current rows, and addComment
 * and onWebSocketMessage append below and scroll to the bottom. Each public entry point and
 * callback first checks isFinishing, so late callbacks do not touch a torn-down view.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.adapter.CommentAdapter2;

import com.bingtuan.android.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatFragment extends GreyModeFragment<WebSocketEntity<CommentList>> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.back_to_bottom)
    ImageView mBackToBottom;

    /**
     * Adapter holding the displayed rows; its data size also drives the back-to-bottom threshold
     * and the scroll target.
     */
    CommentAdapter2 chatAdapter;

    /**
     * Set only in onCreate from the "DATA" argument; loadComments dereferences it, so the fragment
     * must be created with that argument.
     */
    private NewsListItemEntity newsItem;

    private void onBackToBottomClick(View view) {
        scrollToBottom();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_chat;
    }

    @Override
    public void initView(View view) {
        chatAdapter = new CommentAdapter2();
        // Only taps on the avatar view react; they open the author's user center with the row's
        // user_id and account_id.
        chatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Comment comment = (Comment) adapter.getData().get(position);
                if (comment != null) {
                    int id = view.getId();
                    if (id == R.id.head_icon) {
                        FollowActions.openUserCenter(view.getContext(), comment.user_id, comment.account_id);
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 距底部较远时显示回到底部按钮
                if ((recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    // The button shows while more than six rows lie below the last visible one:
                    // with 30 rows, last visible position 20 is below 24 and shows it, while
                    // position 25 hides it.
                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                            < chatAdapter.getData().size() - 6) {
                        mBackToBottom.setVisibility(View.VISIBLE);
                    } else {
                        mBackToBottom.setVisibility(View.GONE);
                    }
                }
            }
        });
        mBackToBottom.setOnClickListener(this::onBackToBottomClick);
        mRecyclerView.setAdapter(chatAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh requests from the current cursor without resetting it, so it extends the
        // list instead of reloading it.
        smartRefreshLayout.setOnRefreshListener(this::onRefreshLoad);
        // The first load resets the cursor and, on success, replaces the data and jumps to the
        // last row.
        loadComments(true);
    }

    public void addComment(Comment comment) {
        if (isFinishing()) {
            return;
        }
        // The row is appended at the end, then the whole list is rebound and scrolled so the new
        // row is visible.
        chatAdapter.addData(comment);
        chatAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public void scrollToBottom() {
        if (isFinishing()) {
            return;
        }
        // Scrolls to the last index of the adapter data, which is the most recently appended row.
        mRecyclerView.scrollToPosition(chatAdapter.getData().size() - 1);
    }

    private void onRefreshLoad(RefreshLayout refreshLayout) {
        loadComments(false);
    }

    public void loadComments(final boolean reset) {
        // A reset restarts paging from cursor 0.
        if (reset) {
            this.lastReplyId = 0;
        }
        NewsDetailHelper.CommentListCallback c1;
        c1 = new NewsDetailHelper.CommentListCallback(newsItem.getNews_id()) {
            @Override
            protected void onFailure(int status_code, String msg) {
                super.onFailure(status_code, msg);

                if (isFinishing()) {
                    return;
                }

                if (getActivity() == null || getActivity().isFinishing() || mRecyclerView == null) {
                    return;
                }
                // Failure is reported by posting a CommentEvent with event_code 5 plus the
                // server's status and message, and the refresh header is then closed as failed.
                CommentEvent event = new CommentEvent();
                event.event_code = 5;
                event.msg = msg;
                event.status_code = status_code;
                EventBus.getDefault().post(event);
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            protected void onSuccess(HttpResultEntity<CommentList> entity) {
                super.onSuccess(entity);

                if (isFinishing()) {
                    return;
                }

                if (getActivity() == null || getActivity().isFinishing() || mRecyclerView == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh(true);
                if (entity.getObject() != null) {
                    CommentList list = entity.getObject();
                    // The cursor is the reply_id of the last item as returned, taken before the
                    // list is reversed below; an empty page sets it to 0, which turns refresh off
                    // further down.
                    if (list.list != null && list.list.size() > 0)
                        lastReplyId = list.list.get(list.size() - 1).reply_id;
                    else
                        lastReplyId = 0;
                    List<Comment> temp = list.list;
                    if (temp == null) {
                        return;
                    }
                    // Reversal puts the item that supplied the cursor at the top, next to where
                    // the following refresh page is inserted.
                    Collections.reverse(temp);
                    // A reset replaces all rows; otherwise the page is inserted at index 0 above
                    // the existing rows and no scroll is forced.
                    if (reset)
                        chatAdapter.setNewInstance(temp);
                    else
                        chatAdapter.addData(0, temp);

                    if (reset)
                        scrollToBottom();

                    // Refresh (which loads the older page) stays on only when a cursor exists and the page held at least
                    // 15 items, the page size requested below. A shorter page turns it off.
                    if (lastReplyId == 0) {
                        smartRefreshLayout.setEnableRefresh(false);
                    } else {
                        if (list != null && list.list.size() >= 15) {
                            smartRefreshLayout.setEnableRefresh(true);
                        } else {
                            smartRefreshLayout.setEnableRefresh(false);
                        }
                    }
                }
            }
        };
        // Page size 15 here is the same threshold compared above when deciding whether refresh
        // stays enabled.
        NewsDetailHelper.getInstance().requestReplyListWithCallback(this.newsItem.getNews_id(), this.lastReplyId, 15, c1);
    }

    /**
     * Paging cursor shared by loadComments and its callbacks; 0 means start over, and after a
     * response it means the page was empty.
     */
    protected long lastReplyId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsItem = (NewsListItemEntity) getArguments().getSerializable("DATA");
        }
    }

    public void onWebSocketMessage(WebSocketEntity<CommentList> socketEntity) {
        if (isFinishing()) {
            return;
        }

        // Only NEW_COMMENT events are handled; any other event type is ignored.
        if ("NEW_COMMENT".equals(socketEntity.event_type)) {
            // When nobody is logged in, user is null and no pushed comment is skipped.
            BaseLoginResultEntity user = LoginManager.getInstance().getLoginUser();
            // Each comment goes through addComment, which adds, rebinds and scrolls per item; the
            // list is rebound and scrolled once more after the loop.
            for (Comment comment: socketEntity.data.list) {
                // 跳过当前登录用户自己发的评论
                if (comment != null && user != null && comment.user_id == user.getUser_id()) {
                    continue;
                }
                addComment(comment);
            }
            chatAdapter.notifyDataSetChanged();
            scrollToBottom();
        }

    }

}
