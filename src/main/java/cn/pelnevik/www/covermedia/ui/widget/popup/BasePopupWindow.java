/*
 * A PopupWindow that keeps its constructing Context for subclasses and adjusts placement by
 * platform level. From API 24 a one-argument drop-down is given a height reaching the display
 * bottom, and on API 24 alone a located popup is shown as a drop-down above the parent.
 */
package cn.pelnevik.www.covermedia.ui.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 实现在不同安卓版本的兼容，24以上版本需要设置高度
 */

public class BasePopupWindow extends PopupWindow {
    public Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is the space from the anchor's visible bottom to the display bottom, e.g.
            // display height 1920 and rect.bottom 400 give 1520.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;// get showing area height
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (Build.VERSION.SDK_INT == 24) {
            View popView = getContentView();
            popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            setBackgroundDrawable(new ColorDrawable(0));
            // The y offset is raised by the measured content height, e.g. y 0 with 200px content
            // gives -200, so the popup rises above the given point.
            showAsDropDown(parent, x, y - popView.getMeasuredHeight(), gravity);
        } else {
            super.showAtLocation(parent, gravity, x, y);
        }
    }
}
