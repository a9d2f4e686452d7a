/*
 * AroundClosure whose run unpacks the listener, view and join point stored by
 * HaotiManagerDispatchActivity$3.onClick and calls openVelsaTorManagementPage. It ignores its
 * argument and returns null.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.manager;

import android.view.View;

public class VelsaTorClickAspectHandler extends org.aspectj.runtime.internal.AroundClosure {
    public VelsaTorClickAspectHandler(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] _args) {
        Object[] state = this.state;
        HaotiManagerDispatchActivity$3.openVelsaTorManagementPage((HaotiManagerDispatchActivity$3) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
