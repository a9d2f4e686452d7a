/*
 * Abstract base for list holders bound to items of type T: it keeps a plain reference to the
 * adapter that created it, and each subclass must bind one item together with its position.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTypedViewHolder<T> extends ButterKnifeViewHolder {
    RecyclerView.Adapter adapter;

    public BaseTypedViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public abstract void bindData(Context context, T item, int position);
}
