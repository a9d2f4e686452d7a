package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import f.a.a.a.a;

/**
 * Carries the arguments for the NoImageTopScrollerHolder click handler and passes them on in a
 * fixed order.
 */
public class NoImageTopScrollerInvoker extends a {
    public NoImageTopScrollerInvoker(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object c(Object[] paramArgs) {
        // The order is holder, clicked view, then join point; it must match the order used when
        // the array was filled.
        Object[] state = a;
        NoImageTopScrollerHolder.onClickAdvice((NoImageTopScrollerHolder) state[0],
                (View) state[1], (org.aspectj.lang.a) state[2]);
        return null;
    }
}
