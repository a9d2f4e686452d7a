/*
 * Single callback for binding a SkinControllerData; SkinHostView inherits it.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 绑定皮肤数据
 */
public interface SkinStateListener {
    void bindSkin(SkinControllerData data);
}
