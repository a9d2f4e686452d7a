package cn.pelnevik.www.covermedia.ui.fragment.haoti.manager;

import android.view.View;

import f.a.a.a.a;

import org.aspectj.lang.JoinPoint;

public class PublishCenterClickInvoker extends a {
    public PublishCenterClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // The array must hold the fragment, the clicked view and the join point in that order, or
        // the casts fail.
        PublishCenterInfoFragment.handleViewClick(((PublishCenterInfoFragment) a[0]), ((View) a[1]), (JoinPoint) a[2]);
        return null;
    }
}
