/*
 * Wraps PublishVelsaTorEditFragment.submit2 as an AspectJ around closure: run ignores args, passes
 * the stored fragment (state[0]) and JoinPoint (state[1]), and returns null.
 */
package cn.pelnevik.www.covermedia.velsator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishEditAdvice5 extends AroundClosure {
    public PublishEditAdvice5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishVelsaTorEditFragment.submit2((PublishVelsaTorEditFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
