package cn.pelnevik.fuction.player.ctrl;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.fuction.player.ctrl.base.AbsPlayerActivity;
import cn.pelnevik.fuction.player.ctrl.base.BaseController;
import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment;
import cn.pelnevik.fuction.player.ctrl.page.PageHost;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

/**
 * 控制器创建器
 *
 */

public class ControllerBuilder<T extends BaseController> {

    /**
     * 控制器参数
     */
    private ControllerParam controllerParam;

    /**
     * 控制器实例类
     */
    private Class<T> controllerClass;

    /**
     * 构造方法，初始化参数
     */
    private ControllerBuilder() {
        //加载默认参数
        controllerParam = PlayerGlobalState.getInstance().copyDefaultParam();
    }

    /**
     * Needs a public constructor taking (PageHost, ControllerParam); any reflection failure is
     * printed and returns null, which both build methods turn into a NullPointerException.
     */
    private T createController(PageHost host) {
        Objects.requireNonNull(controllerClass, "controller class is null");
        try {
            Class[] classes = new Class[]{PageHost.class, ControllerParam.class};
            Object[] objects = new Object[]{host, controllerParam};
            // The result of monitor is returned, not the bare instance.
            return controllerClass.getConstructor(classes).newInstance(objects).monitor();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public static ControllerBuilder newBuilder() {
        return new ControllerBuilder();
    }

    /**
     * 使用控制器类新建一个控制器创建器，对应的控制器必须实现 {@link BaseController} 构造函数
     *
     * @param controllerClass 控制器类
     * @param <T>             控制器类
     * @return 控制器创建器
     */
    public static <T extends BaseController> ControllerBuilder<T> forControllerClass(Class<T> controllerClass) {
        // The class is not checked here; a null class fails later, in createController.
        ControllerBuilder<T> builder = new ControllerBuilder<>();
        builder.controllerClass = controllerClass;
        return builder;
    }

    /**
     * 为 {@link AbsPlayerActivity} 构造控制器
     *
     * @param activity AbsPlayerActivity
     * @return 控制器
     */
    public T buildForActivity(AbsPlayerActivity activity) {
        T controller = createController(activity);
        Objects.requireNonNull(controller, "create controller is null");
        return controller;
    }

    /**
     * 为Fragment构造控制器
     *
     * @param playerFragment Fragment
     * @return 控制器
     */
    public T buildForHost(BasePlayerFragment playerFragment) {
        T controller = createController(playerFragment);
        Objects.requireNonNull(controller, "create controller is null");
        return controller;
    }

    /**
     * 设置AppBarLayout
     *
     * @param appBarLayout AppBarLayout
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setAppBarLayout(AppBarLayout appBarLayout) {
        controllerParam.appBarLayout = appBarLayout;
        return this;
    }

    /**
     * 设置开启列表自动播放,默认不开启
     *
     * @param enableListAutoPlay 值
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setEnableListAutoPlay(boolean enableListAutoPlay) {
        controllerParam.enableListAutoPlay = enableListAutoPlay;
        return this;
    }

    /**
     * 设置列表自动平滑滚动的原因掩码，不配置的原因将不进行平滑滚动（默认）
     *
     * @param mask 掩码
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setSmoothScrollMask(int mask) {
        // Bit mask of start sources; 0 disables auto scrolling for all of them.
        controllerParam.smoothScrollMask = mask;
        return this;
    }

    /**
     * 设置页面不可见时停止播放的延迟时间，默认为0
     *
     * @param stopDelay 值
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setStopDelay(int stopDelay) {
        controllerParam.stopDelay = stopDelay;
        return this;
    }

    /**
     * 设置播放结束时是否自动播放下一项
     *
     * @param autoPlayNext true则播放下一项，否则仅设置播放结束（需要进行控制）
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setAutoPlayNext(boolean autoPlayNext) {
        controllerParam.autoPlayNext = autoPlayNext;
        return this;
    }

    /**
     * 设置页面滚动时是否继续播放当前视频 默认不播放
     *
     * @param keepPlayingOnScroll 值
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setKeepPlayingOnScroll(boolean keepPlayingOnScroll) {
        controllerParam.keepPlayingOnScroll = keepPlayingOnScroll;
        return this;
    }

    /**
     * 设置当页面脱离后是否保持播放器
     *
     * @param keepPlayerOnDetach 值
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setKeepPlayerOnDetach(boolean keepPlayerOnDetach) {
        controllerParam.keepPlayerOnDetach = keepPlayerOnDetach;
        return this;
    }

    /**
     * 设置需要控制的播放器
     *
     * @param playerId 播放器ID（R.id.x）
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setPlayerResId(int playerId) {
        // Required by SinglePlayerController, which rejects a value of 0 or less.
        controllerParam.playerResId = playerId;
        return this;
    }

    /**
     * 设置列表
     *
     * @param recyclerView RecyclerView
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setRecyclerView(RecyclerView recyclerView) {
        controllerParam.recyclerView = recyclerView;
        return this;
    }

    /**
     * 设置播放器的父容器ID
     *
     * @param containerId 容器资源id
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setPlayerContainerId(int containerId) {
        controllerParam.playerContainerId = containerId;
        return this;
    }

    /**
     * 设置最低可见比率
     *
     * @param minVisibleRatio 值
     * @return 控制器创建器
     */
    public ControllerBuilder<T> setMinVisibleRatio(float minVisibleRatio) {
        controllerParam.minVisibleRatio = minVisibleRatio;
        return this;
    }

    /**
     * 完全废弃该方法
     *
     * @param controllerClass 控制器类
     * @return 控制器创建器
     */
    @Deprecated
    public ControllerBuilder<T> setControllerClass(Class<T> controllerClass) {
        // Replaces any class given to forControllerClass.
        this.controllerClass = controllerClass;
        return this;
    }
}
