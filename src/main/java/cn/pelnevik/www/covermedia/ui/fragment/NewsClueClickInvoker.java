package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

/**
 * Forwards a click join point to the retry handler.
 */
public class NewsClueClickInvoker extends f.a.a.a.a {
    public NewsClueClickInvoker(Object[] array) {
        super(array);
    }

    @Override
    public Object c(Object[] array) {
        // a[0] holds the handler, a[1] the clicked View and a[2] the join point.
        NewsClueIntroduceFragment$2$1.retryRefresh((NewsClueIntroduceFragment$2$1)a[0], (View)a[1], (org.aspectj.lang.a)a[2]);
        return null;
    }
}
