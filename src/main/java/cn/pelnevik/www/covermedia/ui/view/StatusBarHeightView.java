/*
 * Reads the system status_bar_height dimension, using zero below KitKat or when immersive status
 * bars are off. With attribute mode 0 the view is exactly that tall; with mode 1 that height
 * becomes the view's minimum height and measuring is left to RelativeLayout.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.lib.views.view.StatusBarHeightPaddingView;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bingtuan.android.app.R;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

public class StatusBarHeightView extends RelativeLayout {

    private int statusBarHeight;
    private int mode;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // A 0 identifier means the dimension was not found, and statusBarHeight stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }
        // Runs after the version check, so disabled immersion always wins.
        if(!StatusBarUtils.isImmersiveStatusBarEnabled()){
            statusBarHeight = 0;
        }
        if (attrs != null) {
            // Index 0 of styleable B2 with a default of 0; with null attrs, mode stays 0.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.B2);
            mode = attributes.getInt(0, 0);
            attributes.recycle();
        }
        if (mode == 1) {
            // Sets the status bar height as the minimum height, leaving measurement to the normal
            // RelativeLayout pass.
            setMinimumHeight(statusBarHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 pins the height to statusBarHeight whatever the parent's spec or the children,
        // and takes the width from the spec.
        if (mode == 0) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
