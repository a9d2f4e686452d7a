/*
 * Shows a translucent, full-screen dialog that lists the comments for one target id and lets a
 * logged-in user post a comment or a reply. show() registers the dialog on the default EventBus
 * and requests a first page when no comments are held. onCreateView builds the adapter, the input
 * and the refresh and load-more hooks. loadComments pages by lastReplyId through NewsDetailHelper
 * into onCommentsLoaded. A sent comment is posted as a CommentModifyEvent, and matching modify
 * events reach insertComment or removeComment; CommentOthersEvent picks the reply target for the
 * input, and dismiss and onDismiss both unregister from EventBus.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.comment.OnSendClickListener;
import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.comment.CommentCallback;
import cn.pelnevik.www.covermedia.ui.adapter.CommentRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.DarkCommentRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment lint check is suppressed because the only constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class VideoDetailCommentPopupWindow extends DialogFragment {
    @BindView(R.id.video_detail_comment_list)
    SuperRecyclerView rv;
    @BindView(R.id.edit_text_mask)
    View mask;
    @BindView(com.bingtuan.android.app.R.id.content)
    SuperEditText mInputET;
    /**
     * Id whose comments are listed; incoming modify events must match it before they change the
     * list.
     */
    private long targetId;
    /**
     * Either 0 or 1. It selects the list request in loadComments, sets the relate_type of sent
     * comments (0 gives 1, 1 gives 5), and must match a CommentModifyEvent's type.
     */
    private int commentType;
    @BindView(R.id.pop_window_container)
    ViewGroup root;
    /**
     * Comments accumulated across pages; its hasMore() decides whether load-more stays on, and a
     * refresh replaces it.
     */
    private CommentList commentList;
    /**
     * Paging cursor holding the reply_id of the last comment in the latest page. It is sent as the
     * start point of the next request, and 0 means start from the top.
     */
    private long lastReplyId = 0;
    private CommentRecyclerViewAdapter adapter;
    @BindView(R.id.normal_title_tv)
    TextView titleTv;
    @BindView(R.id.video_detail_comment_close_btn)
    ImageView closeBtn;
    private boolean darkTheme;
    private String bgImageUrl;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    private long sourceId;
    private long videoId;

    public VideoDetailCommentPopupWindow(long targetId, int type,boolean darkTheme, String bgImageUrl, CommentCallback commentCallback) {
        this.targetId = targetId;
        this.commentType = type;
        this.darkTheme = darkTheme;
        this.bgImageUrl = bgImageUrl;
        this.commentCallback = commentCallback;
    }

    /**
     * Adds an event's comment to the visible list. A top-level comment, or a local one with
     * first_id -1, goes to position 0. A reply goes just after the last adapter row that shares
     * its first_id, found by scanning from the end. For example, with rows whose first_id values
     * are [7,7,9], a reply with first_id 7 skips index 2 (9), stops at index 1, and is inserted at
     * index 2.
     */
    private void insertComment(Comment comment) {
        if (comment.isFirstComment() || comment.first_id == -1) {
            if (comment.first_id == -1) {
                // A local placeholder takes the current time as both first_id and reply_id, so it
                // heads its own thread with a distinct id.
                comment.first_id = comment.reply_id = System.currentTimeMillis();
            }
            // Load-more stays on only once a page has already moved the cursor past 0.
            if (this.lastReplyId > 0) {
                this.rv.setLoadMore(true);
            } else {
                this.rv.setLoadMore(false);
            }
            this.adapter.insertComment(0, comment);
        } else {//楼中楼评论，如果所属的楼层已经加载了，则插入对应楼层的最上层；如果没有加载，则忽略掉
            for (int i = adapter.getDataList().size() - 1; i >= 0; i--) {
                Comment c = adapter.getDataList().get(i);
                if (c != null && c.first_id == comment.first_id) {
                    adapter.insertComment(i + 1, comment);
                    break;
                }
            }
        }
        // Runs later on the main thread, so rv is null-checked before touching the list's views.
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (rv != null) {
                    rv.hideEmptyView();
                    rv.finishLoadMore();
                }
            }
        });
    }

    /**
     * The empty view is shown after a removal only when the adapter holds nothing more.
     */
    private void removeComment(Comment comment) {
        adapter.removeComment(comment);
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (rv != null && CollectionUtils.isEmptyList(adapter.getDataList())) {
                    rv.showEmptyView();
                }
            }
        });

    }

    /**
     * Merges one page into commentList and the adapter, then sets the empty view and the load-more
     * state. The cursor moves to the last item's reply_id before norm() runs on the page.
     * Load-more turns off only when a cursor exists and hasMore() is false. An empty result resets
     * lastReplyId to 0, which keeps load-more on.
     */
    private void onCommentsLoaded(boolean refresh, CommentList data) {
        if (data != null) {
            if (!CollectionUtils.isEmptyList(data.list)) {
                lastReplyId = data.list.get(data.size() - 1).reply_id;
            }
            data.norm();
            if (refresh) {
                // On refresh the accumulated list is replaced before the page is added, so earlier
                // pages are dropped.
                commentList = new CommentList();
            }
            commentList.addAll(data.list);
            commentList.total = data.total;
            if (refresh) {
                adapter.dataRefresh(data.list);
            } else {
                adapter.dataMore(data.list);
            }
        }
        // commentList is non-null here: the caller checked rv, and rv is bound in onCreateView,
        // which also creates commentList.
        if (commentList.size() > 0) {
            rv.hideEmptyView();
        } else {
            lastReplyId = 0;
            rv.showEmptyView();
        }
        if (lastReplyId > 0 && !commentList.hasMore()) {
            rv.setLoadMore(false);
        } else {
            rv.setLoadMore(true);
        }
    }

    /**
     * Requests one page of 15 comments after lastReplyId, and a refresh resets the cursor to 0
     * first. Both callbacks stop whichever indicator matches the request (refresh or load-more)
     * and show the empty view when the adapter ends up with no rows. Only a successful page goes
     * to onCommentsLoaded. A commentType other than 0 or 1 sends no request.
     */
    private void loadComments(final boolean refresh) {
        if (refresh) {
            lastReplyId = 0;
        }
        HttpCallback<HttpResultEntity<CommentList>> httpCallback = new HttpCallback<HttpResultEntity<CommentList>>() {

            @Override
            protected void onFailure(int code, String message) {
                // rv may be null by the time the response arrives, and then nothing on screen is
                // updated.
                if (rv != null) {
                    if (refresh) {
                        rv.setRefreshing(false);
                    } else {
                        rv.finishLoadMore();
                    }
                    if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                        rv.showEmptyView();
                    }
                }

            }

            @Override
            protected void onSuccess(HttpResultEntity<CommentList> t) {
                if (rv != null) {
                    if (refresh) {
                        rv.setRefreshing(false);
                    } else {
                        rv.finishLoadMore();
                    }
                    onCommentsLoaded(refresh, t.getObject());
                    if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                        rv.showEmptyView();
                    }
                }
            }
        };
        // The indicator is started before the request goes out, so the callback's
        // setRefreshing(false) or finishLoadMore() has something to stop.
        if (rv != null) {
            rv.hideEmptyView();
            if (refresh) {
                rv.setRefreshing(true);
            } else {
                rv.startLoadMore();
            }
        }
        switch (commentType) {
            case 0:
                NewsDetailHelper.getInstance().requestReplyListWithType(targetId, lastReplyId, 15, httpCallback,commentType);
                break;
            case 1://动态列表
                NewsDetailHelper.getInstance().requestDynamicReplyList(targetId, lastReplyId, 15, httpCallback);
                break;
        }
    }

    @OnClick(R.id.video_detail_comment_close_btn)
    public void close() {
       dismiss();
    }
    /**
     * Both the close button and a tap outside the panel (see onCreateView) route through dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The isRegistered guard lets both dismiss() and onDismiss() run the unregister without
        // registering twice or failing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Runs whenever the dialog itself closes, so the subscription is dropped even when the dialog
     * closes without a dismiss() call.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops here when checkLogin returns false. Otherwise the hint is refreshed first so it names
     * the current reply target, and then the keyboard opens on the emotion edit text.
     */
    @OnClick(R.id.edit_text_mask)
    public void comment() {
        if (!LoginManager.getInstance().checkLogin(getContext())) {
            return;
        }
        updateHint();
        if (mInputET != null) {
            if(mInputET.getEmotionEditText()!=null){
                mInputET.getEmotionEditText().requestFocus();
            }
            mInputET.showKeyboard();
        }
    }

    /**
     * The isAdded() check stops a repeated show call from going any further, and the
     * isRegistered(this) check stops register(this) from being called twice.
     */
    @Override
    public void show(FragmentManager manager, String tag){
        if(isAdded()){
            return;
        }
        super.show(manager,tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A page is requested only when no comments are held, as on the first show.
        if(commentList==null||commentList.size()<=0){
            loadComments(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent; ButterKnife then fills every @BindView field from this
        // root.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.vw_video_detail_options_popup, null);
        ButterKnife.bind(this, rootView);
        GrayscaleUtils.applyGrayscale(rootView, SkinManager.getInstance().skinType == 1);
        // On release, a tap above the top of pop_window_container calls dismiss(). Returning true
        // consumes every touch on the root, so nothing passes through to the content behind it.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int top = rootView.findViewById(R.id.pop_window_container).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        commentList = new CommentList();
        // setupInput also calls loadComments(true), and rv is already bound at this point, so the
        // refresh indicator is shown.
        setupInput(getContext());
        // darkTheme selects the adapter class, the title colour and the close icon together.
        if(darkTheme){
            adapter = new DarkCommentRecyclerViewAdapter(rv, commentType, targetId);
            titleTv.setTextColor(Color.WHITE);
            closeBtn.setImageResource(R.mipmap.ic_nvs_capture_close);

        }else {
            adapter = new CommentRecyclerViewAdapter(rv, commentType, targetId);
            titleTv.setTextColor(Color.BLACK);
            closeBtn.setImageResource(R.mipmap.ic_video_detail_close_btn);

        }
        // Sort type 0 and the selected reply id are set on the adapter before it is attached to
        // rv.
        adapter.setSortType(0);
        adapter.setSelectedReplyId(sourceId);
        ImageLoader.getInstance().loadWithTransform(getContext(), bgImageUrl, 200, bgImg);
        rv.setAdapter(adapter);
        // A pull to refresh reloads from the top, and reaching the end loads the next page from
        // lastReplyId.
        rv.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRefresh() {
                loadComments(true);

            }
        });
        return rootView;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        // Only events with this targetId and commentType are applied; any event code other than
        // ADD_COMMENT is handled as a removal.
        if (event.getId()==targetId&&event.getType()==commentType) {
            int eventCode = event.event_code;
            Comment data = event.data;
            if (eventCode == CommentModifyEvent.ADD_COMMENT) {
                insertComment(data);
            } else {
                removeComment(data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentOthersEvent event) {
        // Sets the reply target when the event carries one, then opens the input. Without data,
        // the earlier reply target stays in place.
        if (null != event.data) {
            setReplyTarget(event.data);
        }
        comment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicNewCommentEvent event) {
        // Matches on dynamicId only, with no type check, and treats event codes the same way as
        // the CommentModifyEvent handler.
        if (event.dynamicId==targetId) {
            int eventCode = event.event_code;
            Comment data = event.getData();
            if (eventCode == DynamicNewCommentEvent.ADD_COMMENT) {
                insertComment(data);
            } else {
                removeComment(data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mask != null) {
            // The mask covers the input while logged out, so a tap routes to comment() and its
            // login check. It is re-checked on each resume so it disappears after a login.
            mask.setVisibility(LoginManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // share_dialog_anim supplies the window's enter and exit animations.
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.share_dialog_anim;
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, so the input stays
        // visible.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private Comment replyTarget;//回复评论的源头，可能是评论，或者回复另一个回复，即楼中楼回复

    /**
     * Null means the next send is a top-level comment on targetId. A non-null target makes the
     * send a reply that joins that comment's thread.
     */
    public Comment getReplyTarget() {
        return replyTarget;
    }

    public void setReplyTarget(Comment replyTarget) {
        this.replyTarget = replyTarget;
    }

    /**
     * Sets up the send action, triggers a refresh, and applies the hint, dark mode and mask. Does
     * nothing when the input view is not bound.
     */
    void setupInput(Context context) {
        if (mInputET == null) {
            return;
        }
        mInputET.setTextTouchListener(new SuperEditText.OnTextTouchListener() {
            @Override
            public void onTextTouch() {

            }
        });

        mInputET.setOnSendClick(new OnSendClickListener() {
            @Override
            public boolean onSendClick(String inputText, boolean isTurn) {
                if (!LoginManager.getInstance().checkLogin(context)) {
                    return false;
                }
                if (!TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(inputText.trim())) {
                    // Filled from the logged-in user. reply_id is a temporary time value until the
                    // server returns the real one.
                    final Comment newComment = new Comment(true);
                    newComment.content = inputText;
                    newComment.nickname = LoginManager.getInstance().getUser().getNickname();
                    newComment.happen_time = System.currentTimeMillis();
                    newComment.user_id = LoginManager.getInstance().getUser().getUser_id();
                    newComment.reply_id = System.currentTimeMillis();
                    newComment.avatar = LoginManager.getInstance().getUser().getAvatar();
                    Comment replyComment = getReplyTarget();
                    // On success, commentCallback gets the server's copy. The local comment then
                    // takes the server's reply_id, first_id and like count, is added to
                    // commentList, and is posted as an ADD_COMMENT event for subscribers.
                    NewsDetailHelper.CommentSendCallback callback = new NewsDetailHelper.CommentSendCallback(targetId) {
                        @Override
                        protected void onSuccess(HttpResultEntity<Comment> httpResultEntity) {
                            if (httpResultEntity != null && httpResultEntity.getObject() != null) {
                                Comment repply = httpResultEntity.getObject();

                                if(commentCallback!=null){
                                   commentCallback.onCommentSelected(repply);
                                }
                                newComment.reply_id = repply.reply_id;
                                // For example, a server reply with first_id -1 and reply_id 42
                                // gives first_id 42, so the comment heads its own thread.
                                newComment.first_id = repply.first_id == -1 ? newComment.reply_id : repply.first_id;
                                newComment.local = false;
                                newComment.no_likes = repply.no_likes;
                                newComment.setLabel_kind(LoginManager.getInstance().getUser().getLabel_kind());
                                commentList.add(newComment);
                                final CommentModifyEvent commentModifyEvent = new CommentModifyEvent(commentId, commentType, newComment, CommentModifyEvent.ADD_COMMENT);
                                commentModifyEvent.first_id = newComment.first_id;
                                EventBus.getDefault().post(commentModifyEvent);

                            }
                            super.onSuccess(httpResultEntity);
                        }
                    };
                    // instanceof is false for null, so this branch runs only when a reply target
                    // is set.
                    if (replyComment instanceof Comment) {//回复评论
                        newComment.reply_nickname = replyComment.nickname;
                        newComment.reply_user_id = replyComment.user_id;
                        // Returning here skips clearInput, so both the typed text and the reply
                        // target stay.
                        if(newComment.reply_user_id==newComment.user_id){
                            ToastUtils.showToast(context, "不能自己评论自己");
                            return true;
                        }
                        // The reply joins the target's thread by copying its first_id, and the
                        // request also carries the target's reply_id and user id.
                        newComment.first_id = replyComment.first_id;
                        newComment.relate_type = commentType==1?5:1;
                        NewsDetailHelper.getInstance().sendCommentWithType(targetId, inputText, replyComment.reply_id, newComment.reply_user_id, newComment.first_id, callback,newComment.relate_type);
                    } else {//回复文章
                        // A top-level comment heads its own thread, so first_id starts equal to
                        // its temporary reply_id.
                        newComment.first_id = newComment.reply_id;
                        newComment.relate_type = commentType==1?5:1;
                        NewsDetailHelper.getInstance().sendNewsReplyWithType(targetId, inputText, callback,newComment.relate_type);
                    }

                } else {
                    ToastUtils.showToast(context, context.getString(R.string.comment_not_empty));
                }
                if (mInputET != null) {
                    mInputET.hideKeyboard();
                    mInputET.hideEmotionLayout();
                }
                // Runs right after the request is queued, so the reply target is reset before any
                // response. The callback works on newComment, not on the reply target.
                clearInput();
                return true;
            }
        });
        loadComments(true);

        updateHint();
        mInputET.setDark(darkTheme);
        if (mask != null) {
            mask.setVisibility(LoginManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Empties the text, forgets the reply target and restores the default hint, so the next send
     * is a top-level comment.
     */
    private void clearInput() {
        if (mInputET == null) {
            return;
        }
        mInputET.setContent("");
        setReplyTarget(null);
        updateHint();
    }

    private void updateHint() {
        if (mInputET == null) {
            return;
        }
        Comment c = getReplyTarget();
        String hint = "输入评论";
        // The hint names the reply target's nickname, or falls back to the generic prompt when no
        // target is set.
        if (c instanceof Comment) {
            hint = "回复" + c.nickname + ":";
        }
        mInputET.setHint(hint);
    }

    /** The video whose comments are shown. */
    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    /**
     * Read only in onCreateView, so it must be set before the view is created to preselect a
     * reply.
     */
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Optional. When set, it receives the server's copy of each sent comment before the local copy
     * is updated.
     */
    private CommentCallback commentCallback;

}
