package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class ChannelFragmentAdvice2 extends AroundClosure {

    /**
     * Holds the arguments for one around-advice call of ChannelFragment so the body runs later
     * through run.
     */
    public ChannelFragmentAdvice2(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) {
        ChannelFragment.aroundBody2((ChannelFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
