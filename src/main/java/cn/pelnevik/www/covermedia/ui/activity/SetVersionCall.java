/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.version_aroundBody6 and returns null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetVersionCall extends AroundClosure {
    public SetVersionCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.version_aroundBody6((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
