package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class SetFragmentAdvice11 extends AroundClosure {

    /**
     * Holds the arguments for one around-advice call so the body can run later through run.
     */
    public SetFragmentAdvice11(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) {
        SetFragment.aroundBody11((SetFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
