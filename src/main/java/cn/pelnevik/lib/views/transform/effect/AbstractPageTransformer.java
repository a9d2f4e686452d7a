/*
 * Gives page transformers Rebound springs set from Origami tension and friction values, and a
 * helper that maps a value linearly from 0..1 onto another range.
 */
package cn.pelnevik.lib.views.transform.effect;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

import cn.pelnevik.lib.views.transform.PageTransformer;

public abstract class AbstractPageTransformer implements PageTransformer {
    /**
     * Each transformer instance owns its own spring system.
     */
    protected SpringSystem controller = SpringSystem.create();

    //创建一个按张力和摩擦力配置的弹簧动画
    public Spring createTween(double x, double y) {
        return controller.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(x, y));
    }

    //把x从0~1映射到from~to之间
    protected float interpolate(float x, float from, float to) {
        // Example: x 0.25 with from 0 and to 200 gives 50; x outside 0..1 maps outside the range.
        return (float) ( SpringUtil.mapValueFromRangeToRange(x,0,1, from, to));
    }

}
