/*
 * Gives every item the same offset on all four sides from spacing, which is 0 unless a subclass
 * changes it. Only when the list's adapter is a ContainerAdapter, the first item's left offset and
 * the last item's right offset become endSpacing, which is 10dp.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.community.container.adapter.ContainerAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

/**
 * 距离修改
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

	protected  int spacing = 0;

    protected int endSpacing ;

    public SpaceItemDecoration(Context context){
        endSpacing = DensityUtils2.dp2px(context, 10F);
    }
	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.top = spacing;
		outRect.bottom = spacing;
		outRect.left = spacing;
		outRect.right = spacing;


        // Example with 5 items: position 0 gets the wider left edge and position 4 the wider right
        // edge. A single item gets both. A view with no adapter position returns -1 and matches
        // neither.
        if(parent.getAdapter() instanceof ContainerAdapter) {

            int position = parent.getChildAdapterPosition(view);
            if(position == 0) {
                outRect.left = endSpacing;
            }
            if(position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = endSpacing;
            }
        }
	}
	
}
