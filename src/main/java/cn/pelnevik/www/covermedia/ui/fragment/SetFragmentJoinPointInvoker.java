package cn.pelnevik.www.covermedia.ui.fragment;

import f.a.a.a.a;

public class SetFragmentJoinPointInvoker extends a {
    public SetFragmentJoinPointInvoker(Object[] objs) {
        super(objs);
    }

    /**
     * Forwards the stored arguments to SetFragment.goMyIncome: element 0 is the fragment and
     * element 1 is the join point.
     */
    @Override
    public Object c(Object[] args) {
        SetFragment.goMyIncome((SetFragment)a[0],(org.aspectj.lang.a)a[1]);
        return null;
    }
}
