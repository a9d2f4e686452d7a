/*
 * Wraps PublishVelsaTorChooseFragment.showCategoryPopupAdvice as an AspectJ around closure: run
 * ignores args, passes the stored fragment (state[0]) and JoinPoint (state[1]), and returns null.
 */
package cn.pelnevik.www.covermedia.velsator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishChooseAdvice2 extends AroundClosure {
    public PublishChooseAdvice2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishVelsaTorChooseFragment.showCategoryPopupAdvice((PublishVelsaTorChooseFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
