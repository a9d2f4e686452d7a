// Stand-in for androidx.percentlayout (not served). The app uses these as plain containers and sets no
// percent sizes, so a RelativeLayout does the work.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Unlike androidx's PercentRelativeLayout, this stub ignores percent attributes on children; they
 * lay out as in a plain RelativeLayout.
 */
public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
