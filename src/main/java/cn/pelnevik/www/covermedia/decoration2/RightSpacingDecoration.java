/*
 * Adds the share_logo_padding gap to the right of every item except the adapter's last one.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bingtuan.android.app.R;

public class RightSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public RightSpacingDecoration(Context context) {
        spacing = (int) context.getResources().getDimension(R.dimen.share_logo_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An adapter must be set. An unbound view (-1) gets the gap unless the adapter is empty.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }
}
