/*
 * Holder that shows an EmptyMessageView as a full-width list row with a given icon and hint
 * resource, with no retry button and an empty title.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public class EmptyMessageViewHolder extends ButterKnifeViewHolder {

    public EmptyMessageViewHolder(View itemView) {
        super(itemView);
    }

    public void showEmptyState(int icon, int hint) {
        EmptyMessageView view = (EmptyMessageView) itemView;
        // Existing params are widened in place. A view with no params gets new RecyclerView params
        // of full width and content height, so the row always spans the list.
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        // hint is a string resource id resolved through the item view's context, not literal text.
        view.setEmptyHint(itemView.getContext().getString(hint));
        view.setEmptyImageIcon(icon);
        view.setEmptyViewHasRetryBtn(false);
        view.setEmptyViewTitle("");
    }

}
