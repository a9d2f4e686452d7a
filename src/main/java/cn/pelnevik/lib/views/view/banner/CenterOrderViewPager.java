/*
 * Reorders how a ViewPager draws its children so the child whose horizontal center is nearest the
 * pager's own center on screen is drawn last, on top of its neighbours. getChildDrawingOrder is
 * asked once per drawing position. At position 0, or whenever the cached count no longer matches
 * childCount, it measures every child's distance from the center. It keeps the sorted distance
 * list and a distance-to-index map in fields, so later positions of the same pass reuse them.
 */
package cn.pelnevik.lib.views.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;

public class CenterOrderViewPager extends ViewPager {
    /**
     * Distances of the current pass, sorted ascending once all children are measured.
     */
    private  ArrayList<Integer> distances = new ArrayList<>();
    /**
     * Maps each distance key back to the child index it was measured from.
     */
    private SparseArray<Integer> indexByDistance = new SparseArray<>();

    /**
     * Screen-space center: the left x reported by getLocationOnScreen plus half the view's width.
     */
    private int centerXOnScreen(View view) {
        int[] positions = new int[2];
        view.getLocationOnScreen(positions);
        return positions[0] + (view.getWidth() / 2);
    }
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {

        // Recomputes at the start of each drawing pass (i == 0) and also when the child count has
        // changed since the cache was built.
        if (i == 0 || indexByDistance.size() !=childCount) {
            distances.clear();
            indexByDistance.clear();
            int centerX = centerXOnScreen(this);
            for (int index = 0; index < childCount; index++) {
                int itemDistance = Math.abs(centerX - centerXOnScreen(getChildAt(index)));
                if (indexByDistance.get(itemDistance) != null) {
                    // Bumps a repeated distance by one so a second equidistant child does not
                    // overwrite the first in the map, e.g. two children both 300 px away are keyed
                    // 300 and 301.
                    itemDistance++;
                }
                distances.add(itemDistance);
                indexByDistance.append(itemDistance, index);
            }
            // Ascending order makes position 0 pick the last entry, the farthest child; e.g.
            // distances 0, 400, 401 draw 401, then 400, then the centered child 0 last.
            Collections.sort(distances);

        }

        // children closest to the center are drawn last
        return indexByDistance.get(distances.get(childCount - 1 - i));
    }

    protected CenterOrderViewPager() {
        super(null, null);
    }

    public CenterOrderViewPager(Context context) {
        super(context);
    }

    public CenterOrderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
