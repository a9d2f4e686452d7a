/*
 * AspectJ around-closure whose run ignores its arguments. It calls
 * NoImageTopScrollerHolder.onClickAdvice with the holder, clicked view and join point kept in
 * state slots 0, 1 and 2, then returns null.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class NoImageTopScrollerInvoker extends AroundClosure {
    public NoImageTopScrollerInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoImageTopScrollerHolder.onClickAdvice((NoImageTopScrollerHolder) state[0],
                (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
