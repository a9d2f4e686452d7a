package cn.pelnevik.www.covermedia.ui.activity.haoti.manager;

import android.view.View;

import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.www.covermedia.util.aop.SingleClick;
import cn.pelnevik.www.covermedia.util.aop.SingleClickAspect;

import common.app.base.framework.registry.CustomDataRegistry;

class HaotiManagerDispatchActivity$1 implements View.OnClickListener {

    final HaotiManagerDispatchActivity activity;
    private static org.aspectj.lang.a.a_2 onClickStaticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        f.a.a.b.b_2 factory = new f.a.a.b.b_2("HaotiManagerDispatchActivity.java", HaotiManagerDispatchActivity$1.class);
        // These string literals repeat this class name and the onClick(View) signature, and they
        // do not follow a rename.
        onClickStaticPart = factory.g("method-execution", factory.f("1", "onClick", "cn.pelnevik.www.covermedia.ui.activity.haoti.manager.HaotiManagerDispatchActivity$1", "android.view.View", "v", "", "void"), 52);
    }

    HaotiManagerDispatchActivity$1(HaotiManagerDispatchActivity haotiManagerDispatchActivity) {
        this.activity = haotiManagerDispatchActivity;
    }

    /**
     * Holds the logout work itself. onClick never calls it directly; only
     * LogoutClickAspectHandler.c does.
     */
    static final void performLogoutAction(HaotiManagerDispatchActivity$1 listener, View v, org.aspectj.lang.a joinPoint) {
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).performLogout(listener.activity);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        org.aspectj.lang.a joinPoint = f.a.a.b.b_2.c(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // The order this, v, joinPoint must match the casts in LogoutClickAspectHandler.c. A
        // reordered array fails there with a ClassCastException.
        Object[] objArr = {this, v, joinPoint};
        aspectOf.aroundJoinPoint(new LogoutClickAspectHandler(objArr).b(69648));
    }
}
