/*
 * An AspectJ around-closure whose run passes its captured RetryClickListener, clicked View and
 * JoinPoint to RetryClickListener.dismissAndRetry.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsClueClickCall extends AroundClosure {
    public NewsClueClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state slots must hold listener, view and join point in that order, since each one is
        // cast by position.
        NewsClueDetailActivity.DetailCallback.RetryClickListener.dismissAndRetry((NewsClueDetailActivity.DetailCallback.RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
