package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Forwards a join point to SetFragment.goMyPraise.
 */
public class SetFragmentInvoker1 extends f.a.a.a.a {
    public SetFragmentInvoker1(Object[] array) {
        super(array);
    }

    @Override
    public Object c(Object[] array) {
        // a[0] holds the fragment and a[1] the join point.
        SetFragment.goMyPraise((SetFragment)a[0], (org.aspectj.lang.a)a[1]);
        return null;
    }
}
