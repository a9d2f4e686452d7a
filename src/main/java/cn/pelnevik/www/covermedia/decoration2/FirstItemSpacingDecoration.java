/*
 * Adds a right gap after each item and also a left gap before position 0, so the first item is
 * inset from the start edge by the same dp13 amount.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bingtuan.android.app.R;

/**
 *
 * 首个多给一个间隔
 */

public class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {

    protected int spacing;

    public FirstItemSpacingDecoration(Context context) {
        spacing = (int) context.getResources().getDimension(R.dimen.dp13);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            // The chained assignment gives both sides the same value. An unbound view (-1) takes
            // the else branch.
            outRect.left = outRect.right = spacing;
        } else {
            outRect.right = spacing;
        }
    }
}
