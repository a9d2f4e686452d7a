/*
 * Fixes the generic recycler adapter's item type to CircleListEntity and leaves child-attach
 * events with no handling, so subclasses supply only holder creation and binding.
 */
package app.circle.adapter.base;

import android.view.View;

import cn.pelnevik.lib.views.recyclerView.SuperRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.module.community.circle.entity.CircleListEntity;

public abstract class CircleBaseAdapter extends SuperRecyclerAdapter<CircleListEntity> {
    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    public CircleBaseAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }
}
