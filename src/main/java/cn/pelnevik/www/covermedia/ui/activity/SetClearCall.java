/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.clear_aroundBody0 and returns null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClearCall extends AroundClosure {
    public SetClearCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.clear_aroundBody0((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
