/*
 * Contract for attaching skin data to a page, switching skins on or off and running actions
 * against the skin host view. The static helper below calls withSkinViewPage with the direct flag
 * filled in when a caller leaves it out.
 */
package cn.pelnevik.www.covermedia.skin.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * description : 通信调度
 */
public interface SkinPageController {

    /**
     * 附加皮肤
     */
    void attachSkin(boolean direct, SkinControllerData controllerData);
    /**
     * 设置皮肤开关
     */
    void setSkinEnabled(boolean enabled);
    /**
     * 判断是否有皮肤页面
     */
    boolean hasSkinPage(SkinHostView hostView);
    /**
     * 在皮肤页面上执行操作
     */
    void withSkinViewPage(boolean direct, Function1<? super SkinHostView, Unit> execute);
    /**
     * 返回皮肤名称
     */
    String getSkinName();
    /**
     * 查询是否被绑定
     */
    boolean isSkinAttached();
    /**
     * 返回皮肤宿主
     */
    SkinPageHost getSkinHost();

    final class DefaultImpls {
        /**
         * 默认参数调用：未指定时 direct 为 true
         */
        public static void withSkinViewPage(SkinPageController skinPageController, boolean execute, Function1 action, int i, Object obj) {
            // A non-null trailing argument is rejected with UnsupportedOperationException.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: withSkinViewPage");
            }
            // Bit 0 of i marks the flag as omitted: i = 1 forces the boolean named execute to
            // true, and i = 0 keeps the caller's value.
            if ((i & 1) != 0) {
                execute = true;
            }
            skinPageController.withSkinViewPage(execute, (Function1<? super SkinHostView, Unit>) action);
        }
    }
}
