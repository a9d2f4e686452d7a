/*
 * Closure for around advice on the info view holder's menu action: run ignores its argument,
 * passes the stored state (holder, view, join point) to handleOpMenu, and returns null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class PublishCenterInfoActionAdvice extends AroundClosure {

    public PublishCenterInfoActionAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PublishCenterInfoAdapter.PublishCenterInfoViewHolder.handleOpMenu((PublishCenterInfoAdapter.PublishCenterInfoViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
