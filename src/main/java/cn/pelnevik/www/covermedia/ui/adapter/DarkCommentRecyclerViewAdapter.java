/*
 * Reuses the light comment list's binding, then repaints each comment row for a dark backdrop.
 * Content is white, the nickname is white at B3 alpha (about 70%), the time is white at 80 alpha
 * (about 50%), and the row background is cleared.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.graphics.Color;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * Comment list on a dark background (the video detail's comment sheet): the same rows as
 * {@link CommentRecyclerViewAdapter} with light text and a transparent row background.
 */
public class DarkCommentRecyclerViewAdapter extends CommentRecyclerViewAdapter {

    private static final int CONTENT_COLOR = Color.WHITE;
    private static final int NAME_COLOR = Color.parseColor("#B3FFFFFF");
    private static final int TIME_COLOR = Color.parseColor("#80FFFFFF");

    public DarkCommentRecyclerViewAdapter(SuperRecyclerView superRecyclerView, int type, long newsId) {
        super(superRecyclerView, type, newsId);
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        // The colours are applied after the parent binding, so they replace whatever it set.
        // Holders that are not CommentHolder keep the parent's look.
        super.onBindViewHolder(holder, position);
        if (holder instanceof CommentHolder) {
            CommentHolder commentHolder = (CommentHolder) holder;
            commentHolder.mContent.setTextColor(CONTENT_COLOR);
            commentHolder.mNickname.setTextColor(NAME_COLOR);
            commentHolder.mTime.setTextColor(TIME_COLOR);
            commentHolder.mLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
