/*
 * Shows a news article's comments and replies as a list, picks a row holder per comment, fills it
 * from Comment fields and turns taps into actions. Tapping a row posts a CommentOthersEvent to
 * start a reply. Tapping the like count updates the Comment in place and sends the like. The
 * delete button opens a confirm dialog through DeleteClickListener. insertComment and
 * removeComment edit the shared data list and notify the list of the exact rows changed.
 */
package cn.pelnevik.www.covermedia.ui.adapter;


import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.business_feedback.utils.ArticleReportUtil;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.SectionDividerDecoration;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.popup.FloatingTextPopup;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

public class CommentRecyclerViewAdapter extends BaseSuperRecyclerViewAdapter<Comment> {

    /**
     * Row view types returned by getMyItemViewType; onCreateViewHolder tests only TYPE_FIRST, so
     * any other type gets the plain comment layout.
     */
    private static final int TYPE_FIRST = -1001;
    private static final int TYPE_SECOND = -1002;
    /**
     * newsId and commentType are package-visible because DeleteConfirmListener copies them into
     * the CommentModifyEvent it posts.
     */
    long newsId;
    int commentType;
    int displayLimit;
    SectionDividerDecoration itemDecoration;
    private NewsListItemEntity newsItem;
    private long selectedReplyId;
    private int sortType;

    /**
     * Installs a SectionDividerDecoration on the list. type is kept as commentType and picks
     * displayLimit: type 1 gives 5, and any other value, for example 2, gives 1.
     */
    public CommentRecyclerViewAdapter(SuperRecyclerView superRecyclerView, int type, long newsId) {
        super(superRecyclerView);
        itemDecoration = new SectionDividerDecoration(getContext());
        superRecyclerView.setItemDecoration(itemDecoration);
        this.newsId = newsId;
        this.displayLimit = (type == 1) ? 5 : 1;
        this.commentType = type;
    }

    /**
     * Takes the news id from the entity and keeps the entity in newsItem. It fixes commentType at
     * 1 and displayLimit at 1, whereas type 1 in the other constructor gives 5.
     */
    public CommentRecyclerViewAdapter(SuperRecyclerView superRecyclerView, NewsListItemEntity newsListItemEntity) {
        super(superRecyclerView);
        this.newsItem = newsListItemEntity;
        itemDecoration = new SectionDividerDecoration(getContext());
        superRecyclerView.setItemDecoration(itemDecoration);
        this.newsId = newsListItemEntity.getNews_id();
        this.displayLimit = 1;
        this.commentType = 1;
    }

    @Override
    public int getMyItemViewType(int position) {
        // Example: a comment whose isFirstComment is true returns TYPE_SECOND (-1002);
        // onCreateViewHolder sees it is not TYPE_FIRST and builds a CommentHolder from
        // vw_item_news_comment; any other comment gets a SecondCommentHolder.
        Comment reply = getDataList().get(position);
        return reply.isFirstComment() ? TYPE_SECOND : TYPE_FIRST;
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CommentHolder or its subclass;
        // for reply rows, virtual dispatch runs SecondCommentHolder.bind.
        Comment comment = getDataList().get(position);
        ((CommentHolder) holder).bind(comment);
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType != TYPE_FIRST) {
            // Inflating with a null parent means the root layout params declared in the XML are
            // not applied to the row.
            return new CommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_item_news_comment, null));
        } else {
            return new SecondCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_sub_item_news_comment, null));
        }
    }

    @Override
    public void onItemClick(final View view, int position) {
        // Rejects stale positions, for example a tap that arrives after removeComment has shrunk
        // the list.
        if (position < 0 || position >= getDataList().size()) {
            return;
        }
        final Comment comment = getDataList().get(position);
        if(comment == null) {
            return;
        }

        // A comment that removeComment marked as deleted stays only as a placeholder and starts no
        // reply.
        if (comment.reply_deleted) {
            return;
        }

        if (!LoginManager.getInstance().checkLogin(getContext())) {
            return;
        }

        // isLogin is checked before getUser, so the id comparison runs only when a user is
        // present; authors get a toast instead of replying to themselves.
        if (LoginManager.getInstance().isLogin() && comment.user_id == LoginManager.getInstance().getUser().getUser_id()) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.can_not_reply_self));
            return;
        }

        // The adapter does not open a reply box itself; subscribers to CommentOthersEvent receive
        // the tapped comment.
        CommentOthersEvent event = new CommentOthersEvent();
        event.data = (comment);
        EventBus.getDefault().post(event);
    }

    /**
     * position must be within 0..size, or List.add throws IndexOutOfBoundsException;
     * notifyItemInserted updates only the new row.
     */
    public void insertComment(int position, Comment comment) {
        getDataList().add(position, comment);
        notifyItemInserted(position);
    }

    /**
     * Matches by reply id, not by object identity, and stops at the first match; if no row has
     * that id, nothing changes.
     */
    public void removeComment(Comment comment) {
        //有二级评论时保留并标记为已删除,否则直接从列表中删除
        for (int i = 0; i < getDataList().size(); i++) {
            Comment item = getDataList().get(i);
            if (item.getReply_id() == comment.getReply_id()) {
                  if (item.has_second) {
                      getDataList().get(i).content = (getContext().getString(R.string.comment_has_delete));
                      // Once set, reply_deleted makes onItemClick and the like button ignore this
                      // row, and bind hides its delete button.
                      getDataList().get(i).reply_deleted = true;
                      notifyItemChanged(i);
                  } else {
                      getDataList().remove(i);
                      // Breaking right after the removal means the loop never reads indexes
                      // shifted by remove.
                      notifyItemRangeRemoved(i, 1);
                  }
                break;
            }
        }
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSelectedReplyId(long id) {
        selectedReplyId = id;
    }

    /**
     * Reply row: runs every step of CommentHolder.bind, then changes the background, avatar
     * visibility and content text.
     */
    class SecondCommentHolder extends CommentHolder {

        @BindView(R.id.layout)
        ViewGroup mLayout;

        SecondCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Comment comment) {
            // super.bind runs first because it shows the avatar and sets plain content; the lines
            // below must follow to hide the avatar and prefix the text.
            super.bind(comment);
            mLayout.setBackgroundColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.g8));
            mAvatar.setVisibility(View.GONE);
            // Example: reply_nickname "nick" and content "hi" display as 回复@nick:hi.
            mContent.setText("回复@" + comment.reply_nickname + ":" + comment.content);
        }
    }

    /**
     * Top-level comment row. bind fills it and sets every click handler, so each rebinding
     * replaces the listeners left from the row's previous comment.
     */
    class CommentHolder extends ButterKnifeViewHolder {

        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.layout)
        View mLayout;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.thumb_comment)
        TextView thumbComent;
        @BindView(R.id.label_iv)
        ImageView lableIv;
        /**
         * One popup per holder, built once in the constructor; it shows +1 in red, raised by
         * trans_y_offset, when a like is added.
         */
        FloatingTextPopup floatTip;

        CommentHolder(View itemView) {
            super(itemView);

            // The cast requires the item view's context to be an Activity; with any other context
            // the constructor throws ClassCastException.
            floatTip = new FloatingTextPopup.Builder((Activity) itemView.getContext())
                    .setTextColor(Color.RED)
                    .setTextSize(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size))
                    .setOffsetY(0 - itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset))
                    .setText("+1")
                    .build();
        }

        /**
         * The binding class wires this to avatar, nickname and time; bind later replaces the
         * avatar's listener with one calling openUserProfile.
         */
        @OnClick({R.id.avatar, R.id.nickname, R.id.time})
        public void goUserCenter() {
            // The position is read at click time because the row may have moved since binding;
            // getAdapterPosition gives -1 when the holder is detached.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            Comment comment = getDataList().get(position);
            if (comment != null) {
                FollowActions.openUserCenter(itemView.getContext(), comment.getUser_id(), 0L);
            }

        }

        /**
         * Picks the icon by liked state, and the text color by liked state and night mode: liked
         * rows use the r3 colors, other rows use b4.
         */
        protected void updateThumbState(boolean isThumbed, Context ctx) {
            if (isThumbed) {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.mipmap.ic_news_detail_thumbed_min, 0);

                if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(ctx)) {
                    thumbComent.setTextColor(ctx.getResources().getColor(R.color.r3_night));
                } else {
                    thumbComent.setTextColor(ctx.getResources().getColor(R.color.r3_day));
                }
            } else {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.mipmap.ic_news_detail_unthumb_min, 0);
                if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(ctx)) {
                    thumbComent.setTextColor(ctx.getResources().getColor(R.color.b4_night));
                } else {
                    thumbComent.setTextColor(ctx.getResources().getColor(R.color.b4_day));
                }
            }
        }

        private void openUserProfile(Comment comment, View v) {
            FollowActions.openUserCenter(itemView.getContext(), comment.getUser_id(), 0L);
        }

        public void bind(final Comment comment) {
            // Colors are resolved from theme attributes on every bind, so rows follow the theme
            // current at bind time.
            mContent.setTextColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.b2));
            mNickname.setTextColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.b3));
            mTime.setTextColor(ThemeUtils.getAttrColor(itemView.getContext(), R.attr.b4));
            // Shown here first; SecondCommentHolder.bind hides the avatar again after this runs.
            mAvatar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithSizeNoAnimation(CommentRecyclerViewAdapter.this.getContext(), comment.avatar, mAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
            mContent.setText(comment.content);
            mAvatar.setOnClickListener(v -> openUserProfile(comment, v));
            mNickname.setText(comment.nickname);
            mTime.setText(TimeUtils.formatTime(comment.happen_time));

            updateThumbState(comment.is_praise, itemView.getContext());
            // When the formatted count trims to "0", the text is left empty, so a zero count shows
            // only the icon.
            String count = NumberFormatUtils.formatCountString(comment.praise_count + "");
            if (count != null && count.trim().equals("0")) {
                count = "";
            }
            thumbComent.setText(count);
            thumbComent.setVisibility(comment.no_likes ? View.GONE : View.VISIBLE);


            //如果是同一个人,并且未删除
            if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getUser().getUser_id() == comment.user_id && !comment.reply_deleted) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }

            // lableIv may be null because label_iv is an optional binding; a label_kind above 0
            // shows it, and 0 or less hides it.
            if(lableIv != null){
                if(comment.getLabel_kind() > 0){
                    lableIv.setVisibility(View.VISIBLE);
                }else{
                    lableIv.setVisibility(View.GONE);
                }
            }

            // A new listener is made on each bind and captures this comment, so it edits that
            // Comment object in the shared list directly.
            thumbComent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (comment.reply_deleted) {
                        return;
                    }
                    // Local comments and comments already liked ignore the tap, so this handler
                    // only adds likes.
                    if (!comment.local) {
                        if (!comment.is_praise) {
                            // Example: praise_count 9 with is_praise false becomes 10 with
                            // is_praise true; the popup shows +1, the text shows the formatted 10,
                            // and praiseComment receives false.
                            comment.is_praise = !comment.is_praise;
                            if (comment.is_praise) {
                                comment.praise_count++;
                                floatTip.setText(" +1");
                                floatTip.show(thumbComent);
                            } else {
                                comment.praise_count--;
                            }
                            if (comment.praise_count > 0) {
                                thumbComent.setText(NumberFormatUtils.formatCountAsString(comment.praise_count));
                            } else {
                                thumbComent.setText("");
                            }
                            updateThumbState(comment.is_praise, itemView.getContext());
                            NewsDetailHelper.getInstance().praiseComment(comment.reply_id, !comment.is_praise, comment.relate_type);
                            // clearAnimation stops any running scale animation, so the new one
                            // starts from the beginning.
                            thumbComent.clearAnimation();
                            thumbComent.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.scale_collect));
                        }
                    }
                }
            });

            // The adapter is passed along so the confirm step can read newsId and commentType.
            delete.setOnClickListener(new DeleteClickListener(CommentRecyclerViewAdapter.this, itemView.getContext(), comment));
            // showReportMenu always returns true, which marks the long press as handled.
            itemView.setOnLongClickListener(v -> showReportMenu(comment, v));
        }

        /**
         * Opens the report popup for this reply id with 2 as its second argument. The popup is
         * anchored at the content view, and its reply action fires the item view's click listener.
         */
        private boolean showReportMenu(final Comment comment, View v) {
            ArticleReportUtil.showReportPop(itemView.getContext(), comment.reply_id, 2, new ArticleReportUtil.ActionListener() {
                @Override
                public View getLocationView() {
                    return mContent;
                }

                @Override
                public void onReplyClick() {
                    itemView.performClick();
                }

                @Override
                public boolean showReplyBtn() {
                    return true;
                }
            });
            return true;
        }
    }
}
