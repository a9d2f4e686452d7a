/*
 * A RelativeLayout whose height or top padding follows the system status-bar height. The
 * constructor takes the height from the platform dimen status_bar_height, sets it to 0 below
 * KitKat or when StatusBarUtils.supportsTranslucentStatusBar is false, then reads the mode
 * attribute. In mode 0, the default, the view measures exactly to that height. In mode 1 it
 * measures normally and adds the height as top padding, unless the activity's root content view
 * already fits system windows.
 */
package cn.pelnevik.lib.views.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.pelnevik.lib.views.StyleableIds;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

public class StatusBarHeightPaddingView extends RelativeLayout {

    private int statusBarHeight;
    private int layoutMode;

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStatusBarHeight(attrs);
    }

    private void initStatusBarHeight(AttributeSet attrs) {
        // getIdentifier returns 0 when the dimen is not found, and the height then stays 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resId);
            }
        } else {
            statusBarHeight = 0;
        }
        // With the height at 0, a mode 0 view collapses to no height at all.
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
            boolean isChildViewFitsSytemWindow = false;
            if (getContext() instanceof Activity){
                ViewGroup activityViewContent = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
                if (activityViewContent.getChildCount() > 0){
                    // Child 0 of android.R.id.content is the root view set as the activity's
                    // content.
                    ViewGroup childView = (ViewGroup) activityViewContent.getChildAt(0);
                    if (childView != null){
                        //判断contentViews是否FitsSystemWindows
                        isChildViewFitsSytemWindow = childView.getFitsSystemWindows();
                    }
                }
            }
            // A root that fits system windows already gets the status-bar inset as padding, so
            // adding it here as well would double the gap. Only the top padding is replaced, and
            // the other sides are kept.
            if (!isChildViewFitsSytemWindow) setPadding(getPaddingLeft(),statusBarHeight,getPaddingRight(),getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed to statusBarHeight, for example 63 px, whatever the spec or children
        // ask for. Since super is not called, the children are not measured in this mode.
        if (layoutMode == 0){
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
