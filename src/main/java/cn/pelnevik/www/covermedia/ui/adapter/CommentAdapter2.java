/*
 * Shows live chat comments with two view types. The constructor maps Comment.ADAPTER_TYPE_SELF to
 * vw_my_chat and ADAPTER_TYPE_OTHER to vw_other_chat, and BaseMultiItemQuickAdapter picks the
 * layout from each item's type. convert fills the same view ids in both layouts: text, nickname,
 * time, VIP badge and rounded avatar. Taps on head_icon are reported as child clicks.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bingtuan.android.app.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.util.TimeUtils;

/**
 * Live chat rows: the signed-in user's own comments on one side ({@link Comment#ADAPTER_TYPE_SELF},
 * vw_my_chat), everyone else's on the other (vw_other_chat), each with avatar, nickname, time and
 * text. The avatar (head_icon) is a child click target.
 */
public class CommentAdapter2 extends BaseMultiItemQuickAdapter<Comment, BaseViewHolder> {

    public CommentAdapter2() {
        // Starts with no data; items are added later through BaseQuickAdapter's data methods.
        super(null);
        addItemType(Comment.ADAPTER_TYPE_SELF, R.layout.vw_my_chat);
        addItemType(Comment.ADAPTER_TYPE_OTHER, R.layout.vw_other_chat);
        addChildClickViewIds(R.id.head_icon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Comment item) {
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.nickname, item.getNickname());
        // A happen_time of 0 or less leaves the time blank.
        holder.setText(R.id.time, item.getHappen_time() > 0 ? TimeUtils.formatTimestamp(item.getHappen_time()) : "");
        // The VIP badge is hidden when label_kind is 0 or less and shown for any positive value.
        holder.setGone(R.id.img_user_vip, item.getLabel_kind() <= 0);
        ImageView head = holder.getView(R.id.head_icon);
        ImageLoader.getInstance().loadRounded(getContext(), item.getAvatar(), head);
    }
}
