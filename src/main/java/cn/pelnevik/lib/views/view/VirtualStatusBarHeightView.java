/*
 * Extends StatusBarHeightView and replaces initStatusBarHeight with the same steps. It takes the
 * platform status-bar height, sets it to 0 below KitKat or without translucent status-bar support,
 * and reads the mode from the statusBarHeightView attributes. In mode 1 it applies the height as a
 * minimum height. Measuring is inherited, so mode 0 still fixes the height to the status-bar
 * value.
 */
package cn.pelnevik.lib.views.view;


import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.StyleableIds;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

/**
 * 虚拟状态栏高度
 */
public class VirtualStatusBarHeightView extends StatusBarHeightView {

    public VirtualStatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This runs from the parent constructor, before this class's constructor body, and writes only
     * the inherited protected fields.
     */
    @Override
    protected void initStatusBarHeight(AttributeSet attrs) {
        int resId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resId);
            }
        } else {
            statusBarHeight = 0;
        }
        if (!StatusBarUtils.supportsTranslucentStatusBar()) {
            statusBarHeight = 0;
        }
        if (attrs != null){
            TypedArray attrsArray = getContext().obtainStyledAttributes(attrs,StyleableIds.statusBarHeightView);
            layoutMode = attrsArray.getInt(StyleableIds.statusBarHeightViewMode,0); //默认 0 mode
            attrsArray.recycle();
        }
        if (layoutMode == 1){
            setMinimumHeight(statusBarHeight);
        }
    }
}
