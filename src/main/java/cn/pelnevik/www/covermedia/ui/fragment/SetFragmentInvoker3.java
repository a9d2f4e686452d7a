package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Forwards a join point to SetFragment.goProfileIfLoggedIn.
 */
public class SetFragmentInvoker3 extends f.a.a.a.a {
    public SetFragmentInvoker3(Object[] array) {
        super(array);
    }

    @Override
    public Object c(Object[] array) {
        // a[0] holds the fragment and a[1] the join point.
        SetFragment.goProfileIfLoggedIn((SetFragment)a[0], (org.aspectj.lang.a)a[1]);
        return null;
    }
}
