/*
 * GridView subclass that adds nothing and provides only the constructor used for XML inflation.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapGridView extends GridView {
    public WrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
