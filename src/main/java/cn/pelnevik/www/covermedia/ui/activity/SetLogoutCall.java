/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.logout_aroundBody10 and returns null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLogoutCall extends AroundClosure {
    public SetLogoutCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.logout_aroundBody10((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
