/*
 * Full-screen popup that lists comments on an event and lets a logged-in user add one. Comments
 * load in pages of 15 from getEventReplyList. Each response sets the cursor fields replyId,
 * relateType and newsId that the next request sends, and updates the total and loadedCount that
 * the load-more listener compares. A sent comment is appended to the shared commentList before the
 * server answers, and its ids are replaced from the response when the send succeeds. The empty
 * view also serves as a tap target that opens the input.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.comment.OnSendClickListener;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.EventCommentList;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.adapter.CommentAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CommentFragment2;
import cn.pelnevik.www.covermedia.ui.widget.CoverListView;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class EventOptionsPopup extends PopupWindow {
    private long newsIdDefault = 0;
    /**
     * Stays -1 until the first page response supplies the news id used by later requests.
     */
    private long newsId = -1;
    private long eventId = -1;
    private int relateType = 2;
    /**
     * Starts at 0, so the first request asks for the page from cursor 0; later values come from
     * each response.
     */
    private long replyId = newsIdDefault;
    private long total = 0;
    /**
     * Counts only comments received from the server; locally sent ones are not added. Example:
     * with total 40, pages of 15, 15 and 10 bring it to 40, and load-more then stops.
     */
    private long loadedCount = 0;

    private CoverListView optionsList;
    private CommentList commentList;
    private CommentAdapter adapter;
    private CommentFragment2 commentInput;
    private Context context;

    private View emptyView;

    public EventOptionsPopup(Context context, FragmentManager fragmentManager,long eventId) {
        super(context);
        this.context = context;
        this.eventId = eventId;

        View contentView = LayoutInflater.from(context).inflate(R.layout.vw_event_options_popup, null);
        setContentView(contentView);

        emptyView = contentView.findViewById(R.id.content);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentInput();
            }
        });
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View container = contentView.findViewById(R.id.pop_window_container);

                int top = container.getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        EventOptionsPopup.this.dismiss();
                    }
                }
                return true;
            }
        });

        commentList = new CommentList();
        optionsList = contentView.findViewById(R.id.options_list);
        // Pages only while fewer server comments are loaded than the server total. Because total
        // starts at 0, no paging happens before the first load returns.
        optionsList.setLoadMoreListener(new CoverListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (loadedCount < total) {
                    optionsList.setFooterVisible(true);
                    loadComments();
                }
            }
        });
        optionsList.setEmptyView(emptyView);
        adapter = new CommentAdapter(context,2);
        adapter.setComments(commentList);
        optionsList.setAdapter(adapter);
        commentInput = new CommentFragment2(fragmentManager);
        // Only comment() acts, opening the same input as the empty view; collect, commentNum and
        // share do nothing here.
        CommentBottomBar.CommentListener listener =new CommentBottomBar.CommentListener() {
            @Override
            public void collect() {

            }

            @Override
            public void comment() {
                openCommentInput();
            }

            @Override
            public void commentNum() {

            }

            @Override
            public void share() {

            }
        };
        commentInput.setSendListener(new OnSendClickListener() {
            @Override
            public boolean onSendClick(String text, boolean isAnonymous) {
                // Returning false when not logged in leaves the input's handling to the caller;
                // every other path returns true.
                if (!LoginManager.getInstance().isLogin(context)) {
                    return false;
                }
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
                    final Comment newComment = new Comment(true);
                    newComment.content = text;
                    newComment.nickname = LoginManager.getInstance().getUserInfo().getNickname();
                    newComment.happen_time = System.currentTimeMillis();
                    newComment.user_id = LoginManager.getInstance().getUserInfo().getUser_id();
                    // The current time acts as a temporary reply id and is handed to the callback;
                    // onSuccess replaces it with the server's id.
                    newComment.reply_id = System.currentTimeMillis();
                    newComment.avatar = LoginManager.getInstance().getUserInfo().getAvatar();
                    Object data = commentInput.getData();
                    NewsDetailHelper.CommentSendCallback callback = new NewsDetailHelper.CommentSendCallback(newComment.reply_id) {
                        @Override
                        protected void onSuccess(HttpResultEntity<Comment> httpResultEntity) {
                            if (httpResultEntity != null && httpResultEntity.getObject() != null) {
                                Comment comment = httpResultEntity.getObject();
                                newComment.reply_id = comment.reply_id;
                                // A first_id of -1 from the server marks a top-level comment,
                                // which then becomes its own thread root.
                                if (comment.first_id == -1) {
                                    newComment.first_id = newComment.reply_id;
                                } else {
                                    newComment.first_id = comment.first_id;
                                }
                                newComment.local = false;
                                newComment.no_likes = comment.no_likes;
                            }
                            super.onSuccess(httpResultEntity);
                        }
                    };
                    // The input holds a Comment only when replying to one; openCommentInput clears
                    // it, so comments started there take the news branch.
                    if (data instanceof Comment) {
                        //回复评论
                        Comment comment = (Comment) data;
                        newComment.reply_nickname = comment.nickname;
                        newComment.reply_user_id = comment.user_id;
                        // Replying to one's own comment is refused with a toast and returns true,
                        // so nothing is sent or appended.
                        if (newComment.reply_user_id == newComment.user_id) {
                            ToastUtils.showToast(context, "不能自己评论自己");
                            return true;
                        }
                        newComment.first_id = comment.first_id;
                        newComment.relate_type = 2;
                        NewsDetailHelper.getInstance().sendCommentWithType(eventId,text,comment.reply_id,newComment.reply_user_id,newComment.first_id,callback,2);
                    } else {
                        //回复资讯
                        newComment.first_id = newComment.reply_id;
                        newComment.relate_type = 2;
                        NewsDetailHelper.getInstance().sendNewsReplyWithType(eventId,text, callback,2);
                    }
                    // Appended before the request finishes, so the comment shows at once even if
                    // the send later fails.
                    commentList.add(newComment);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.comment_not_empty));
                }
                return true;
            }
        });
        CommentBottomBar bottomBar = contentView.findViewById(R.id.comment_bar);
        bottomBar.setCommentListener(listener);
        loadComments();
    }

    private void openCommentInput() {
        // When not logged in, nothing opens; the send listener makes the same check again.
        if (!LoginManager.getInstance().isLogin(context)) {
            return;
        }
        commentInput.setData(null);
        commentInput.showDialog();
    }

    private void loadComments() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        params.put("event_id",eventId);
        params.put("reply_id", replyId);
        // Page size 15; the cursor values come from the previous response, or the field defaults
        // on the first call.
        params.put("page_size", 15);
        params.put("relate_type", relateType);
        // Hidden while a request is in flight; only a failure shows it again, and otherwise the
        // list's empty-view handling decides.
        emptyView.setVisibility(View.INVISIBLE);
        HttpManager.getInstance().postData("getEventReplyList", params, EventCommentList.class,
                new HttpCallback<HttpResultEntity<EventCommentList>>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        try {
                            // onFinish runs after both success and failure, so the footer shown by
                            // load-more is always hidden again; an exception here is ignored.
                            optionsList.setFooterVisible(false);
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<EventCommentList> object) {
                        super.onSuccess(object);
                        // The instanceof test also rejects a null payload, leaving the cursor and
                        // counts untouched.
                        if (!(object.getObject() instanceof EventCommentList)) {
                            return;
                        }
                        EventCommentList data = object.getObject();
                        replyId = data.getLast_reply_id();
                        relateType = data.getLast_relate_type();
                        adapter.notifyDataSetChanged();
                        newsId = data.getNews_id();
                        data.norm();
                        commentList.addAll(data.list);
                        loadedCount += data.list.size();
                        // Replaced by each response's value rather than summed across pages.
                        total = data.total;
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
