/*
 * Click listener for the splash advertisement's action view. Each click is wrapped in an AspectJ
 * join point and handed to SingleClickAspect's around advice, along with the listener, the view
 * and that join point. handleAdClick opens the ad's link through the owning activity and then
 * records a click event carrying the ad's id.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

class FlashActivity$7 implements View.OnClickListener {
    /**
     * Built once in the static initializer, so every click reuses the same static part and only
     * the dynamic join point is new per click.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FlashActivity activity;
    final NewAdEntity entity;

    static {
        initJoinPoints();
    }

    /**
     * Holds the activity and the ad it was attached for, so handleAdClick can reach both.
     */
    FlashActivity$7(FlashActivity activity, NewAdEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        // The array holds the listener, the view and the join point, the same three values
        // handleAdClick takes as parameters.
        Object[] args = new Object[]{this, view, joinPoint};
        singleClickAspect.aroundJoinPoint(new FlashClickCall(args).linkClosureAndJoinPoint(69648));
    }

    static final void handleAdClick(FlashActivity$7 clickListener, View view, JoinPoint joinPoint) {
        // Navigation runs before the click is recorded; goLink returns early when the ad has no
        // advert URL, but the event below is still recorded.
        clickListener.activity.goLink(clickListener.entity);
        Map<String, Object> params = new HashMap<>();
        params.put("adId", clickListener.entity.getId());
        CoverRecord.add(
                NewRecordManager.Action.CLICK_SPLASH_ACTIVITY_ADVERTISEMENT.value,
                NewRecordManager.Where.APP.value,
                params
        );
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FlashActivity.java", FlashActivity$7.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.pelnevik.www.covermedia.ui.activity.FlashActivity$7", "android.view.View", "v", "", "void"), 836);
    }
}
