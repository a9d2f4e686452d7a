/*
 * Draws a row of small dots marking which page of a paged list is current. On each updateDots call
 * the row grows or shrinks to match the page count, and it is hidden when there are fewer than two
 * pages.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

public class CommunityHomeCircleIndicatorView extends LinearLayout {

    /**
     * Dots are 5dp square with half a dot of margin on each side, so neighbours sit one dot width
     * apart.
     */
    private final int dotSize = (int) DensityUtils2.dp2px(5.0F);

    public CommunityHomeCircleIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityHomeCircleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommunityHomeCircleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void addDot() {
        View dotView = new View(getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(dotSize, dotSize);
        params.leftMargin = dotSize / 2;
        params.rightMargin = dotSize / 2;
        addView(dotView, params);
        dotView.setBackgroundResource(R.drawable.ic_community_home_circle_indicator);
    }

    /**
     * Adds or removes dots from the front until exactly total remain, then marks only the child at
     * cur as selected. For total 3 and cur 1, three dots exist and the middle one is selected. A
     * cur outside 0 to total-1 leaves every dot unselected, and total 0 removes all of them.
     */
    public void updateDots(final int total, final int cur) {
        int childCount = getChildCount();
        if (childCount < total) {
            while(childCount < total) {
                addDot();
                ++childCount;
            }
        } else if (childCount > total) {
            while(childCount > total) {
                this.removeViewAt(0);
                --childCount;
            }
        }

        childCount = getChildCount();
        for(int index = 0; index < childCount; ++index) {
            View view = this.getChildAt(index);
            if (index == cur) {
                if (!view.isSelected()) {
                    view.setSelected(true);
                }
            } else {
                if (view.isSelected()) {
                    view.setSelected(false);
                }
            }
        }
        setVisibility(childCount <= 1 ? View.GONE : View.VISIBLE);
    }
}
