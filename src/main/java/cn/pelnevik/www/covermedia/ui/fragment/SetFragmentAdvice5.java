package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class SetFragmentAdvice5 extends AroundClosure {

    /**
     * Holds the arguments for one around-advice call so the body can run later through run.
     */
    public SetFragmentAdvice5(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) {
        SetFragment.aroundBody5((SetFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
