package cn.pelnevik.www.covermedia.skin.core;

import android.view.View;

import cn.pelnevik.www.covermedia.skin.color.BannerSolidOvalView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * description : 皮肤宿主视图
 */
public interface SkinHostView extends SkinStateListener {
    /**
     * 获取内容视图
     */
    View getContentView();

    /**
     * 备用banner
     */
    BannerSolidOvalView getBannerView();

    /**
     * 返回AppBarLayout
     */
    AppBarLayout getAppBarLayout();

    /**
     * 是否处于展开状态
     */
    boolean isAppBarExpanded();

    /**
     * 处理皮肤状态
     */
    boolean handleSkinEvent(SkinController state);

}
