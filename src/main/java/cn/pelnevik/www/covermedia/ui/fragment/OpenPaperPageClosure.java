/*
 * An AspectJ AroundClosure whose run ignores its arguments and calls ChannelFragment.openPaperPage
 * with the fragment in state[0] and the join point in state[1].
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenPaperPageClosure extends AroundClosure {
    public OpenPaperPageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ChannelFragment.openPaperPage((ChannelFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
