/*
 * Base ViewHolder for circle list rows. bind stores the row's entity and its adapter, routes
 * clicks on the whole row to onItemClick, and then asks the subclass to fill the views in
 * onBindData.
 */
package cn.pelnevik.module.community.circle.ui.holder.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.community.res.CircleIds;

import cn.pelnevik.lib.views.recyclerView.BaseRecyclerAdapter;
import cn.pelnevik.module.community.circle.entity.CircleListEntity;

import java.lang.ref.WeakReference;

/**
 * viewholder の基类
 */
public abstract class BaseCircleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Held weakly, so the holder does not keep the adapter alive. Code that uses it must allow for
     * a cleared reference, as updateDivider does.
     */
    protected WeakReference<BaseRecyclerAdapter<CircleListEntity>> adapterRef;
    protected CircleListEntity circleEntity;
    protected Context mContext;

    public BaseCircleViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    // 最后一项隐藏分割线
    protected void updateDividerVisibility(){
        if(adapterRef != null && adapterRef.get() != null){
            int pos=getAdapterPosition();
            // With 5 items, position 4 gives 4 >= 4, so it is the last row and its divider is
            // GONE. Position 3 keeps its divider VISIBLE.
            boolean isLast=(pos >= adapterRef.get().getDataList().size() - 1);
            itemView.findViewById(CircleIds.divider).setVisibility(isLast ?View.GONE: View.VISIBLE);
        }
    }

    public void onItemClick(){

    }

    public abstract void onBindData();

    /**
     * The entity and adapter are stored before onBindData runs, so subclasses can read
     * circleEntity and adapterRef there.
     */
    public void bind(CircleListEntity entity, BaseRecyclerAdapter<CircleListEntity> adapter) {
        circleEntity = entity;
        adapterRef = new WeakReference<>(adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        onBindData();
    }
}
