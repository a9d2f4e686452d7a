/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.goAbout_aroundBody8 and returns null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAboutCall extends AroundClosure {
    public SetAboutCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.goAbout_aroundBody8((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
