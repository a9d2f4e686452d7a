/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.onCommentClick_aroundBody12, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCommentClickCall extends AroundClosure {
    public SetCommentClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.onCommentClick_aroundBody12((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
