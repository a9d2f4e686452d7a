/*
 * Each row of this outer list is a list of CircleItemEntity, shown as a nested grid. The grid uses
 * a CommunityHomepageCircleItemAdapter and a FullyGridLayoutManager with this adapter's span
 * count. The nested RecyclerView is set up only the first time its holder is bound, and later
 * binds just swap the data. Tapping a circle opens it by id through the CircleNavigator service.
 */
package cn.pelnevik.www.covermedia.community.home.circle;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.module.base.service.registry.CustomDataRegistry;
import app.circle.module.CircleNavigator;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHeaderFooterAdapter;

import com.bingtuan.android.app.R;

import java.util.List;

public class CircleRowAdapter extends BaseHeaderFooterAdapter<List<CircleItemEntity>, BaseHeaderFooterAdapter.BaseViewHolder2<List<CircleItemEntity>>> {

    /**
     * Column count of every nested grid, fixed when the adapter is constructed.
     */
    private final int spanCount;

    public CircleRowAdapter(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    public void bindData(BaseViewHolder2<List<CircleItemEntity>> holder, final List<CircleItemEntity> circleHistoryEntities, int position) {
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        CommunityHomepageCircleItemAdapter adapter = (CommunityHomepageCircleItemAdapter) recyclerView.getAdapter();
        // A null adapter means this item view has never been bound. Recycled holders keep their
        // adapter and skip this setup.
        if (adapter == null) {
            // 设置固定大小
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the outer list does the scrolling, and the grid
            // manager also refuses vertical scrolling.
            recyclerView.setNestedScrollingEnabled(false);

            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), spanCount);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CommunityHomepageCircleItemAdapter(getContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((view, position1, data, holder1) ->
                    CustomDataRegistry.getService(CircleNavigator.class)
                            .openCircle(holder1.getContext(), data.getId()));
        }
        adapter.refreshDataList(circleHistoryEntities);
    }

    @Override
    public BaseHeaderFooterAdapter.BaseViewHolder2<List<CircleItemEntity>> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder2<>(inflater.inflate(R.layout.community_homepage_circle_header_view_item, parent, false));
    }

}
