/*
 * A NestedScrollView that scrolls to reveal a child only when that child is an EditText; for any
 * other child the request returns false.
 */
package cn.pelnevik.business.advise.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

public class InactiveNestedScrollView extends NestedScrollView {
    public InactiveNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // The && short-circuits, so super is never reached for children that are not EditText.
        return child instanceof EditText && super.requestChildRectangleOnScreen(child, rectangle, immediate);
    }
}
