package cn.pelnevik.www.covermedia.ui.fragment;

import f.a.a.a.a;

public class SetFragmentAdvice3 extends a {

    /**
     * Holds the arguments for one around-advice call so the body can run later through c.
     */
    public SetFragmentAdvice3(Object[] obj) {
        super(obj);
    }

    @Override
    public Object c(Object[] obj) {
        SetFragment.aroundBody3((SetFragment) a[0], (org.aspectj.lang.a) a[1]);
        return null;
    }
}
