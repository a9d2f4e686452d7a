package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

/**
 * Holds the item view it is given; its binding looks up the content text.
 */
public class ChatAdapter$ViewHolder extends ButterKnifeViewHolder {
    TextView mContent;

    protected ChatAdapter$ViewHolder(View view) {
        super(view);
    }
}
