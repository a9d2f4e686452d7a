/*
 * Binds CommentIssueEntity rows to two data-binding layouts. Both share the comment part through
 * IssueHolder and differ only in how the commented target is drawn (bindTarget). The row kind
 * picks the layout. The holder's reply, delete and praise buttons look their row up by adapter
 * position at tap time and call the adapter's reply and delete, which talk to NewsDetailHelper.
 * Reply input goes through a CommentDialogFragment on the fragment manager from the constructor;
 * deletion asks first in a CoverDialog and then removes the row locally.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.comment.CommentDialogFragment;
import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.databinding.ItemNewsCommentIssueBinding;
import cn.pelnevik.www.covermedia.databinding.ItemTrendCommentIssueBinding;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

/**
 * Rows of an account's comment list (getMyOrToMeReplyList): the comment, the comment it answers and
 * what it was left on. Comments on dynamics (kind 4 and 5) use the trend row, the others the news
 * row. The fragment manager shows the reply input.
 */
public class MyCommentIssumeAdapter extends BaseSuperRecyclerViewAdapter<CommentIssueEntity> {

    private static final int TYPE_NEWS = 0;
    private static final int TYPE_TREND = 1;

    private final FragmentManager fragmentManager;

    public MyCommentIssumeAdapter(SuperRecyclerView recyclerView, FragmentManager fragmentManager) {
        super(recyclerView);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getMyItemViewType(int position) {
        int kind = getDataList().get(position).getKind();
        // Example: kind 5 gives TYPE_TREND and kind 2 gives TYPE_NEWS; every kind other than 4 and
        // 5 falls to the news row.
        return kind == 4 || kind == 5 ? TYPE_TREND : TYPE_NEWS;
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TREND) {
            return new TrendHolder(ItemTrendCommentIssueBinding.inflate(inflater, parent, false));
        }
        return new NewsHolder(ItemNewsCommentIssueBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        ((IssueHolder) holder).bind(holder.itemView.getContext(), getDataList().get(position));
    }

    /**
     * Opens what the comment was left on: the dynamic, else the article.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!hasDataFromListByIndex(position)) {
            return;
        }
        CommentIssueEntity item = getDataList().get(position);
        // The dynamic is tried first. When its id is 0 or it was deleted, the article is tried
        // instead; when both are absent or deleted, the tap does nothing.
        if (item.getDynamic_id() > 0 && !item.isDynamic_deleted()) {
            FollowActions.openDynamicDetail(view.getContext(), item.getDynamic_id());
        } else if (item.getNews_id() > 0 && !item.isNews_deleted()) {
            NewsDetailHelper.openNewsDetail(view.getContext(), item.getNews_id());
        }
    }

    /**
     * Answers the row's comment: on a dynamic as a topic reply (5), else as an article reply (1).
     */
    private void reply(Context context, final CommentIssueEntity item) {
        CommentDialogFragment dialog = new CommentDialogFragment(fragmentManager, context);
        dialog.setListener(new CommentDialogFragment.CommentListener() {
            @Override
            public void onEditorReady(SuperEditText editText) {
            }

            @Override
            public boolean onSend(String content) {
                // Empty input sends nothing and returns false to the dialog.
                if (TextUtils.isEmpty(content)) {
                    return false;
                }
                // Only dynamic_id decides the target here, not the deleted flag. Example: a row
                // with dynamic_id 12 and news_id 34 replies on 12 with type 5. The answered
                // comment's reply id, user id and first id are sent along.
                boolean onDynamic = item.getDynamic_id() > 0;
                NewsDetailHelper.getInstance().sendCommentWithType(onDynamic ? item.getDynamic_id() : item.getNews_id(),
                        content, item.getFirst_reply_id(), item.getFirst_user_id(), item.getFirst_id(),
                        new NewsDetailHelper.CommentSendCallback(), onDynamic ? 5 : 1);
                return true;
            }
        });
        dialog.showDialog();
    }

    private void delete(Context context, final CommentIssueEntity item) {
        final CoverDialog dialog = new CoverDialog(context, true);
        dialog.setTitleText(context.getString(R.string.delete_comment));
        dialog.setConfirmListener(v -> {
            // The server delete is sent without waiting for its answer. The row is then looked up
            // again, because its position may have shifted while the dialog was open; a row no
            // longer in the list is left alone.
            dialog.dismiss();
            NewsDetailHelper.getInstance().deleteReply(item.getFirst_reply_id());
            int position = getDataList().indexOf(item);
            if (position >= 0) {
                removeItem(position);
            }
        });
        dialog.setCancelListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * An inner class, so its listeners can reach the owning adapter's getDataList, reply and
     * delete. Subclasses pass in the views of their own binding, so one bind method serves both
     * layouts.
     */
    private abstract class IssueHolder extends ButterKnifeViewHolder {
        private final ImageView avatar;
        private final TextView nickname;
        private final TextView time;
        private final TextView content;
        private final View originContainer;
        private final TextView originContent;
        private final TextView praise;
        private final View play;

        IssueHolder(View itemView, ImageView avatar, TextView nickname, TextView time, TextView content,
                    View originContainer, TextView originContent, TextView praise, TextView reply,
                    TextView delete, View play) {
            super(itemView);
            this.avatar = avatar;
            this.nickname = nickname;
            this.time = time;
            this.content = content;
            this.originContainer = originContainer;
            this.originContent = originContent;
            this.praise = praise;
            this.play = play;
            // These listeners are set once per holder and read the row by getAdapterPosition when
            // clicked, so they follow the row the holder shows at that moment.
            reply.setOnClickListener(v -> reply(v.getContext(), getDataList().get(getAdapterPosition())));
            delete.setOnClickListener(v -> delete(v.getContext(), getDataList().get(getAdapterPosition())));
            praise.setOnClickListener(v -> {
                CommentIssueEntity item = getDataList().get(getAdapterPosition());
                // A like is only ever added: once is_praised is true, further taps do nothing. The
                // flag and the selected state change at once without waiting for the request,
                // while the shown count stays as bound.
                if (!item.is_praised()) {
                    NewsDetailHelper.getInstance().praiseComment(item.getFirst_reply_id(), false);
                    item.setIs_praised(true);
                    v.setSelected(true);
                }
            });
        }

        void bind(Context context, CommentIssueEntity item) {
            ImageLoader.getInstance().loadWithSizeNoAnimation(context, item.getFirst_user_avatr(), avatar,
                    R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            nickname.setText(item.getFirst_user_nickname());
            time.setText(TimeUtils.formatTimeAgo(item.getFirst_reply_time()));
            String deleted = context.getString(R.string.comment_has_delete);
            content.setText(item.isFirst_reply_deleted() ? deleted : item.getFirst_reply_content());
            // The quoted comment is shown when it was deleted (then as the deleted text) or when
            // it has content. Example: a parent that is not deleted with an empty
            // second_reply_content hides the container.
            boolean answers = item.isParent_discuss_deleted() || !TextUtils.isEmpty(item.getSecond_reply_content());
            originContainer.setVisibility(answers ? View.VISIBLE : View.GONE);
            // The nickname and the content are joined with a full-width colon.
            originContent.setText(item.isParent_discuss_deleted() ? deleted
                    : item.getSecond_user_nickname() + "：" + item.getSecond_reply_content());
            praise.setText(String.valueOf(item.getPraise_count()));
            praise.setSelected(item.is_praised());
            play.setVisibility(item.getIs_video() ? View.VISIBLE : View.GONE);
            // The shared comment parts are bound first; then the subclass draws the target.
            bindTarget(context, item);
        }

        /**
         * Shows what the comment was left on.
         */
        abstract void bindTarget(Context context, CommentIssueEntity item);
    }

    private class NewsHolder extends IssueHolder {
        private final ItemNewsCommentIssueBinding binding;

        NewsHolder(ItemNewsCommentIssueBinding b) {
            super(b.getRoot(), b.avatarIm, b.nickname, b.time, b.content, b.originContainer, b.originContent,
                    b.praise, b.reply, b.delete, b.dynamicPlay);
            this.binding = b;
        }

        @Override
        void bindTarget(Context context, CommentIssueEntity item) {
            // When news_title is empty, audio_title is shown.
            binding.newsTitle.setText(!TextUtils.isEmpty(item.getNews_title()) ? item.getNews_title() : item.getAudio_title());
            String image = item.getImg_url();
            // Visibility and loading hang on the same url check, so an empty url hides the picture
            // and loads nothing.
            binding.newsImage.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(image)) {
                ImageLoader.getInstance().loadImage(context, image, binding.newsImage);
            }
        }
    }

    private class TrendHolder extends IssueHolder {
        private final ItemTrendCommentIssueBinding binding;

        TrendHolder(ItemTrendCommentIssueBinding b) {
            super(b.getRoot(), b.avatarIm, b.nickname, b.time, b.content, b.originContainer, b.originContent,
                    b.praise, b.reply, b.delete, b.dynamicPlay);
            this.binding = b;
        }

        @Override
        void bindTarget(Context context, CommentIssueEntity item) {
            binding.dynamicTitle.setText(item.getDynamic_title());
            binding.topicTv.setText(item.getTopic_title());
            // The topic line is hidden when the row has no topic title.
            binding.topicTv.setVisibility(TextUtils.isEmpty(item.getTopic_title()) ? View.GONE : View.VISIBLE);
            String image = item.getImg_url();
            binding.dynamicImgContainer.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(image)) {
                ImageLoader.getInstance().loadImage(context, image, binding.dynamicImage);
            }
        }
    }
}
