package cn.pelnevik.www.covermedia.ui.fragment;

import f.a.a.a.a;

public class ChannelFragmentAdvice3 extends a {

    /**
     * Holds the arguments for one around-advice call of ChannelFragment so the body runs later
     * through c.
     */
    public ChannelFragmentAdvice3(Object[] obj) {
        super(obj);
    }

    @Override
    public Object c(Object[] obj) {
        ChannelFragment.aroundBody3((ChannelFragment) a[0], (org.aspectj.lang.a) a[1]);
        return null;
    }
}
