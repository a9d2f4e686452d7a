/*
 * Holds the settings one controller reads: the list and app bar it watches, the player and
 * container ids, and the auto-play, scroll and stop-delay options, with defaults given by the
 * field initialisers. Copies are made through clone, which is a shallow field copy, so a copy
 * refers to the same RecyclerView and AppBarLayout objects as its source.
 */
package cn.pelnevik.fuction.player.ctrl;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 控制器参数
 *
 */

public class ControllerParam implements Cloneable {

    /**
     * AppBarLayout
     */
    public AppBarLayout appBarLayout;

    /**
     * 列表项
     */
    public RecyclerView recyclerView;

    /**
     * 当前选中播放项播放结束后，是否需要播放下一项，默认为true
     */
    public boolean autoPlayNext = true;

    /**
     * 是否开启列表自动播放，默认不开启
     */
    public boolean enableListAutoPlay = false;

    /**
     * 播放器ID
     */
    public int playerResId = 0;

    /**
     * 播放器的父容器ID
     */
    public int playerContainerId = 0;

    /**
     * 最低可见比率
     */
    public float minVisibleRatio = 0.0f;

    /**
     * 最高可见比率
     */
    public float maxVisibleRatio = 1.0f;

    /**
     * 页面滚动时是否保持播放当前视频,默认为false
     */
    public boolean keepPlayingOnScroll = false;

    /**
     * 需要自动平滑滚动的原因掩码
     */
    public int smoothScrollMask = 0;

    /**
     * 当分离到页面时，是否保持播放器，即不停止
     */
    public boolean keepPlayerOnDetach = false;

    /**
     * 页面不可见时停止播放的延迟时间，默认为0
     */
    public int stopDelay = 0;


    /**
     * 是否在附着时自动播放
     */
    public boolean autoStartOnAttach = true;

    /**
     * 为true时，用户暂停不会标记为用户主动暂停
     */
    public boolean pauseOnUserAction = false;

    /**
     * 平滑滚动的花费时间
     */
    public int scrollDuration = 500;

    /**
     * 平滑滚动的延迟时间
     */
    public int scrollTimeout = 200;

    /**
     * Drops the reference to the list so this parameter object no longer holds the RecyclerView.
     */
    public void clearRecyclerView() {
        recyclerView = null;
    }

    /**
     * Object.clone gives a field-by-field copy, and implementing Cloneable is what stops it from
     * throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
