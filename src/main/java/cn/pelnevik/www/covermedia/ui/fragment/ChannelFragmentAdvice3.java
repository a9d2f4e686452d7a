package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class ChannelFragmentAdvice3 extends AroundClosure {

    /**
     * Holds the arguments for one around-advice call of ChannelFragment so the body runs later
     * through run.
     */
    public ChannelFragmentAdvice3(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) {
        ChannelFragment.aroundBody3((ChannelFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
