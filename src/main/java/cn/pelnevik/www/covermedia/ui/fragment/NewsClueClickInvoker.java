package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

/**
 * Forwards a click join point to the retry handler.
 */
public class NewsClueClickInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public NewsClueClickInvoker(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        // state[0] holds the handler, state[1] the clicked View and state[2] the join point.
        NewsClueIntroduceFragment$2$1.retryRefresh((NewsClueIntroduceFragment$2$1)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
