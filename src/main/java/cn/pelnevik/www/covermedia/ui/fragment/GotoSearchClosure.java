/*
 * An AspectJ AroundClosure whose run ignores its arguments and calls
 * ChannelFragment.startSearchActivity with the fragment in state[0] and the join point in
 * state[1].
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GotoSearchClosure extends AroundClosure {
    public GotoSearchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ChannelFragment.startSearchActivity((ChannelFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
