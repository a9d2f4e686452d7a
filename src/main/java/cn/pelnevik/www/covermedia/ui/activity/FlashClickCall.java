/*
 * An AspectJ around-closure that, when run, passes its captured FlashActivity$7, clicked View and
 * JoinPoint to FlashActivity$7.handleAdClick and returns null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlashClickCall extends AroundClosure {
    public FlashClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args array is ignored. The state order must be receiver, view, join point, or a cast
        // throws ClassCastException.
        FlashActivity$7.handleAdClick((FlashActivity$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
