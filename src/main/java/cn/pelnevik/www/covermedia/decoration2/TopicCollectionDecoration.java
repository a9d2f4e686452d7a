/*
 * Adds the dp2 gap below items whose adapter-specific type is 0 or 2, except at the last position;
 * all other items get bottom 0.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.community.topic.list.TopicCollectionAdapter;

import com.bingtuan.android.app.R;

/**
 * 专题集合列表的间隔
 * 间隔为dimen中的 dp2 间隔
 *
 */
public class TopicCollectionDecoration extends RecyclerView.ItemDecoration {
    protected int spacing;

    public TopicCollectionDecoration(Context context) {
        spacing = (int) context.getResources().getDimension(R.dimen.dp2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The unchecked cast means this decoration works only with a TopicCollectionAdapter.
        TopicCollectionAdapter adapter = (TopicCollectionAdapter) parent.getAdapter();
        int pos = parent.getChildAdapterPosition(view);
        // Example: five items of types 0, 1, 2, 0, 2. Positions 0, 2 and 3 get the gap, 1 does not
        // match the types, and 4 is last.
        outRect.bottom = (parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1 &&
                (adapter.getMyItemViewType(pos) == 0 || adapter.getMyItemViewType(pos) ==
                        2)) ? spacing : 0;
    }
}
