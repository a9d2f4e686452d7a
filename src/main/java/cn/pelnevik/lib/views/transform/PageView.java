/*
 * Plain FrameLayout subclass with no behaviour of its own; it offers only the code and
 * XML-inflation constructors.
 */
package cn.pelnevik.lib.views.transform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that a PageTransformer animates (moves, scales and fades).
 */
public class PageView extends FrameLayout {

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
