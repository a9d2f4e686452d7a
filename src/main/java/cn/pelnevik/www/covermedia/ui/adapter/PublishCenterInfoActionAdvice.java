package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import f.a.a.a.a;

import org.aspectj.lang.JoinPoint;

/**
 * Runs PublishCenterInfoViewHolder.handleOpMenu with the holder, view and join point taken from
 * the stored arguments.
 */
public class PublishCenterInfoActionAdvice extends a {

    public PublishCenterInfoActionAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Reads the stored array a, not the args parameter; its order must be holder, view, join
        // point.
        PublishCenterInfoAdapter.PublishCenterInfoViewHolder.handleOpMenu((PublishCenterInfoAdapter.PublishCenterInfoViewHolder) a[0], (View) a[1], (JoinPoint) a[2]);
        return null;
    }
}
