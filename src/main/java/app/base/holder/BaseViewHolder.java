/*
 * RecyclerView holder base that binds ButterKnife-annotated fields to itemView in its constructor,
 * before any subclass constructor body runs.
 */
package app.base.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
