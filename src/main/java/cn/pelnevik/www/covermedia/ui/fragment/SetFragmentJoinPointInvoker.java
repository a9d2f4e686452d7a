/*
 * Adapts an AspectJ around-advice closure so that running it calls SetFragment.goMyIncome with the
 * fragment and join point held in its state array.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class SetFragmentJoinPointInvoker extends AroundClosure {
    public SetFragmentJoinPointInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        SetFragment.goMyIncome((SetFragment)state[0],(org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
