/*
 * Handles clicks on the publish view of HaotiManagerDispatchActivity by routing each one through
 * SingleClickAspect as an AspectJ join point. onClick wraps the listener, the view and a join
 * point in a PublishClickAspectHandler. openPublishCenter, which starts PublishCenterActivity from
 * the owning activity, runs only when that closure is run. The static part is created once at
 * class load.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.manager;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.haoti.publish.PublishCenterActivity;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;

class HaotiManagerDispatchActivity$2 implements View.OnClickListener {

    /**
     * The owning activity, used as the Context for PublishCenterActivity.invoke.
     */
    final HaotiManagerDispatchActivity activity;
    private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Initialising at class load guarantees onClickStaticPart is non-null before the first
        // click.
        initStaticPart();
    }

    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HaotiManagerDispatchActivity.java", HaotiManagerDispatchActivity$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.pelnevik.www.covermedia.ui.activity.haoti.manager.HaotiManagerDispatchActivity$2", "android.view.View", "v", "", "void"), 60);
    }

    HaotiManagerDispatchActivity$2(HaotiManagerDispatchActivity haotiManagerDispatchActivity) {
        this.activity = haotiManagerDispatchActivity;
    }

    /**
     * Opens the publish centre from the owning activity. It is reached only through
     * PublishClickAspectHandler.run.
     */
    static final void openPublishCenter(HaotiManagerDispatchActivity$2 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        PublishCenterActivity.invoke(listener.activity);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // A new join point is built per click, with this as both the executing object and the
        // target, and v as the only argument.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        // The order this, v, joinPoint must match the casts in PublishClickAspectHandler.run. A
        // reordered array fails there with a ClassCastException.
        Object[] objArr = {this, v, joinPoint};
        aspectOf.aroundJoinPoint(new PublishClickAspectHandler(objArr).linkClosureAndJoinPoint(69648));
    }
}
