/*
 * Wraps an AspectJ around-advice continuation: run ignores its arguments, calls
 * FollowReporterHolder.openReporterHome with the holder and join point held in state slots 0 and
 * 1, and returns null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class FollowReporterProceed extends AroundClosure {
    public FollowReporterProceed(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyFollowRecyclerAdapter.FollowReporterHolder.openReporterHome((MyFollowRecyclerAdapter.FollowReporterHolder)state[0],(JoinPoint) state[1]);
        return null;
    }
}
