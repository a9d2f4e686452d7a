package com.scwang.smart.refresh.horizontal;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

public class b_2 extends com.scwang.smart.refresh.layout.f.a {

    b_2(View content) {
        super(content);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener h(int Vx) {
        // A zero velocity, or a failed direction check, yields no listener.
        if (c != null && Vx != 0) {
            if (Vx < 0 && c_2.f(c)
                    || (Vx > 0 && c_2.e(c))) {
                // Seeds f so the first update scrolls by the animated value minus Vx.
                f = Vx;
                return this;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        try {
            if (c instanceof AbsListView) {
                com.scwang.smart.refresh.layout.e.b_2.j((AbsListView) c, value - f);
            } else {
                c.scrollBy(value - f, 0);
            }
        } catch (Throwable ignored) {
        }
        // Updated even when the scroll threw, so the next step applies only the new delta.
        f = value;
    }

}
