/*
 * An AspectJ around-closure whose run passes its captured SetActivity and JoinPoint to
 * SetActivity.goPersonalRecommend_aroundBody2, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPersonalRecommendCall extends AroundClosure {
    public SetPersonalRecommendCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetActivity.goPersonalRecommend_aroundBody2((SetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
