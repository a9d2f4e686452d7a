/*
 * Provides a RecyclerView adapter base whose positions run as header rows, then data rows, then
 * footer rows. getItemCount adds the three counts, and getItemViewType marks each position 1, 2 or
 * 0. getItem shifts a position by the header count to reach dataList and returns null outside the
 * data range. onBindViewHolder passes that item, which can be null, to the subclass's bindData, or
 * to bindPayloads for partial updates. BaseViewHolder2 registers itself for click and long-click
 * on its root view and forwards them, with position and item, to the listeners the bound adapter
 * holds.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装包含HeaderView、FooterView的RecyclerView适配器
 */
public abstract class BaseHeaderFooterAdapter<T, VH extends BaseHeaderFooterAdapter.BaseViewHolder2<T>>
        extends RecyclerView.Adapter<VH> {

    protected Context context;
    /**
     * Holds only data rows, never header or footer rows; refreshDataList clears and refills this
     * same list instead of replacing it, so a reference from getDataList stays the live list.
     */
    protected List<T> dataList = new ArrayList<>();
    protected LayoutInflater inflater;
    protected OnItemClickListener<T, VH> onItemClickListener;
    protected OnItemLongClickListener<T, VH> onItemLongClickListener;

    public BaseHeaderFooterAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        // For example, 2 headers, 5 items and 1 footer give 8 positions: 0–1 are headers, 2–6 are
        // items and 7 is the footer.
        return dataList.size() + getHeaderCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // 1: header, 2: footer, 0: item
        if (position < getHeaderCount()) {
            return 1;
        }

        // Footer rows are the last getFooterCount positions; in the example of 8 positions with 1
        // footer, position 7 returns 2. Headers are checked first, so no position counts as both.
        if (position >= this.getItemCount() - getFooterCount()) {
            return 2;
        }

        return 0;
    }


    /**
     * 顶部item数，子类可覆盖
     *
     * @return 顶部item数
     */
    public int getHeaderCount() {
        return 0;
    }

    /**
     * 底部item数，子类可覆盖
     *
     * @return 底部item数
     */
    public int getFooterCount() {
        return 0;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        // With 2 headers, position 2 reads dataList[0]. Positions 0–1, positions past the data,
        // and NO_POSITION (-1) all return null.
        if (position - this.getHeaderCount() < 0
                || dataList.size() <= position - getHeaderCount()) {
            return null;
        }

        return dataList.get(position - this.getHeaderCount());
    }

    public int getDataCount() {
        return dataList.size();
    }

    /**
     * 绑定数据
     *
     * @param holder 对应的ViewHolder
     * @param item   对应的item数据
     */
    public abstract void bindData(VH holder, T item, int position);


    @Override
    public void onBindViewHolder(VH holder, int position) {
        // item is null for header and footer positions, so bindData must accept null and use
        // position to tell rows apart.
        T item = getItem(position);
        // 绑定数据
        bindData(holder, item, position);
    }


    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // The base implementation calls the two-argument onBindViewHolder, so bindData runs on
        // every bind, partial ones included, before bindPayloads adds its changes.
        super.onBindViewHolder(holder, position, payloads);
        T item = getItem(position);
        // 绑定数据
        bindPayloads(holder, item, position, payloads);
    }

    /**
     * 用来局部刷新的时候用的
     *
     * @param holder
     * @param item
     * @param position
     * @param payloads
     */
    public void bindPayloads(VH holder, T item, int position, List<Object> payloads) {

    }


    /**
     * 刷新数据
     *
     * @param datas
     */
    public void refreshDataList(List<? extends T> datas) {
        // Clearing first means a null argument leaves the list empty and is logged instead of
        // throwing.
        dataList.clear();
        if (datas != null) {
            dataList.addAll(datas);
        } else {
            LogUtils.d("BaseAdapterWithHF ---> refreshDatas(List<T> datas) has null parameter");
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T, VH> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 子视图点击事件接口
     *
     * @param <T>
     * @param <VH>
     */
    public interface OnItemClickListener<T, VH extends BaseViewHolder2<T>> {

        /**
         * 子视图点击事件回调
         *
         * @param v      点击的子view
         * @param p      点击的子view在适配器cards中的位置
         * @param t      item对应的数据
         * @param search 适配器实例
         */
        void onItemClick(View v, int p, T t, BaseHeaderFooterAdapter<T, VH> search);
    }

    /**
     * The adapter is used as a raw type, so the item cast to T is unchecked and listeners get
     * whatever getItem returns, including null for header and footer rows.
     */
    public static class BaseViewHolder2<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
    {

        public View rootView;


        public BaseViewHolder2(View itemView) {
            super(itemView);
            this.rootView = itemView;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            BaseHeaderFooterAdapter adapter = (BaseHeaderFooterAdapter) getBindingAdapter();

            if (adapter != null && adapter.onItemClickListener != null) {
                // This can be NO_POSITION (-1) while layout changes are pending, in which case
                // getItem yields null.
                int pos = getBindingAdapterPosition();
                // item 被点击的回调
                adapter.onItemClickListener
                        .onItemClick(
                                v,
                                pos,
                                (T) adapter.getItem(pos),
                                adapter
                        );
            }
        }

        @Override
        public boolean onLongClick(View v) {
            BaseHeaderFooterAdapter adapter = (BaseHeaderFooterAdapter) getBindingAdapter();
            if (adapter != null && adapter.onItemLongClickListener != null) {
                int pos = getBindingAdapterPosition();
                // item 被长按的回调
                adapter.onItemLongClickListener
                        .onItemLongClick(
                                v,
                                pos,
                                (T) adapter.getItem(pos),
                                adapter
                        );
            }
            // Returning true consumes the long press whether or not a listener ran, so no click
            // follows it.
            return true;
        }
    }


    public interface OnItemLongClickListener<T, VH extends BaseViewHolder2<T>> {
        void onItemLongClick(View v, int p, T t,
                             BaseHeaderFooterAdapter<T, VH> search);
    }
}
