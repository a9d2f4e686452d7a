package cn.pelnevik.www.covermedia.ui.fragment;

import f.a.a.a.a;

public class SetFragmentFirstCall extends a {


    public SetFragmentFirstCall(Object[] args) {
        super(args);
    }
    @Override
    public Object c(Object[] args) {
        // Forwards the stored arguments: element 0 is the SetFragment, element 1 the join point.
        SetFragment.goVelsaTorAndClear((SetFragment) a[0], (org.aspectj.lang.a) a[1]);
        return null;

    }
}
