/*
 * Wraps the click handler VelsaTorChooseHaotiPopupWindow$Adapter$1.onClick as an AspectJ around
 * closure: run ignores args, passes the stored listener (state[0]), the clicked View (state[1])
 * and the JoinPoint (state[2]), and returns null.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VelsaTorHaotiPopupAdvice extends AroundClosure {
    public VelsaTorHaotiPopupAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VelsaTorChooseHaotiPopupWindow$Adapter$1.onClick((VelsaTorChooseHaotiPopupWindow$Adapter$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
