/*
 * Eagerly created process-wide singleton holding the muted flag, a released flag and an optional
 * default ControllerParam. copyDefaultParam gives each new builder its own parameter object,
 * either a clone of the default or a fresh ControllerParam. The fields are read and written
 * without synchronization.
 */
package cn.pelnevik.fuction.player.ctrl;

import cn.pelnevik.lib.common.utils.LogUtils;

/**
 * 播放器的全局状态
 *
 */
public class PlayerGlobalState {

    private boolean released = false;

    private static PlayerGlobalState instance = new PlayerGlobalState();

    /**
     * 默认的播放配置参数
     */
    private ControllerParam controllerParam;

    /**
     * 音频是否静音，默认有音
     */
    private boolean muted;

    private PlayerGlobalState() {

    }

    public static PlayerGlobalState getInstance() {
        return instance;
    }


    /**
     * 获取播放器的状态
     *
     * @return 是否释放播放器
     */
    public boolean isReleased() {
        return released;
    }

    /**
     * 获取视频是否静音
     *
     * @return 是否静音
     */
    public boolean isMuted() {
        return muted;
    }


    /**
     * 复制默认的参数
     *
     * @return 复制的参数
     */
    public ControllerParam copyDefaultParam() {
        // With no default set, each call returns a new ControllerParam that carries only its field
        // initialisers.
        if (controllerParam == null) {
            return new ControllerParam();
        }
        try {
            ControllerParam param = (ControllerParam) controllerParam.clone();
            if (param != null) {
                return param;
            }
        } catch (CloneNotSupportedException e) {
            // A clone failure is only logged, and the method falls back to a fresh instance.
            LogUtils.d("Clone not support - " + e.toString());
        }
        return new ControllerParam();
    }

    /**
     * 设置音频是否静音
     *
     * @param muted 是否静音
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
