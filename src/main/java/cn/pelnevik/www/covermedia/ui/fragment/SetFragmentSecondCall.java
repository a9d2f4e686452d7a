package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class SetFragmentSecondCall extends AroundClosure {
    public SetFragmentSecondCall(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        // Same forwarding as the first call, but into goVelsaTorList.
        SetFragment.goVelsaTorList((SetFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;

    }
}
