/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.onBindHaotiClicked_aroundBody18, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBindHaotiClickCall extends AroundClosure {
    public SetBindHaotiClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.onBindHaotiClicked_aroundBody18((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
