package cn.pelnevik.www.covermedia.ui.fragment;

import f.a.a.a.a;

public class SetFragmentSecondCall extends a {
    public SetFragmentSecondCall(Object[] args) {
        super(args);
    }
    @Override
    public Object c(Object[] args) {
        // Same forwarding as the first call, but into goVelsaTorList.
        SetFragment.goVelsaTorList((SetFragment) a[0], (org.aspectj.lang.a) a[1]);
        return null;

    }
}
