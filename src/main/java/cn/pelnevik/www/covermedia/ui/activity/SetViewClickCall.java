/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.onViewClicked_aroundBody16, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetViewClickCall extends AroundClosure {
    public SetViewClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.onViewClicked_aroundBody16((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
