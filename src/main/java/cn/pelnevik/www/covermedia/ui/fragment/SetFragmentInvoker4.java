package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Forwards a join point to SetFragment.goScorePageAspect.
 */
public class SetFragmentInvoker4 extends f.a.a.a.a {
    public SetFragmentInvoker4(Object[] array) {
        super(array);
    }

    @Override
    public Object c(Object[] array) {
        // a[0] holds the fragment and a[1] the join point.
        SetFragment.goScorePageAspect((SetFragment)a[0], (org.aspectj.lang.a)a[1]);
        return null;
    }
}
