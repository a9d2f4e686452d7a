/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.switchNight_aroundBody4, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSwitchNightCall extends AroundClosure {
    public SetSwitchNightCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.switchNight_aroundBody4((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
