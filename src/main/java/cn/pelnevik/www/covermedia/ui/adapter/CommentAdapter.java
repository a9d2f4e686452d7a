/*
 * Feeds a ListView with a thread of comments, where first comments and replies use two different
 * row layouts. setComments supplies the list. getView inflates a row only when no usable recycled
 * view exists and tags it with a holder. bindView then fills the holder, sets up its praise and
 * delete actions, and picks the divider style from the next comment. Praise and delete requests go
 * through NewsDetailHelper. The row data is changed in place before the list is refreshed.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;
import cn.pelnevik.www.covermedia.ui.widget.popup.FloatingTextPopup;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import core.app.base.user.login.LoginManager;

import com.bingtuan.android.app.R;

public class CommentAdapter extends BaseAdapter {

    protected Context context;
    /**
     * Null until setComments is called; getCount reports 0 in that case.
     */
    protected CommentList comments;
    protected OnItemEventListener itemListener;
    /**
     * Static, so every holder reads the value passed to the most recently constructed adapter; a
     * value of 2 hides the delete button.
     */
    protected static int sCommentType;
    /**
     * Shows a red "+1" tip floating above the praise button when a comment is praised.
     */
    FloatingTextPopup praiseTipPopup;
    public CommentAdapter(Context mContext, int commentType) {
        context = mContext;
        // mContext must be an Activity because of this cast; the y offset is negated so the tip
        // appears above its anchor.
        praiseTipPopup = new FloatingTextPopup.Builder((Activity)mContext)
                .setTextColor(0xFFFF0000)
                .setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.trans_font_size))
                .setYOffset(0 - mContext.getResources().getDimensionPixelSize(R.dimen.trans_y_offset))
                .setText("+1")
                .build();
        sCommentType = commentType;
    }

    public interface OnItemEventListener {
        void onItemClick(int position);
        /**
         * Receives the position the row had before it was removed from comments.
         */
        void onItemDeleted(int position);
    }
    public interface OnCommentOperateListener {
        void onDelete();
        void onPraise();
    }

    /**
     * Sends only the server request; removing the row from the list is left to the caller.
     */
    public void deleteComment(Comment comment) {
        if (comment != null) {
            NewsDetailHelper.getInstance().deleteReply(comment.reply_id);
        }
    }

    /**
     * Expects the view's tag to hold a holder, which getView guarantees before calling this.
     */
    protected void bindView(final int position, View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        Comment comment = comments.get(position);
        holder.bind(comment, context, new OnCommentOperateListener() {
            @Override
            public void onDelete() {
                // Comments flagged local get no delete dialog.
                if (comment.local) {
                    return;
                }
                CoverDialog dialog = new CoverDialog(context,true);
                dialog.setTitleText(context.getString(R.string.delete_comment));
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Order matters: the request is sent, the entry is removed, the list is
                        // refreshed, and only then is the listener told the old position.
                        deleteComment(comment);
                        comments.remove(position);
                        notifyDataSetChanged();
                        if (itemListener != null) {
                            itemListener.onItemDeleted(position);
                        }
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.hideConfirmButton();
                    }
                });
                dialog.show();
            }

            @Override
            public void onPraise() {
                // Only a non-local comment that is not yet praised reacts. It is flipped to
                // praised, its count goes up by one, and the tip is shown. For example, 9 becomes
                // 10 and the formatted "10" replaces the label.
                if (!comment.local) {
                    if (!comment.is_praise) {
                        comment.is_praise = !comment.is_praise;
                        if(comment.is_praise) {
                            comment.praise_count ++;
                            praiseTipPopup.setText(" +1");
                            praiseTipPopup.show(holder.thumbComent);
                        }else {
                            comment.praise_count --;
                        }
                        // A count of zero or less leaves the label blank instead of showing a
                        // number.
                        int praise_count = comment.praise_count;
                        if (praise_count > 0) {
                            holder.thumbComent.setText(NumberFormatUtils.formatCountAsString(praise_count));
                        } else {
                            holder.thumbComent.setText("");
                        }
                        holder.updateThumbIcon(comment.is_praise, context);
                        // API 赞评论
                        praiseComment(comment);
                    }
                }
            }
        });
        // Applies the same horizontal padding on both sides with no vertical padding, whichever
        // layout the row uses.
        view.setPadding(context.getResources().getDimensionPixelSize(R.dimen.relatenews_padding_left_right), 0, context.getResources().getDimensionPixelSize(R.dimen.relatenews_padding_left_right), 0);
        // A row shows its divider only when the next comment starts a new thread. For rows [first
        // A, reply, first B], row 0 hides it, row 1 shows it because row 2 is a first comment, and
        // the last row always hides it.
        if (position < getCount() - 1) {
            Comment nextComment = comments.get(position + 1);
            if (nextComment != null && nextComment.isFirstComment()) {
                holder.setDividerVisible(true);
            } else {
                holder.setDividerVisible(false);
            }
        } else {
            holder.setDividerVisible(false);
        }
        // The captured position is reported as is, so it refers to the list as it was when this
        // row was bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes made here, such as
     * deletions, act on the caller's list.
     */
    public void setComments(CommentList comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    // 赞评论
    public void praiseComment(Comment comment) {
        // API 赞评论
        if(comment!=null)NewsDetailHelper.getInstance().praiseComment(comment.reply_id,!comment.is_praise,comment.relate_type);
    }

    @Override
    public int getCount() {
        // Treats both a null list and an empty list as zero rows.
        return comments == null || comments.size() == 0 ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read from comments by position instead of through this method.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for first comments and 1 for replies or null entries. Together with getViewTypeCount
        // returning 2, this keeps ListView recycling rows only into the matching layout.
        Comment comment = comments.get(position);
        return comment != null && comment.isFirstComment() ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view or its tag is not a holder.
        // The layout and holder class are chosen by whether the comment starts a thread.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            ViewHolder holder;
            Comment comment = comments.get(position);
            if (comment.isFirstComment()) {
                convertView = LayoutInflater.from(context).inflate(R.layout.vw_item_event_comment, null);
                holder = new ViewHolder(convertView);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.vw_sub_item_event_comment, null);
                holder = new SubViewHolder(convertView);
            }
            convertView.setTag(holder);
        }
        bindView(position, convertView);
        return convertView;
    }

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.divider)
        View mDivider;
        @BindView(R.id.layout)
        RelativeLayout mLayout;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.thumb_comment)
        TextView thumbComent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, so each visible property and listener is set on both branches to
         * overwrite what a recycled row showed before.
         */
        public void bind(final Comment comment, final Context context, final OnCommentOperateListener listener) {
            long ctId = comment.first_id;
            long replyId = comment.reply_id;
            // Equal ids mean the comment starts its own thread: the avatar and plain content are
            // shown. Otherwise the avatar is hidden and the content is prefixed with "回复@" and the
            // nickname being replied to.
            if (ctId == replyId) {
                mAvatar.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithSizeNoAnimation(context, comment.avatar, mAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
                mContent.setText(comment.content);
            } else {
                mAvatar.setVisibility(View.GONE);
                mContent.setText("回复@" + comment.reply_nickname + ":" + comment.content);
            }
            mNickname.setText(comment.nickname);

            mTime.setText(TimeUtils.formatTime(comment.happen_time));
            updateThumbIcon(comment.is_praise, context);
            // A formatted count of "0", ignoring surrounding spaces, is shown as an empty label.
            String praiseCountStr = NumberFormatUtils.formatCountString("" + comment.praise_count);
            if (praiseCountStr != null && praiseCountStr.trim().equals("0")) {
                praiseCountStr = "";
            }
            thumbComent.setText(praiseCountStr);

            // Delete is shown only when a user is logged in, the comment belongs to that user, and
            // the adapter's comment type is not 2.
            if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getUser().getUser_id() == comment.user_id && CommentAdapter.sCommentType != 2) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
            // New listeners replace those left by an earlier bind, so a recycled row acts on its
            // current comment.
            if (listener != null) {
                thumbComent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPraise();
                        // Clearing first lets repeated taps restart the scale animation from the
                        // beginning.
                        thumbComent.clearAnimation();
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_collect);
                        thumbComent.startAnimation(animation);
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDelete();
                    }
                });
            }
        }

        /**
         * Puts the praised or unpraised icon at the right of the count label. The label colour is
         * chosen from the praise state and whether night mode is on.
         */
        public void updateThumbIcon(boolean is_praise, Context context) {
            if (is_praise) {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_news_detail_thumbed_min, 0);
                if (ThemeUtils.isNightMode(context)) {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.r3_night));
                } else {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.r3_day));
                }
            } else {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_news_detail_unthumb_min, 0);
                if (ThemeUtils.isNightMode(context)) {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.b4_night));
                } else {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.b4_day));
                }
            }
        }

        public void setDividerVisible(boolean visible) {
            // INVISIBLE keeps the divider's space in the layout, so the row height does not
            // change.
            mDivider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Holder for reply rows, whose layout has a second divider.
     */
    static class SubViewHolder extends ViewHolder {
        @BindView(R.id.divider2)
        View divider2;

        SubViewHolder(View view) {
            super(view);
        }

        @Override
        public void setDividerVisible(boolean visible) {
            // The logic is inverted from the base holder. When visible is true, the normal divider
            // is hidden but keeps its space and divider2 is shown. When false, the normal divider
            // shows and divider2 is removed from the layout.
            mDivider.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
            divider2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
