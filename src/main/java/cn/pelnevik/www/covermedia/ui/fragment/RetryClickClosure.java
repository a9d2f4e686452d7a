/*
 * An AspectJ AroundClosure whose run ignores its arguments and calls
 * NewsClueIntroduceFragment$2$1.retryRefresh with state[0], the clicked View in state[1] and the
 * join point in state[2].
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetryClickClosure extends AroundClosure {
    public RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        NewsClueIntroduceFragment$2$1.retryRefresh((NewsClueIntroduceFragment$2$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
