/*
 * Keeps the parent's top-gap sizing and drawing but replaces its selection rule. With a
 * BaseSuperRecyclerViewAdapter, every bound item except position 0 gets divider type 1, whatever
 * its view type or data.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;

/**
 * 跳过第一个数据的间隔设置，该绘制控制器
 *
 */
public class FirstItemSkipDecoration extends SectionDividerDecoration2 {
    public FirstItemSkipDecoration(Context context) {
        super(context);
    }

    @Override
    protected int getDividerType(RecyclerView parent, View view) {
        if (!(parent.getAdapter() instanceof BaseSuperRecyclerViewAdapter))
            return 0;
        BaseSuperRecyclerViewAdapter adapter
                = (BaseSuperRecyclerViewAdapter) parent.getAdapter();
        //对应的index
        int pos = parent.getChildAdapterPosition(view);
        //没有有效的位置
        if (pos == RecyclerView.NO_POSITION)
            return 0;
        // Returning 0 means no top offset and no drawn strip; 1 gives the parent's vertical
        // spacing.
        if (pos == 0)
            return 0;
        else
            return 1;
    }
}
