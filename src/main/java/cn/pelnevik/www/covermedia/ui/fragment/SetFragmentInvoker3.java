package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Forwards a join point to SetFragment.goProfileIfLoggedIn.
 */
public class SetFragmentInvoker3 extends org.aspectj.runtime.internal.AroundClosure {
    public SetFragmentInvoker3(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        // state[0] holds the fragment and state[1] the join point.
        SetFragment.goProfileIfLoggedIn((SetFragment)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
