/*
 * Factory contract that gives a layout id and creates the matching circle ViewHolder for a parent
 * ViewGroup.
 */
package cn.pelnevik.module.community.circle.ui.holder.base;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseCircleViewHolderBuilder{
    protected Context mContext;
    public BaseCircleViewHolderBuilder(Context context){
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract BaseCircleViewHolder buildCircleViewHolder(ViewGroup parent);

}
