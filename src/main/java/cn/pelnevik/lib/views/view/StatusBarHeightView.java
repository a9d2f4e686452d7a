/*
 * A RelativeLayout sized from the system status-bar height. That height comes from the platform
 * dimen status_bar_height and is set to 0 below KitKat or when
 * StatusBarUtils.supportsTranslucentStatusBar is false. Mode 0, the default, fixes the measured
 * height to it. Mode 1 makes it a minimum height, so content can make the view taller.
 * initStatusBarHeight is protected and called from the constructor, so a subclass can replace it
 * and set the protected fields itself.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.pelnevik.lib.views.StyleableIds;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

public class StatusBarHeightView extends RelativeLayout {

    protected int statusBarHeight;
    protected int layoutMode;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStatusBarHeight(attrs);
    }

    protected void initStatusBarHeight(AttributeSet attrs) {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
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
        // Without attrs, layoutMode keeps its field default of 0.
        if (attrs != null){
            TypedArray attrsArray = getContext().obtainStyledAttributes(attrs,StyleableIds.statusBarHeightView);
            layoutMode = attrsArray.getInt(StyleableIds.statusBarHeightViewMode,0); //默认 0 mode
            attrsArray.recycle();
        }
        if (layoutMode == 1){
            // In mode 1 the height acts as a floor for normal measuring. For example, with a 63 px
            // status bar and 100 px of content, the view is 100 px tall.
            setMinimumHeight(statusBarHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutMode == 0){
            // Width follows the spec, and height is always statusBarHeight, which becomes 0 on
            // unsupported devices.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
