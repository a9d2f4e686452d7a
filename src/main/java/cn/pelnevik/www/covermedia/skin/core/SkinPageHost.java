package cn.pelnevik.www.covermedia.skin.core;

import android.view.View;

import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData;

/**
 * description : 提供皮肤依赖
 */
public interface SkinPageHost {

    /**
     * 获取皮肤视图
     */
    View getSkinView();

    /**
     * 获取当前皮肤色值
     */
    BannerSkinColorData getSkinColor();

    /**
     * 添加皮肤变化的回调监听
     */
    void addSkinListener(SkinChangeListener listener);
}
