// Stand-in for SmartRefreshHorizontal (io.github.scwang90:refresh-layout-horizontal, not served): the real
// one turns SmartRefreshLayout sideways for horizontal lists. This replacement is the served
// SmartRefreshLayout itself, so refresh and load-more work, pulled vertically.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
