/*
 * Base holder that runs ButterKnife binding on the item view inside its constructor, so a
 * subclass's annotated fields are already set once super(view) returns.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class ButterKnifeViewHolder extends RecyclerView.ViewHolder {

    public ButterKnifeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
