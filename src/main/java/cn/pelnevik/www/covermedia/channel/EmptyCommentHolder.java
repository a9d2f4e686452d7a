/*
 * Holds a list row whose item view must be an EmptyMessageView and turns it into a no-comments
 * placeholder. It shows the comment-empty hint and image, with no retry button and an empty title.
 */
package cn.pelnevik.www.covermedia.channel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

/**
 * 评论组件，用于显示可以评论提示
 */
public class EmptyCommentHolder extends ButterKnifeViewHolder{

    public EmptyCommentHolder(View itemView) {
        super(itemView);
    }

    public void bindEmptyState() {
        // Throws ClassCastException if the holder was created with any other view type.
        EmptyMessageView empty = (EmptyMessageView) itemView;
        // Existing layout params keep their height and are only widened. A view with no params yet
        // gets new RecyclerView params: full width, wrapped height.
        if (empty.getLayoutParams() != null) {
            empty.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            empty.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        empty.setEmptyHint(itemView.getContext().getString(R.string.empty_comment));
        empty.setEmptyImageIcon(R.mipmap.comment_empty);
        empty.setEmptyViewHasRetryBtn(false);
        empty.setEmptyViewTitle("");
    }
}
