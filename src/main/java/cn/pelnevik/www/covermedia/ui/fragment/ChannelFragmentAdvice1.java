package cn.pelnevik.www.covermedia.ui.fragment;

import f.a.a.a.a;

public class ChannelFragmentAdvice1 extends a {

    /**
     * Holds the arguments for one around-advice call of ChannelFragment so the body runs later
     * through c.
     */
    public ChannelFragmentAdvice1(Object[] obj) {
        super(obj);
    }

    @Override
    public Object c(Object[] obj) {
        ChannelFragment.aroundBody1((ChannelFragment) a[0], (org.aspectj.lang.a) a[1]);
        return null;
    }
}
