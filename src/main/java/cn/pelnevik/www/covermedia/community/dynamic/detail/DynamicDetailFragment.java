/*
 * Shows one community dynamic as a list whose first row is the dynamic itself, followed by its
 * comment threads, with a comment bar, a share menu and a floating author title. initView reads
 * the dynamic id and flags from the arguments and wires the list, video controller and comment
 * dialog. loadData then sends a detail request and a first-page replies request side by side; each
 * reports to a CountDownEntity, and completeRequest builds the rows from whatever dynamicItem and
 * replyList hold. Later pages come from loadMoreComments, which pages by lastReplyId. EventBus
 * events patch the shown data in place, including the one onSendClick posts once the server
 * accepts a comment.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.account.callback.LoginCallback;
import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.comment.OnSendClickListener;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.CountDownEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.UserFocusEvent;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.decoration2.SectionSpacingDecoration;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.widget.CommentFragment2;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.util.DisplayUtil;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the CountDownRequest that receives completeRequest from the CountDownEntity created in
 * loadData. It is also the OnSendClickListener of its own comment dialog, so text sent from that
 * dialog arrives in onSendClick.
 */
public class DynamicDetailFragment extends BaseRecyclerFragment implements CountDownEntity.CountDownRequest,
        OnSendClickListener
{
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;
    @BindView(R.id.list)
    SuperRecyclerView mListview;
    @BindView(R.id.ll_edit_comment)
    LinearLayout mEditCommentLL;
    @BindView(R.id.tv_edit_comment)
    TextView mEditCommentTv;
    /**
     * Floating bar with avatar, name and follow icon; the scroll listener in initView shows it
     * once the author block in row 0 has moved up under the toolbar.
     */
    @BindView(R.id.rl_float_title)
    RelativeLayout mFloatTitleRL;
    @BindView(R.id.iv_title_head)
    ImageView mTitleHeadIv;
    @BindView(R.id.tv_title_name)
    TextView mTitleNameTv;
    @BindView(R.id.iv_title_focus)
    ImageView mTitleFocusIv;

    /**
     * A single dialog is reused for every comment. Its data is null for a top-level comment, or
     * holds the Comment being replied to; onSendClick reads it back to choose which request to
     * send.
     */
    private CommentFragment2 commentDialog;

    /**
     * Set by the login callback in comment() when the user had to sign in first; onResume consumes
     * it by opening the comment input and then clearing it.
     */
    private boolean commentPending;

    /**
     * Null until the detail request succeeds; while it stays null, completeRequest shows the retry
     * view or the empty view instead of rows.
     */
    private DynamicItemEntity dynamicItem;
    private long dynamicId;
    private Activity activity;
    /**
     * comments accumulates every page appended so far, together with the server total; replyList
     * holds only the first page delivered by loadReplies.
     */
    private CommentList comments;
    private CommentList replyList;
    private DynamicDetailAdapter adapter;
    /**
     * Recreated by each loadData call, so a reload gets a fresh counter; both loaders call
     * countDown() on it whether they succeed or fail.
     */
    private CountDownEntity countDown;


    /**
     * Paging cursor, sent as reply_id by loadMoreComments: the reply_id of the last comment
     * received, or 0 before any comment exists.
     */
    protected long lastReplyId = 0;
    protected long totalCount = 0;
    /**
     * locateComment and popKeyboard come from the fragment arguments and are acted on only once,
     * inside handleFirstLoad.
     */
    private boolean locateComment = false;
    private boolean popKeyboard = false;

    /**
     * When non-empty, this replaces the video URL of the loaded dynamic in loadDynamicDetail, so
     * the player uses this address instead.
     */
    private String localVideoUrl = "";

    /**
     * True until the first completeRequest that gets as far as handleFirstLoad; later reloads skip
     * the scroll and keyboard steps.
     */
    private boolean firstLoad = true;
    /**
     * progressShowing and errorShowing record which status view is up, so completeRequest hides
     * only a view that was actually shown.
     */
    private boolean progressShowing = false;
    private boolean errorShowing = false;

    /**
     * Set when a CommentModifyEvent changes the comment count; onResume then reloads quietly and
     * clears it.
     */
    private boolean needRefresh = false;

    /**
     * setData(null) starts the dialog in top-level comment mode, with no reply target.
     */
    private void initCommentDialog()
    {
        commentDialog = new CommentFragment2(getFragmentManager());
        commentDialog.setSendListener(this);
        commentDialog.setData(null);
    }


    /**
     * Fills the floating title from dynamicItem. An empty avatar URL falls back to the default
     * avatar image, and the name text is cleared when the user name field is empty.
     */
    private void bindHeader()
    {
        if (dynamicItem == null)
        {
            return;
        }
        if (!TextUtils.isEmpty(dynamicItem.getAvatar()))
        {
            ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), dynamicItem.getAvatar(), mTitleHeadIv, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
        }
        else
        {
            mTitleHeadIv.setImageResource(R.mipmap.ic_avatar_default_in_profile_act);
        }
        if (!TextUtils.isEmpty(dynamicItem.getUser_name()))
        {
            mTitleNameTv.setText(dynamicItem.getNickname());
        }
        else
        {
            mTitleNameTv.setText("");
        }
        updateFocusIcon();
    }

    /**
     * The comment text field and the toolbar's right menu appear only when status is 4, isDisable
     * is not 1, and there is either no topic or a topic that is not disabled; otherwise both are
     * hidden. Callers must have a non-null dynamicItem.
     */
    private void updateEditCommentVisibility()
    {
        if (dynamicItem.getStatus() == 4 && dynamicItem.getIsDisable() != 1
                && (dynamicItem.getTopic() == null || !dynamicItem.getTopic().isDisable()))
        {
            mEditCommentTv.setVisibility(View.VISIBLE);
            mToolbar.setRightVisible(true);
        }
        else
        {
            mEditCommentTv.setVisibility(View.GONE);
            mToolbar.setRightVisible(false);
        }
    }

    /**
     * Acts only on the first completed load. It scrolls to the row adapter.findTopCommentIndex()
     * reports and, if asked, opens the comment input 300 ms later on the main thread. Clearing
     * firstLoad keeps later reloads from repeating either step.
     */
    private void handleFirstLoad()
    {
        if (firstLoad)
        {
            if (locateComment)
            {
                mListview.scrollToPosition(adapter.findTopCommentIndex());
            }
            if (popKeyboard)
            {
                ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        showCommentInput();
                    }
                }, 300);
            }
            firstLoad = false;
        }
    }

    /**
     * Every comment with a matching reply_id gets the new flag and count, and the adapter row at
     * that comment's index in comments.list is redrawn.
     */
    private void updateCommentPraise(boolean is_praise, long reply_id, int praise_count)
    {
        for (Comment comment : comments.list)
        {
            if (comment.reply_id == reply_id)
            {
                comment.is_praise = is_praise;
                comment.praise_count = praise_count;
                adapter.notifyItemChanged(comments.list.indexOf(comment));
            }
        }
    }

    private void showProgress(boolean isShow)
    {
        if (isShow)
        {
            StatusViewManager.getInstance().showLoadingWithImage(getContext(), R.layout.progress_news_detail_layout);
            progressShowing = true;
        }
        else
        {
            StatusViewManager.getInstance().hideCurrent(getContext());
            progressShowing = false;
        }
    }

    /**
     * A disabled dynamic (isDisable 1) only gets a toast. Otherwise the share entity is built from
     * the dynamic's share fields and id, the link option is enabled, and the dialog window is
     * greyed when SkinManager's skinType is 1.
     */
    private void showShareMenu()
    {
        if (dynamicItem.getIsDisable() == 1)
        {
            ToastUtils.show(getContext(), R.string.dynamic_detail_share_error);
            return;
        }
        ShareMenuDialog shareMenuDialog = new ShareMenuDialog(getContext());
        shareMenuDialog.setShowLinkOption(true);
        shareMenuDialog.setActionListener(new ShareHelper((Activity) getContext(), new SocialShareEntity(dynamicItem.getShare_url(), dynamicItem.getShare_img(), dynamicItem.getShare_title(), dynamicItem.getShare_brief(), dynamicItem.getDynamic_id()), new ShareListenerImpl(), 3));
        shareMenuDialog.show();
        GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    /**
     * Rebinds row 0 in place instead of notifying the adapter. findViewHolderForAdapterPosition
     * returns null when row 0 is not laid out; the resulting exception is caught and printed.
     */
    private void refreshHeader(DynamicItemEntity dynamicItem, BaseSuperRecyclerViewAdapter adapter)
    {
        try
        {
            DynamicDetailAdapter.DynamicViewHolder holder = (DynamicDetailAdapter.DynamicViewHolder) mListview.getRecyclerView().findViewHolderForAdapterPosition(0);
            holder.action.bindData(DynamicItemData.create(dynamicItem, false, true, 0));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * A deletable value of 1 hides the follow icon. Otherwise follow_status 1 or 3 shows the
     * followed image and every other value shows the unfollowed one; onClick uses the same test to
     * choose between follow and unfollow.
     */
    private void updateFocusIcon()
    {
        if (dynamicItem.getDeletable() == 1)
        {
            mTitleFocusIv.setVisibility(View.GONE);
        }
        else
        {
            mTitleFocusIv.setVisibility(View.VISIBLE);
            if (dynamicItem.getFollow_status() == 1 || dynamicItem.getFollow_status() == 3)
            {
                mTitleFocusIv.setImageResource(R.mipmap.followed_noborder);
            }
            else
            {
                mTitleFocusIv.setImageResource(R.mipmap.unfollow_noborder);
            }
        }
    }

    /**
     * A logged-in user gets the input at once. Otherwise login runs, and its success only sets
     * commentPending, so the input opens on the next onResume.
     */
    private void comment()
    {
        if (LoginManager.getInstance().isLogin())
        {
            showCommentInput();
        }
        else
        {
            LoginManager.getInstance().login(getContext(), new LoginCallback()
            {
                @Override
                public void run()
                {
                    setCommentPending(true);
                }

                @Override
                public void cancel()
                {

                }
            });
        }
    }

    /**
     * The CountDownEntity must be installed before either request is sent, because both HTTP
     * callbacks call countDown on this field. The two requests then run concurrently.
     */
    private void loadData(boolean isShowProgress)
    {
        showProgress(isShowProgress);
        countDown = new CountDownEntity();
        countDown.setCountDownRequest(this);
        loadDynamicDetail(dynamicId);
        loadReplies(dynamicId);
    }

    public boolean isCommentPending()
    {
        return commentPending;
    }

    public void setCommentPending(boolean pending)
    {
        this.commentPending = pending;

    }

    /**
     * Resets the dialog to top-level mode before showing it, so any reply target left by a
     * CommentOthersEvent is dropped.
     */
    public void showCommentInput()
    {
        if (dynamicItem.getIsDisable() == 1)
        {
            ToastUtils.show(getContext(), R.string.dynamic_detail_comment_error);
            return;
        }
        if (commentDialog != null)
        {
            commentDialog.setData(null);
            commentDialog.showDialog();
        }
    }


    /**
     * Builds the whole list from the two loads. The isFinishing guard stops all work once the host
     * is closing. With no network and no dynamic, the retry view reloads with progress; with the
     * dynamic still missing, only the empty view is shown.
     */
    @Override
    public void completeRequest()
    {
        try
        {
            if (isFinishing())
            {
                return;
            }
            if (errorShowing)
            {
                StatusViewManager.getInstance().hideRetryView(getContext());
                errorShowing = false;
            }
            if (!NetworkUtils.isNetworkAvailable(getContext()) && dynamicItem == null)
            {
                errorShowing = true;
                StatusViewManager.getInstance().showRetry(getContext(), new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        loadData(true);
                    }
                });
                return;
            }
            if (dynamicItem == null)
            {
                if (mListview != null)
                {
                    mListview.showEmptyView();
                }
                return;
            }
            updateEditCommentVisibility();
            bindHeader();
            adapter.setDynamicItem(dynamicItem);
            // Row layout: index 0 is a -1003 row for the dynamic itself, the position that
            // refreshHeader and notifyItemChanged(0) address. It is followed either by a -1004 row
            // and then the replies, or by a single -1005 row. Example: three replies give five
            // rows.
            List<Comment> dataList = new ArrayList<>();
            Comment dynamic = new Comment();
            dynamic.setOwnType(-1003);
            dataList.add(dynamic);

            if (replyList != null)
            {
                if (replyList.list != null && replyList.list.size() > 0)
                {
                    // The cursor is read from the raw last element before norm() runs, so it
                    // matches the page as the server sent it.
                    lastReplyId = replyList.list.get(replyList.size() - 1).reply_id;
                }
                replyList.norm();
                if (!CollectionUtils.isEmpty(replyList.list))
                {
                    Comment comment = new Comment();
                    comment.setOwnType(-1004);
                    dataList.add(comment);
                    // The first page also goes into comments, which loadMoreComments keeps
                    // appending to.
                    comments.addAll(replyList.list);
                    comments.total = replyList.total;
                    dataList.addAll(replyList.list);
                }
                else
                {
                    Comment empty = new Comment();
                    empty.setOwnType(-1005);
                    dataList.add(empty);

                }
            }
            else
            {
                Comment empty = new Comment();
                empty.setOwnType(-1005);
                dataList.add(empty);
            }

            adapter.dataRefresh(dataList);
            if (mListview != null)
            {
                mListview.finishRefresh();
                mListview.finishLoadMore();
            }

            // With at least one comment, paging is enabled and the page after lastReplyId is
            // requested straight away. With none, the cursor is reset to 0 and paging is turned
            // off.
            if (comments.size() > 0)
            {
                totalCount = comments.total;
                if (mListview != null)
                {
                    mListview.setLoadMore(true);
                }
                loadMoreComments();
            }
            else
            {
                lastReplyId = 0;
                if (mListview != null)
                {
                    mListview.setLoadMore(false);
                }
            }
            if (progressShowing)
            {
                showProgress(false);
            }
            // This runs only after the list has been filled, so adapter.findTopCommentIndex()
            // points at a real row.
            handleFirstLoad();
            notifyCtrlStart();
        }
        catch (Exception e)
        {
            // Any exception while building the list is printed and swallowed, and the list keeps
            // whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * Reapplies theme-dependent colours and drawables to the list, toolbar and comment bar;
     * notifyDataSetChanged makes the existing rows bind again.
     */
    @Override
    public void onRefreshData()
    {
        super.onRefreshData();
        mListview.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g5));
        if (mListview.getAdapter() != null)
        {
            mListview.getAdapter().notifyDataSetChanged();
        }
        mToolbar.applyTheme();
        mEditCommentLL.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.detail_bg));
        mEditCommentTv.setTextColor(ThemeUtils.getAttrColor(getContext(), R.attr.b4));
        mEditCommentTv.setHintTextColor(ThemeUtils.getAttrColor(getContext(), R.attr.b4));
        mEditCommentTv.setBackgroundResource(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.drawable.comment_fill_night : R.drawable.comment_fill_day);
        mTitleNameTv.setTextColor(ThemeUtils.getAttrColor(getContext(), R.attr.b2));
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    public void initView(View contentView)
    {
        super.initView(contentView);
        // The list-player controller is attached to the inner RecyclerView, with
        // R.id.weight_dynamic_player as the player view inside rows. It reads mListview, so it has
        // to be built after super.initView.
        ControllerBuilder.newBuilder()
                .forControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setPlayerResId(R.id.weight_dynamic_player)
                .setRecyclerView(mListview.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334F)
                .setKeepPlayerOnDetach(true)
                .buildForHost(this);
        // The activity is kept for the toolbar's back-navigation click.
        activity = getActivity();
        // Arguments are optional; without them dynamicId stays 0, both flags stay false and
        // localVideoUrl stays empty.
        if (getArguments() != null)
        {
            dynamicId = getArguments().getLong("danamic_id");
            locateComment = getArguments().getBoolean("locate_comment");
            popKeyboard = getArguments().getBoolean("pop_keyboard");
            localVideoUrl = getArguments().getString("local_video_url");
        }
        // comments must exist before any load completes, since completeRequest and
        // loadMoreComments both write into it.
        comments = new CommentList();

        adapter = new DynamicDetailAdapter(mListview, this);

        // The adapter's action goes through comment(), so it passes the same login gate as the
        // comment bar.
        adapter.setActionListener(() -> comment());

        mListview.setItemDecoration(new SectionSpacingDecoration(getContext()));
        mListview.setAdapter(adapter);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.onBackPressed();
            }
        });

        mToolbar.setMenuItemRightImage(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.mipmap.dynamic_detail_more_night : R.mipmap.dynamic_detail_more_day);
        mToolbar.setMenuItemRightClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showShareMenu();
            }
        });

        mEditCommentTv.setBackgroundResource(!cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.drawable.comment_fill_day : R.drawable.comment_fill_night);
        initCommentDialog();

        // Pull-to-refresh does nothing here; load-more requests the next page.
        mListview.setOnSuperRecyclerInterface(
                new SuperRecyclerView.OnSuperRecyclerListener()
                {
                    @Override
                    public void onRefresh()
                    {
                    }

                    @Override
                    public void onLoadMore()
                    {
                        loadMoreComments();
                    }
                });

        mListview.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Compares row 0's top on screen with the status bar plus toolbar height, minus the
            // user block height and a 19 dp margin. Example: a 72 px status bar, a 168 px toolbar,
            // a 150 px block and 19 dp = 57 px give 72 + 168 - 207 = 33, so the float shows once
            // row 0's top is at y 33 or less. If row 0 or the block is absent, visibility is left
            // unchanged.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = mListview.getRecyclerView().getLayoutManager();
                View itemView = layoutManager.findViewByPosition(0);
                if (itemView == null)
                {
                    return;
                }
                View targetView = itemView.findViewById(R.id.weight_dynamic_detail_user);
                if (targetView == null)
                {
                    return;
                }
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);

                // 用户信息区域滚出标题栏后显示浮动标题
                if (location[1] <= DisplayUtil.getStatusBarHeight(getContext()) + mToolbar.getHeight() - (targetView.getHeight() + (int) DensityUtils2.dp2px(19.0F)))
                {
                    mFloatTitleRL.setVisibility(View.VISIBLE);
                }
                else
                {
                    mFloatTitleRL.setVisibility(View.GONE);
                }
            }
        });
        // The empty view shows until completeRequest fills the list. EventBus registration comes
        // after the views and the first load are set up, and onDestroy undoes it.
        mListview.showEmptyView();
        loadData(true);
        EventBus.getDefault().register(this);
    }

    /**
     * The head and name open the author's user center. The focus icon is gated by runWithLogin,
     * and the comment bar goes through comment().
     */
    @OnClick({R.id.iv_title_head, R.id.tv_title_name, R.id.iv_title_focus, R.id.tv_edit_comment})
    void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_title_head:
            case R.id.tv_title_name:
                FollowActions.openUserCenter(getContext(), dynamicItem.getUser_id(), 0L);
                break;
            case R.id.iv_title_focus:
                LoginManager.getInstance().runWithLogin(getContext(), new LoginCallback()
                {
                    @Override
                    public void run()
                    {
                        // Follows when the current status is neither 1 nor 3, and unfollows
                        // otherwise.
                        toggleFollow(!(dynamicItem.getFollow_status() == 1 || dynamicItem.getFollow_status() == 3));
                    }

                    @Override
                    public void cancel()
                    {

                    }
                });
                break;
            case R.id.tv_edit_comment:
                comment();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        LogUtils.i("zhubo", "DynamicDetail destroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * The praise flag is true exactly when event_code is 100; the count is taken from the event as
     * it stands.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentPraiseEvent event)
    {
        if (event == null)
        {
            return;
        }
        updateCommentPraise(event.event_code == 100, event.getReply_id(), event.getCount());
    }

    /**
     * Only type 1 events for this dynamic id count. ADD_COMMENT adds one and every other code
     * subtracts one; row 0 is redrawn, and needRefresh makes the next onResume reload from the
     * server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final CommentModifyEvent event)
    {
        //dynamic detail只处理动圈发布评论的时候增加或减少comment_num
        if (event.getType() == 1 && dynamicItem != null && event.getId() == dynamicItem.getDynamic_id())
        {
            if (event.event_code == CommentModifyEvent.ADD_COMMENT)
            {
                dynamicItem.setComment_num(dynamicItem.getComment_num() + 1);
            }
            else
            {
                dynamicItem.setComment_num(dynamicItem.getComment_num() - 1);
            }
            adapter.notifyItemChanged(0);
            needRefresh = true;
        }
    }

    /**
     * Opens the dialog as a reply to event.data when that is given; with null data, the dialog
     * keeps whatever target it already had.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentOthersEvent event) {
        if (event.data != null) {
            commentDialog.setData(event.data);
        }
        commentDialog.showDialog();
    }


    /**
     * Closes the host activity unless it is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicDeleteEvent event)
    {
        if (isFinishing())
        {
            return;
        }
        getActivity().finish();
    }

    /**
     * 动态评论新增或删除的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicNewCommentEvent event)
    {
        // Ignores events for other dynamics. For both adding and deleting, the comment count comes
        // from event.commentNumber rather than being adjusted here, and row 0 is rebound in place.
        if (dynamicItem.getDynamic_id() != event.dynamicId)
        {
            return;
        }
        Comment comment = event.data;
        comment.first_id = event.first_id;
        switch (event.event_code)
        {
            //增加新评论
            case DynamicNewCommentEvent.ADD_COMMENT:
            {
                dynamicItem.setComment_num(event.commentNumber);
                refreshHeader(dynamicItem, adapter);

                // A reply inside an existing thread goes after its parent and the parent's
                // sub-comments, searching from the end of the list. Example: a parent at index 4
                // with 2 sub-comments puts the reply at 4 + 2 + 1 = 7. If no row has that
                // reply_id, nothing is inserted.
                if (!comment.isFirstComment() && comment.first_id != -1)
                {
                    for (int i = adapter.getDataList().size() - 1; i >= 0; i--)
                    {
                        Comment data = adapter.getDataList().get(i);
                        //查找comment的用户的评论的位置
                        if (data != null && data.reply_id == comment.first_id)
                        {
                            int position = i;
                            int offset = adapter.countSubComments(position);
                            adapter.insertComment(position + offset + 1, comment);
                            break;
                        }
                    }
                }
                else
                {
                    //first_id为-1时用当前时间作为id
                    if (comment.first_id == -1)
                    {
                        // A top-level comment without a server id gets the current time as both
                        // first_id and reply_id.
                        comment.first_id = System.currentTimeMillis();
                        comment.reply_id = comment.first_id;
                    }
                    //在前面
                    if (adapter.getMyItemViewType(1) == -1005)
                    {
                        // Index 1 holds the -1004 or -1005 row built by completeRequest. A -1005
                        // row is swapped for a -1004 row, so the new comment at index 2 sits below
                        // it.
                        adapter.removeItem(1);
                        Comment placeholder = new Comment();
                        placeholder.setOwnType(-1004);
                        adapter.insertComment(1, placeholder);
                    }
                    adapter.insertComment(2, comment);
                    // The cursor follows whatever row is now last in the adapter.
                    lastReplyId = adapter.getDataList().get(adapter.getDataList().size() - 1).reply_id;
                }
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (mListview != null)
                        {
                            mListview.finishRefresh();
                            mListview.finishLoadMore();
                        }
                    }
                });
            }
            break;
            //删除
            case DynamicNewCommentEvent.DEL_COMMENT:
            {
                dynamicItem.setComment_num(event.commentNumber);
                refreshHeader(dynamicItem, adapter);
                // isRemove drops the comment together with its thread; otherwise only the row at
                // event.position is redrawn.
                if (event.isRemove)
                {
                    adapter.removeCommentTree(comment);
                }
                else
                {
                    adapter.notifyItemChanged(event.position);
                }

                // When no owner comment remains, index 1 is replaced with a -1005 row, the same
                // row completeRequest uses when there are no replies.
                if (!adapter.hasOwnerComment())
                {
                    adapter.removeItem(1);
                    Comment comment1 = new Comment();
                    comment1.setOwnType(-1005);
                    adapter.insertComment(1, comment1);
                }
            }
            break;
            default:
                //do nothing
                break;
        }
    }

    /**
     * Matches on account_id, the id toggleFollow sends, then updates both row 0 and the title
     * icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event)
    {
        if (event.fansUserId == dynamicItem.getAccount_id())
        {
            adapter.updateFollowStatus(0, (byte) event.followStatus);
            updateFocusIcon();
        }
    }

    /**
     * Only type 1 events for this dynamic count. The like count and flag are copied from the
     * event, and row 0 is rebound directly; a missing holder is caught just as in refreshHeader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseStateChangeEvent event)
    {
        if (event.getType() == 1 && dynamicItem != null && event.getId() == dynamicItem.getDynamic_id())
        {
            if (event.isStatus())
            {
                dynamicItem.setLike_num((int) event.getCount());
                dynamicItem.setIs_like_oped((byte) 1);
            }
            else
            {
                dynamicItem.setLike_num((int) event.getCount());
                dynamicItem.setIs_like_oped((byte) 0);
            }
            try
            {
                DynamicDetailAdapter.DynamicViewHolder holder = (DynamicDetailAdapter.DynamicViewHolder) mListview.getRecyclerView().findViewHolderForAdapterPosition(0);
                holder.action.bindData(DynamicItemData.create(dynamicItem, false, true, 0));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads both requests without the progress view, through a post to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event)
    {
        ThreadPoolManager.getInstance().postToMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                loadData(false);
            }
        });
    }

    /**
     * Matches on user_id and only redraws the title icon from the current follow_status;
     * dynamicItem itself is not changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(UserFocusEvent event)
    {
        if (event.focusUserId == dynamicItem.getUser_id())
        {
            updateFocusIcon();
        }
    }

    @Override
    public void onPause()
    {
        LogUtils.i("zhubo", "DynamicDetail onPause");
        super.onPause();
        if (isFinishing())
        {

        }
    }


    /**
     * A pending comment from an earlier login is shown first. A needRefresh set by a
     * CommentModifyEvent then reloads without progress.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (isCommentPending())
        {
            showCommentInput();
            setCommentPending(false);
        }
        if (needRefresh)
        {
            loadData(false);
            needRefresh = false;
        }
    }

    /**
     * Returns false only when checkLogin fails. Blank or whitespace-only content gets a toast and
     * returns true, and nothing is sent.
     */
    @Override
    public boolean onSendClick(String content, boolean is_transfer)
    {
        if (!LoginManager.getInstance().checkLogin(getContext()))
        {
            return false;
        }
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim()))
        {
            ToastUtils.showText(getContext(), getString(R.string.comment_not_empty));
            return true;
        }
        // The comment is built locally with the current time as a temporary reply_id, which is
        // also handed to CommentSendCallback.
        final Comment reply = new Comment(true);
        reply.content = content;
        reply.nickname = LoginManager.getInstance().getUserInfo().getNickname();
        reply.happen_time = System.currentTimeMillis();
        reply.user_id = LoginManager.getInstance().getUserInfo().getUser_id();
        reply.reply_id = System.currentTimeMillis();
        reply.avatar = LoginManager.getInstance().getUserInfo().getAvatar();
        final Object data = commentDialog.getData();
        final NewsDetailHelper.CommentSendCallback commentSendCallback = new NewsDetailHelper.CommentSendCallback(reply.reply_id)
        {
            @Override
            protected void onSuccess(HttpResultEntity<Comment> result)
            {
                // On status 0, the local reply takes the server's reply_id and first_id, using its
                // own id when the server sends -1. It is then posted as an ADD_COMMENT
                // DynamicNewCommentEvent, which this fragment's subscriber inserts, so the list
                // changes only after the server accepts. commentNumber is one more than the
                // current count only when dynamicItem is known.
                if (result != null && result.getStatus() == 0)
                {
                    if (result.getObject() != null)
                    {
                        Comment serverData = result.getObject();
                        reply.reply_id = serverData.reply_id;
                        if (serverData.first_id == -1)
                        {
                            reply.first_id = reply.reply_id;
                        }
                        else
                        {
                            reply.first_id = serverData.first_id;
                        }
                        reply.local = false;
                        reply.no_likes = serverData.no_likes;
                    }
                    DynamicNewCommentEvent commentEvent = new DynamicNewCommentEvent(dynamicId);
                    reply.setLabel_kind(LoginManager.getInstance().getUserInfo().getLabel_kind());
                    commentEvent.setData(reply);
                    commentEvent.event_code = DynamicNewCommentEvent.ADD_COMMENT;
                    commentEvent.first_id = reply.first_id;
                    if (dynamicItem != null)
                    {
                        commentEvent.commentNumber = dynamicItem.getComment_num() + 1;
                    }
                    EventBus.getDefault().post(commentEvent);
                }
                super.onSuccess(result);
            }
        };
        // A Comment held by the dialog means a reply to it: the reply inherits the target's
        // first_id and is sent with the target's reply_id and user id, and replying to one's own
        // comment is refused with a toast. Otherwise the comment is top-level, its first_id is its
        // own temporary id, and sendReply is used.
        if (data instanceof Comment)
        {
            Comment reply_tmp = (Comment) data;

            reply.reply_nickname = reply_tmp.nickname;
            reply.reply_user_id = reply_tmp.user_id;
            if (reply.reply_user_id == reply.user_id)
            {
                ToastUtils.showText(getContext(), "不能自己评论自己");
                return true;
            }
            reply.first_id = reply_tmp.first_id;
            reply.relate_type = 5;
            NewsDetailHelper.getInstance().sendComment(dynamicId, content, reply_tmp.reply_id, reply.reply_user_id, reply.first_id, commentSendCallback);
        }
        else
        {
            reply.first_id = reply.reply_id;
            reply.relate_type = 5;
            NewsDetailHelper.getInstance().sendReply(dynamicId, content, commentSendCallback);
        }
        return true;
    }

    /**
     * Both branches apply the follow status returned by the server to row 0 and the title icon; a
     * failure leaves the UI unchanged.
     */
    public void toggleFollow(boolean follow)
    {
        if (follow)
        {
            FollowActions.followUser(getContext(), dynamicItem.getAccount_id(), new FollowActions.FansCallback()
            {
                @Override
                public void onSuccess(FollowFansEntity entity)
                {
                    adapter.updateFollowStatus(0, (byte) entity.getFollowStatus());
                    updateFocusIcon();
                }

                @Override
                public void onFailure()
                {

                }
            });
        }
        else
        {
            FollowActions.cancelUserFollow(getContext(), dynamicItem.getAccount_id(), new FollowActions.FansCallback()
            {
                @Override
                public void onSuccess(FollowFansEntity entity)
                {
                    adapter.updateFollowStatus(0, (byte) entity.getFollowStatus());
                    updateFocusIcon();
                }

                @Override
                public void onFailure()
                {

                }
            });
        }

    }

    /**
     * Requests the first page: reply_id 0, 15 per page. Success keeps the page only when an object
     * came back, but both outcomes call countDown unless the host is finishing.
     */
    public void loadReplies(final long id)
    {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("dynamic_id", id);
        params.put("reply_id", 0);
        params.put("page_size", 15);
        params.put("commentType", 0);
        HttpManager.getInstance().postData("getReplyList", params, CommentList.class, new HttpCallback<HttpResultEntity<CommentList>>()
        {
            @Override
            protected void onFailure(int status, String message)
            {
                super.onFailure(status, message);
                if (isFinishing())
                {
                    return;
                }
                countDown.countDown();
            }

            @Override
            protected void onFinish()
            {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<CommentList> result)
            {
                super.onSuccess(result);
                if (isFinishing())
                {
                    return;
                }
                if (result != null && result.getObject() != null)
                {
                    replyList = result.getObject();
                }
                countDown.countDown();
            }
        });
    }

    /**
     * Fetches the dynamic itself. As in loadReplies, success and failure both call countDown,
     * which is skipped once the host is finishing.
     */
    public void loadDynamicDetail(long dynamicId)
    {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        HttpManager.getInstance().postData("/topic/dynamicDetail", params, DynamicDetailEntity.class, new HttpCallback<HttpResultEntity<DynamicDetailEntity>>()
        {
            @Override
            protected void onFailure(int status, String message)
            {
                super.onFailure(status, message);
                if (isFinishing())
                {
                    return;
                }
                countDown.countDown();
            }

            @Override
            protected void onFinish()
            {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<DynamicDetailEntity> result)
            {
                super.onSuccess(result);
                if (isFinishing())
                {
                    return;
                }
                if (result != null && result.getObject() != null)
                {
                    dynamicItem = result.getObject().getDynamicInfo();
                    // Only a dynamic that already has video detail gets the URL passed in the
                    // arguments.
                    if (dynamicItem.getVideo_detail() != null && !TextUtils.isEmpty
                            (localVideoUrl))
                    {
                        dynamicItem.getVideo_detail().setVideo_url(localVideoUrl);
                    }
                }
                countDown.countDown();
            }
        });
    }

    /**
     * Appends the page after lastReplyId to both comments and the adapter. Paging turns off when a
     * page comes back empty or without an object.
     */
    public void loadMoreComments()
    {
        HttpCallback<HttpResultEntity<CommentList>> httpCallback = new HttpCallback<HttpResultEntity<CommentList>>()
        {
            @Override
            protected void onFailure(int status, String message)
            {
                if (isFinishing())
                {
                    return;
                }
                if (mListview != null)
                {
                    mListview.finishLoadMore();
                    // A failure with nothing loaded yet switches to the empty view.
                    if (CollectionUtils.isEmpty(comments.list))
                    {
                        mListview.showEmptyView();
                    }
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<CommentList> result)
            {
                if (isFinishing())
                {
                    return;
                }
                if (mListview != null)
                {
                    mListview.finishLoadMore();
                }
                if (result.getObject() != null)
                {
                    final CommentList data = result.getObject();
                    if (data.list != null && data.list.size() > 0)
                    {
                        // As on the first page, the cursor is taken before norm() runs.
                        lastReplyId = data.list.get(data.size() - 1).reply_id;
                    }
                    data.norm();
                    comments.addAll(data.list);
                    comments.total = data.total;
                    adapter.dataMore(data.list);
                    if (comments.size() > 0)
                    {
                        totalCount = comments.total;
                    }
                    if (data.size() == 0 && mListview != null)
                    {
                        mListview.setLoadMore(false);
                    }
                }
                else
                {
                    if (mListview != null)
                    {
                        mListview.setLoadMore(false);
                    }
                }
            }

        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        params.put("reply_id", lastReplyId);
        params.put("page_size", 15);
        params.put("commentType", 0);
        // The load-more spinner shows only when continuing from an existing cursor, not for a
        // request that starts from 0.
        if (lastReplyId > 0)
        {
            if (mListview != null)
            {
                mListview.showLoadMoreProgress();
            }
        }
        HttpManager.getInstance().postData("getReplyList",
                params, CommentList.class, httpCallback);
    }
}
