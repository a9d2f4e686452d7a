/*
 * Feed row that shows a container's items in a horizontal RecyclerView that snaps one page at a
 * time. The constructor builds the inner list and its ContainerAdapter once; bindData then only
 * pushes the row's container data into that adapter.
 */
package cn.pelnevik.www.covermedia.community.container.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.community.container.adapter.ContainerAdapter;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration.SpaceItemDecoration;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;

import com.bingtuan.android.app.R;

public class ContainerHolder extends NewsListViewHolder {
    @BindView(R.id.container_list)
    public RecyclerView list;
    ContainerAdapter containerAdapter;

    public ContainerHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        // list must already be bound when super returns, or this line throws NullPointerException.
        list.setLayoutManager(linearLayoutManager);
        list.addItemDecoration(new SpaceItemDecoration(itemView.getContext()));
        new PagerSnapHelper().attachToRecyclerView(list);
        containerAdapter = new ContainerAdapter(list);
        list.setAdapter(containerAdapter);
        // The RecyclerView will not put this holder back into its pool for reuse, so the inner
        // list and adapter stay with this one row.
        setIsRecyclable(false);
    }

    @Override
    public void bindData(Context context, NewsListItemEntity viewModel, int position) {
        super.bindData(context, viewModel, position);
        containerAdapter.dataRefresh(viewModel.getContainer());

    }
}
