/*
 * Handles clicks on the logout view of HaotiManagerDispatchActivity by turning each click into an
 * AspectJ join point and handing it to SingleClickAspect, rather than logging out directly.
 * onClick packs the listener, the view and the join point into a LogoutClickAspectHandler closure.
 * performLogoutAction runs only when that closure's run is called. The static part describing
 * onClick is built once at class load and shared by every click.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.manager;

import android.view.View;

import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;

import app.module.base.service.registry.CustomDataRegistry;

class HaotiManagerDispatchActivity$1 implements View.OnClickListener {

    /**
     * The owning activity, passed to performLogout as its argument.
     */
    final HaotiManagerDispatchActivity activity;
    private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Runs at class load, so onClickStaticPart is already set when any onClick reads it.
        initStaticPart();
    }

    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HaotiManagerDispatchActivity.java", HaotiManagerDispatchActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.pelnevik.www.covermedia.ui.activity.haoti.manager.HaotiManagerDispatchActivity$1", "android.view.View", "v", "", "void"), 52);
    }

    HaotiManagerDispatchActivity$1(HaotiManagerDispatchActivity haotiManagerDispatchActivity) {
        this.activity = haotiManagerDispatchActivity;
    }

    /**
     * Holds the logout work itself. onClick never calls it directly; only
     * LogoutClickAspectHandler.run does.
     */
    static final void performLogoutAction(HaotiManagerDispatchActivity$1 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).performLogout(listener.activity);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // The order this, v, joinPoint must match the casts in LogoutClickAspectHandler.run. A
        // reordered array fails there with a ClassCastException.
        Object[] objArr = {this, v, joinPoint};
        // linkClosureAndJoinPoint returns the proceeding join point that the aspect receives.
        // Proceeding from it calls the closure's run, which is the only route to
        // performLogoutAction.
        aspectOf.aroundJoinPoint(new LogoutClickAspectHandler(objArr).linkClosureAndJoinPoint(69648));
    }
}
