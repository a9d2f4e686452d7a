/*
 * An AspectJ AroundClosure whose run ignores its arguments and calls SetFragment.goUserHomePage
 * with the SetFragment and JoinPoint kept in its state.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SetFragmentInvoker extends AroundClosure {
    public SetFragmentInvoker(Object[] state) {

        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] arrayOfObject = this.state;
        SetFragment.goUserHomePage((SetFragment) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
        return null;
    }
}
