/*
 * Sizes gaps and paints separators for a NewsDetailRecyclerViewAdapter list, driven by numeric
 * view-type codes. getItemOffsets gives each item a default vertical dividerPadding and horizontal
 * horizontalPadding, then trims or removes them for some types. drawDividers runs from onDraw over
 * the attached children. For each child it picks no line, a thin divider or a big divider, using
 * the night variants when ThemeUtils reports night mode. Both methods look at the next position's
 * type, so a run of 1005/1017 items gets thin lines inside it and one big line after it.
 */
package cn.pelnevik.www.covermedia.decoration2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.ui.adapter.NewsDetailRecyclerViewAdapter;

import com.bingtuan.android.app.R;

public class NewsDetailDecoration extends RecyclerView.ItemDecoration {


    /**
     * Held so night mode can be checked on every draw.
     */
    protected Context context;

    /**
     * 分割线的顶部和底部padding间距
     */
    protected int dividerPadding;

    /**
     * 水平方向的padding间距 - 可选
     */
    protected int horizontalPadding;

    /**
     * Each drawable is one shared instance; it is re-bounded right before each draw, so a draw
     * always uses the bounds just set.
     */
    protected final Drawable divider, bigDivider, nightDivider, bigNightDivider;

    public NewsDetailDecoration(Context context) {
        // Falls back to the news_detail_padding_horizontal dimension as the horizontal padding.
        this(context,
                context.getResources().getDimension(R.dimen.news_detail_padding_horizontal));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public NewsDetailDecoration(Context context, float horizontalPadding) {
        this.context = context;
        dividerPadding = (int) context.getResources().getDimension(R.dimen.news_detail_divider_vertical);
        // A pixel value; the fraction is truncated.
        this.horizontalPadding = (int) horizontalPadding;
        divider = context.getResources().getDrawable(R.drawable.divider);
        bigDivider = context.getResources().getDrawable(R.drawable.big_divider);
        nightDivider = context.getResources().getDrawable(R.drawable.divider_night);
        bigNightDivider = context.getResources().getDrawable(R.drawable.big_divider_night);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items in any other adapter keep whatever offsets they already had.
        if (!(parent.getAdapter() instanceof NewsDetailRecyclerViewAdapter)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        ((NewsDetailRecyclerViewAdapter) parent.getAdapter()).isNormalArticle();
        // An unbound view (NO_POSITION) leaves outRect untouched.
        if (position < 0)
            return;

        // -1 is kept for the last item and matches none of the cases below.
        int nextViewType = -1;
        if (position + 1 < parent.getAdapter().getItemCount())
            nextViewType = parent.getAdapter().getItemViewType(position + 1);
        //默认的上下左右间距
        outRect.top = dividerPadding;
        outRect.bottom = dividerPadding;
        outRect.left = outRect.right = horizontalPadding;
        // Types not listed keep the default padding on all four sides.
        switch (viewType){
            case 1000:
            // 1000 and 1020 keep only the horizontal padding.
            case 1020:
                //取消默认的上下间距
                outRect.top = 0;
                outRect.bottom = 0;
                break;
            case 1005:
            // Example: types 1005, 1017, 1005, 1000. The first two get bottom 0, and the third
            // gets dividerPadding, which is where drawDividers centres the big line. Their sides
            // use dividerPadding instead of horizontalPadding.
            case 1017:
                //如果下一个也是同类型，则去掉间隔
                if (nextViewType == 1005 ||
                        nextViewType == 1017) {
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {
                    outRect.top = 0;
                    outRect.bottom = dividerPadding;
                }
                outRect.right = dividerPadding;
                outRect.left = dividerPadding;
                break;
            case 1014:
            // 1014 and 1015 keep the horizontal padding but reserve only a 1 px bottom gap.
            case 1015:
                outRect.top = 0;
                outRect.bottom = 1;
                break;
            case 1016:
            case 1018:
            // These types run edge to edge, separated only by one pixel.
            case 1022:
                outRect.top = 0;
                outRect.bottom = 1; //一个像素的间距
                outRect.left = 0;
                outRect.right = 0;
                break;
        }
    }

    /**
     * Paints into the gaps reserved by getItemOffsets and expects the adapter to be a
     * NewsDetailRecyclerViewAdapter.
     */
    protected void drawDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // This is a return, not a continue, so one out-of-range child stops drawing for all
            // later children.
            if (position < 0 || position >= parent.getAdapter().getItemCount()) {//根本不存在
                return;
            }
            int viewType = parent.getAdapter().getItemViewType(position);
            int nextViewType = -1;
            if (position + 1 < parent.getAdapter().getItemCount())
                nextViewType = parent.getAdapter().getItemViewType(position + 1);
            Drawable drawable;
            // Every case either continues without drawing or assigns drawable before break, so
            // drawable is always set when it is drawn.
            switch (viewType) {
                case 1000:
                case 1002:
                case 1004:
                case 1006:
                case 1012:
                case 1013:
                case 1014:
                case 1016:
                case 1018:
                case 1020:
                case 1022:
                    //无需分割线
                    continue;
                case 1005:
                case 1017:
                    if (nextViewType != 1005 && nextViewType != 1017) {
                        int left = view.getLeft() - horizontalPadding;
                        // The big line is centred dividerPadding below the child, at the bottom of
                        // its gap, and reaches horizontalPadding beyond the child on each side.
                        int top = view.getBottom() + dividerPadding - bigDivider.getIntrinsicHeight() / 2;
                        int right = view.getRight() + horizontalPadding;
                        int bottom = top + bigDivider.getIntrinsicHeight();
                        if (ThemeUtils.isNightMode(context)) {
                            bigNightDivider.setBounds(left, top, right, bottom);
                            drawable = bigNightDivider;
                        } else {
                            bigDivider.setBounds(left, top, right, bottom);
                            drawable = bigDivider;
                        }
                    } else {
                        //下一个也是同类型时，绘制细分隔线
                        int left2 = view.getLeft() + dividerPadding;
                        // Inside a run the bottom gap is 0, so the thin line is centred on the
                        // child's bottom edge and inset by dividerPadding on both sides.
                        int top2 = view.getBottom() - divider.getIntrinsicHeight()/2;
                        int right2 = view.getRight() - dividerPadding;
                        int bottom2 = top2 + divider.getIntrinsicHeight();
                        if (ThemeUtils.isNightMode(context)) {
                            nightDivider.setBounds(left2, top2, right2, bottom2);
                            drawable = nightDivider;
                        } else {
                            divider.setBounds(left2, top2, right2, bottom2);
                            drawable = divider;
                        }
                    }
                    break;
                case 1007://底部的分隔线需要加上指定的间距
                case 1015:
                    // No line when the next item is 1014 or 1015, because those already sit flush
                    // with a 1 px gap.
                    if (nextViewType == 1015 || nextViewType == 1014) {
                        continue;
                    }
                    int top1 =
                            view.getBottom() + (viewType == 1015 ? 0 : dividerPadding);
                    // The line starts horizontalPadding from the RecyclerView's own left edge and
                    // ends at the child's right edge.
                    int left1 = parent.getLeft() + horizontalPadding;
                    int right1 = view.getRight();
                    int bottom1 = top1 + divider.getIntrinsicHeight();
                    if (ThemeUtils.isNightMode(context)) {
                        nightDivider.setBounds(left1, top1, right1, bottom1);
                        drawable = nightDivider;
                    } else {
                        divider.setBounds(left1, top1, right1, bottom1);
                        drawable = divider;
                    }
                    break;
                case 1003:
                    // 1003 gets a thin line at the child's width only when followed by 1001 or
                    // 1006. Otherwise control falls through to the big line below.
                    if (nextViewType == 1001 || nextViewType == 1006) {
                        int left3 = view.getLeft();
                        int top3 = view.getBottom() + dividerPadding;
                        int right3 = view.getRight();
                        int bottom3 = top3 + divider.getIntrinsicHeight();
                        if (ThemeUtils.isNightMode(context)) {
                            nightDivider.setBounds(left3, top3, right3, bottom3);
                            drawable = nightDivider;
                        } else {
                            divider.setBounds(left3, top3, right3, bottom3);
                            drawable = divider;
                        }
                        break;
                    }
                    //否则和默认一样绘制大分隔线
                default: //默认绘制大分隔线
                    // Any other type gets the big line, placed as for the end of a 1005/1017 run.
                    int left5 = view.getLeft() - horizontalPadding;
                    int top5 = view.getBottom() + dividerPadding - bigDivider.getIntrinsicHeight() / 2;
                    int right5 = view.getRight() + horizontalPadding;
                    int bottom5 = top5 + bigDivider.getIntrinsicHeight();
                    if (ThemeUtils.isNightMode(context)) {
                        bigNightDivider.setBounds(left5, top5, right5, bottom5);
                        drawable = bigNightDivider;
                    } else {
                        bigDivider.setBounds(left5, top5, right5, bottom5);
                        drawable = bigDivider;
                    }
                    break;
            }
            //绘制分隔线
            drawable.draw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Painting in onDraw puts the lines beneath the item views.
        drawDividers(c, parent, state);
    }
}
