/*
 * Shows the user's messages in one list, using each message's own type value directly as the view
 * type. onCreateMyViewHolder maps that type to a layout binding and a MessageHolder subclass.
 * onBindMyViewHolder then lets the holder fill its views from the message. Taps go through
 * onItemClick, which picks a destination from the message's fields in a fixed order of priority.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.databinding.UserMessageCommentReplyBinding;
import cn.pelnevik.www.covermedia.databinding.UserMessageCommentThumbBinding;
import cn.pelnevik.www.covermedia.databinding.UserMessageFansItemBinding;
import cn.pelnevik.www.covermedia.databinding.UserMessageNotifyImageBinding;
import cn.pelnevik.www.covermedia.databinding.UserMessageNotifyTextBinding;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

/**
 * Rows of the message tabs, by message type: replies to the user's comments (107, 113-115), likes
 * (108), notices with or without a picture (109/111, 110) and new fans (112).
 */
public class UserMessageItemAdapter extends BaseSuperRecyclerViewAdapter<UserMessageEntity> {

    /**
     * These values are also the view types returned by getMyItemViewType.
     */
    public static final int TYPE_COMMENT_REPLY = 107;
    public static final int TYPE_PRAISE = 108;
    public static final int TYPE_NOTIFY_TEXT = 109;
    public static final int TYPE_NOTIFY_IMAGE = 110;
    public static final int TYPE_NOTIFY_SYSTEM = 111;
    public static final int TYPE_FANS = 112;
    public static final int TYPE_DYNAMIC_REPLY = 113;
    public static final int TYPE_DYNAMIC_FIRST_REPLY = 114;
    public static final int TYPE_DYNAMIC_COMMENT_REPLY = 115;

    private FragmentManager fragmentManager;

    public UserMessageItemAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getMyItemViewType(int position) {
        // Returns the raw message type, so an unknown type still gets a view type and ends up in
        // the reply layout.
        return getDataList().get(position).getType();
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so rows use the same themed context as the list.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_PRAISE:
                return new PraiseHolder(UserMessageCommentThumbBinding.inflate(inflater, parent, false));
            case TYPE_NOTIFY_IMAGE:
                return new NotifyImageHolder(UserMessageNotifyImageBinding.inflate(inflater, parent, false));
            case TYPE_NOTIFY_TEXT:
            // 111 shares the text-only notice layout with 109.
            case TYPE_NOTIFY_SYSTEM:
                return new NotifyTextHolder(UserMessageNotifyTextBinding.inflate(inflater, parent, false));
            case TYPE_FANS:
                return new FansHolder(UserMessageFansItemBinding.inflate(inflater, parent, false));
            case TYPE_COMMENT_REPLY:
            case TYPE_DYNAMIC_REPLY:
            case TYPE_DYNAMIC_FIRST_REPLY:
            case TYPE_DYNAMIC_COMMENT_REPLY:
            // The four reply types and any unlisted type all get the reply layout, so every
            // message has a holder.
            default:
                return new ReplyHolder(UserMessageCommentReplyBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        ((MessageHolder) holder).bind(holder.itemView.getContext(), getDataList().get(position));
    }

    /**
     * Opens what the message is about: the dynamic, the article or the notice link.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Ignores a position that is no longer in the data list.
        if (!hasDataFromListByIndex(position)) {
            return;
        }
        UserMessageEntity message = getDataList().get(position);
        Context context = view.getContext();
        // The first matching check wins: a fan message opens the follower's user center, then a
        // live dynamic, then a live article, then a link. For example, a message with dynamic id 5
        // and news id 9, neither deleted, opens the dynamic. A message that matches none of these
        // does nothing.
        if (message.getType() == TYPE_FANS) {
            FollowActions.openUserCenter(context, 0L, message.getFans_id());
        } else if (message.getDynamic_id() > 0 && !message.isDynamic_deleted()) {
            FollowActions.openDynamicDetail(context, message.getDynamic_id());
        } else if (message.getNews_id() > 0 && !message.isNews_deleted()) {
            NewsDetailHelper.openNewsDetail(context, message.getNews_id());
        } else if (!TextUtils.isEmpty(message.getHyperlink())) {
            WebViewActivity.invoke(context, message.getHyperlink());
        }
    }

    /**
     * Loads without animation and passes the profile default avatar for both fallback image
     * arguments.
     */
    private static void loadAvatar(ImageView view, String url) {
        ImageLoader.getInstance().loadWithSizeNoAnimation(view.getContext(), url, view,
                R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
    }

    /**
     * Lets onBindMyViewHolder bind every row type through one call; each subclass reads the fields
     * its own layout needs.
     */
    private abstract static class MessageHolder extends ButterKnifeViewHolder {
        MessageHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(Context context, UserMessageEntity message);
    }

    private static class ReplyHolder extends MessageHolder {
        private final UserMessageCommentReplyBinding binding;

        ReplyHolder(UserMessageCommentReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, UserMessageEntity message) {
            loadAvatar(binding.imgUserAvatar, message.getReplyMeAvatarUrl());
            binding.nickname.setText(message.getReplyMeNickName());
            // The relative time is computed at bind time and does not change until the row is
            // bound again.
            binding.time.setText(TimeUtils.formatTimeAgo(message.getReplyMeTime()));
            // A deleted reply or a deleted comment of the user's own is shown as fixed text
            // instead of its stored content.
            binding.textViewReply.setText(message.isReplyme_deleted() ? "该评论已删除" : message.getReplyMeContent());
            binding.textViewMyComment.setText(message.isMyCommentDelete() ? "该评论已删除" : message.getMy_content());
            binding.textViewNewsTitle.setText(message.getNewsTitle());
            String image = message.getNewsImageUrl();
            // The image block is hidden when there is no news image, and the image is loaded only
            // when there is one.
            binding.layoutNewsImage.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(image)) {
                ImageLoader.getInstance().loadImage(context, image, binding.imgNewsImage);
            }
            binding.imgVideoPlay.setVisibility(message.isIs_video() ? View.VISIBLE : View.GONE);
            // The other-reply area is always hidden in these rows.
            binding.layoutOtherReply.setVisibility(View.GONE);
        }
    }

    private static class PraiseHolder extends MessageHolder {
        private final UserMessageCommentThumbBinding binding;

        PraiseHolder(UserMessageCommentThumbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, UserMessageEntity message) {
            loadAvatar(binding.imgUserAvatar, message.getPraiseme_avatar());
            binding.nickname.setText(message.getPraiseme_nickname());
            binding.time.setText(TimeUtils.formatTimeAgo(message.getPraiseme_time()));
            // The count appears only for more than one like. For example, 3 gives the thumb label
            // followed by " 3", while 1 gives empty text.
            binding.thumbNumber.setText(message.getPraise_count() > 1
                    ? context.getString(R.string.user_msg_thumb) + " " + message.getPraise_count() : "");
            // Shows the user's own content when there is some, otherwise the news title.
            binding.textViewNewsTitle.setText(!TextUtils.isEmpty(message.getMy_content()) ? message.getMy_content() : message.getNewsTitle());
            String image = message.getNewsImageUrl();
            binding.layoutNewsImage.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(image)) {
                ImageLoader.getInstance().loadImage(context, image, binding.imgNewsImage);
            }
            binding.imgVideoPlay.setVisibility(message.isIs_video() ? View.VISIBLE : View.GONE);
        }
    }

    private static class NotifyTextHolder extends MessageHolder {
        private final UserMessageNotifyTextBinding binding;

        NotifyTextHolder(UserMessageNotifyTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, UserMessageEntity message) {
            loadAvatar(binding.imgUserAvatar, message.getSys_avatar());
            binding.nickname.setText(message.getSys_name());
            binding.time.setText(TimeUtils.formatTimeAgo(message.getNotice_time()));
            binding.textViewNotifyContent.setText(message.getSys_content());
        }
    }

    private static class NotifyImageHolder extends MessageHolder {
        private final UserMessageNotifyImageBinding binding;

        NotifyImageHolder(UserMessageNotifyImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, UserMessageEntity message) {
            loadAvatar(binding.imgUserAvatar, message.getSys_avatar());
            binding.nickname.setText(message.getSys_name());
            binding.time.setText(TimeUtils.formatTimeAgo(message.getNotice_time()));
            binding.textViewNotifyContent.setText(message.getSys_content());
            // The notice picture comes from the news image field and is loaded without the empty
            // check used in the reply and like rows.
            ImageLoader.getInstance().loadImage(context, message.getNewsImageUrl(), binding.imgNotifyContent);
        }
    }

    private static class FansHolder extends MessageHolder {
        private final UserMessageFansItemBinding binding;

        FansHolder(UserMessageFansItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, UserMessageEntity message) {
            loadAvatar(binding.imageView, message.getFans_avatar());
            binding.textViewTitle.setText(message.getFans_nickname());
            binding.textViewSubtitle.setText(TimeUtils.formatTimeAgo(message.getFans_time()));
            // The fan count is shown as a plain number.
            binding.txtFansCount.setText(String.valueOf(message.getFans_count()));
        }
    }
}
