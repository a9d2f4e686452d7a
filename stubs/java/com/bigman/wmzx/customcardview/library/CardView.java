// Stand-in for customcardview (com.bigman.wmzx.customcardview.library, jcenter-era, not served), a
// CardView variant: a small working replacement built on androidx CardView (rounded, shadowed card
// with content padding).
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
