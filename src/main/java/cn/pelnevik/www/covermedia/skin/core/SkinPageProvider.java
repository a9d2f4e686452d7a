/*
 * Static factory that passes a player fragment and its RecyclerView to
 * SkinHost.SkinPageCreator.create and returns the SkinHost it builds.
 */
package cn.pelnevik.www.covermedia.skin.core;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment;

/**
 * description : 创建皮肤页面
 */
public final class SkinPageProvider {

    public static SkinHost createSkinPage(BasePlayerFragment wrapper, RecyclerView recyclerView) {
        return SkinHost.SkinPageCreator.create(wrapper, recyclerView);
    }
}
