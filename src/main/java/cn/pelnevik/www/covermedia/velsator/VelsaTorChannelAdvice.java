/*
 * Wraps VelsaTorChannelFragment.initAdapter as an AspectJ around closure: run ignores args, passes
 * the stored fragment (state[0]) and JoinPoint (state[1]), and returns null.
 */
package cn.pelnevik.www.covermedia.velsator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VelsaTorChannelAdvice extends AroundClosure {
    public VelsaTorChannelAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VelsaTorChannelFragment.initAdapter((VelsaTorChannelFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
