package cn.pelnevik.www.covermedia.ui.fragment;

import f.a.a.a.a;

public class SetFragmentAdvice9 extends a {

    /**
     * Holds the arguments for one around-advice call so the body can run later through c.
     */
    public SetFragmentAdvice9(Object[] obj) {
        super(obj);
    }

    @Override
    public Object c(Object[] obj) {
        SetFragment.aroundBody9((SetFragment) a[0], (org.aspectj.lang.a) a[1]);
        return null;
    }
}
