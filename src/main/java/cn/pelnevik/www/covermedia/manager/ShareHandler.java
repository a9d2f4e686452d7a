package cn.pelnevik.www.covermedia.manager;

import common.app.base.third.listener.ShareMenuListener;

import cn.pelnevik.lib.third.data.SocialShareEntity;

/**
 * What the share pop-ups ask of the object that does the sharing: one call per button, the
 * content being shared, and who hears how a share ended.
 */
public interface ShareHandler {

    SocialShareEntity getShareInfo();

    void setShareListener(ShareMenuListener listener);

    /** The pop-up is shown on a dark background. */
    void setBlackMode(boolean blackMode);

    void shareToWechat();

    void shareToCircle();

    /** @param toQzone true for QQ Zone, false for a QQ chat */
    void shareToQq(boolean toQzone);

    void shareToWeibo();

    void shareToDingDing();

    void shareScreenShot();

    void sharePost();

    void copyLink();

    void showTextFontSize();

    void reportArticle();
}
