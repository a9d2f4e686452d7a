/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.onServiceClicked_aroundBody14, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetServiceClickCall extends AroundClosure {
    public SetServiceClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.onServiceClicked_aroundBody14((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
