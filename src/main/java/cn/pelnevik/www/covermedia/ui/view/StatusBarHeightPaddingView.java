/*
 * Reads the system status_bar_height dimension, using zero below KitKat or when immersive status
 * bars are off. With attribute mode 0 the view is exactly that tall; with mode 1 the height
 * becomes top padding and the view measures normally. Any other mode value only gets the normal
 * measure pass.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bingtuan.android.app.R;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

public class StatusBarHeightPaddingView extends RelativeLayout {

    private int statusBarHeight;
    private int mode;

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // getIdentifier returns 0 when the dimension is missing, so statusBarHeight keeps its
        // field default of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }
        // This check runs after the version check and forces 0 regardless of the dimension.
        if(!StatusBarUtils.isImmersiveStatusBarEnabled()){
            statusBarHeight = 0;
        }
        if (attrs != null) {
            // Reads index 0 of styleable B2, defaulting to 0. Without attrs, mode stays 0.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.B2);
            mode = attributes.getInt(0, 0);
            attributes.recycle();
        }
        if (mode == 1) {
            // Only the top padding is replaced; left, right and bottom keep their current values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, while height ignores heightMeasureSpec and the
        // children. A status bar height of 72 px gives a view 72 px tall.
        if (mode == 0) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
