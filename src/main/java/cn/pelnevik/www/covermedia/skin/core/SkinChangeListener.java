/*
 * Callback that receives new BannerSkinColorData when a skin change is reported;
 * SkinPageHost.addSkinListener registers it.
 */
package cn.pelnevik.www.covermedia.skin.core;

import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData;

/**
 * description : 皮肤切换回调
 */
public interface SkinChangeListener {

    void onSkinChanged(BannerSkinColorData colors);
}
