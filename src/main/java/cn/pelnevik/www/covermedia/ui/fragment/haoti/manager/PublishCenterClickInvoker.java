/*
 * An AspectJ around-closure whose run method ignores its own arguments and forwards the fragment,
 * clicked view and join point captured in state to PublishCenterInfoFragment.handleViewClick.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.manager;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class PublishCenterClickInvoker extends AroundClosure {
    public PublishCenterClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PublishCenterInfoFragment.handleViewClick(((PublishCenterInfoFragment) state[0]), ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
