package cn.pelnevik.www.covermedia.ui.activity.haoti.manager;

import android.view.View;

import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;

import app.module.base.service.registry.CustomDataRegistry;

class HaotiManagerDispatchActivity$3 implements View.OnClickListener {

    final HaotiManagerDispatchActivity activity;
    private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HaotiManagerDispatchActivity.java", HaotiManagerDispatchActivity$3.class);
        // These string literals repeat this class name and the onClick(View) signature, and they
        // do not follow a rename.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.pelnevik.www.covermedia.ui.activity.haoti.manager.HaotiManagerDispatchActivity$3", "android.view.View", "v", "", "void"), 68);
    }

    HaotiManagerDispatchActivity$3(HaotiManagerDispatchActivity haotiManagerDispatchActivity) {
        this.activity = haotiManagerDispatchActivity;
    }

    /**
     * The ACloudHelperInvokeHandler is looked up in CustomDataRegistry on each click, not when the
     * listener is built. It is reached only through VelsaTorClickAspectHandler.run.
     */
    static final void openVelsaTorManagementPage(HaotiManagerDispatchActivity$3 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goVelsaTorManagementListPage(listener.activity);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // The order this, v, joinPoint must match the casts in VelsaTorClickAspectHandler.run. A
        // reordered array fails there with a ClassCastException.
        Object[] objArr = {this, v, joinPoint};
        aspectOf.aroundJoinPoint(new VelsaTorClickAspectHandler(objArr).linkClosureAndJoinPoint(69648));
    }
}
