// Stand-in for ConvenientBanner 2.0.x (com.bigkoo:convenientbanner, not served): a small working
// replacement, a paging banner over a ViewPager with optional looping, auto-turning and page dots.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one page's view and fills it with the page's data. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
