/*
 * Nested scroll view that never scrolls itself to reveal a child that asks for a rectangle on
 * screen, such as a focused field, because the superclass handling is skipped for every child.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class InactiveNestedScrollView extends NestedScrollView {
    public InactiveNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Returns true only for CustomTextInputLayout children, reporting a scroll even though
        // none happens.
        return child instanceof CustomTextInputLayout;
    }
}
