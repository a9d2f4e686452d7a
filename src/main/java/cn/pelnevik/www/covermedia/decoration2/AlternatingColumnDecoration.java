/*
 * Splits a two-column list by adapter-position parity so the two 2.5dp insets meet as one 5dp gap
 * between columns, and gives every item a 5dp gap below.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.DensityUtils2;

/**
 *
 * 两列分隔线
 */

public class AlternatingColumnDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        // An unbound view reports NO_POSITION (-1), and -1 % 2 is -1, so it takes the odd branch.
        if (childPosition % 2 == 0) {
            //偶数
            outRect.right = (int) DensityUtils2.dpToPx(2.5f);
        } else {
            //奇数
            outRect.left = (int) DensityUtils2.dpToPx(2.5f);
        }
        outRect.bottom = (int) DensityUtils2.dpToPx(5f);
    }
}
