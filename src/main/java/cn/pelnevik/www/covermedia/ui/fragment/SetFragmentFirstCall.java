/*
 * AspectJ around-closure whose run ignores its arguments and calls SetFragment.goVelsaTorAndClear
 * with the stored fragment and join point, returning null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class SetFragmentFirstCall extends AroundClosure {


    public SetFragmentFirstCall(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        SetFragment.goVelsaTorAndClear((SetFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;

    }
}
