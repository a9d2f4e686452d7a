/*
 * Each option of the sheet maps to one method with no arguments, except shareQq, whose flag picks
 * between two targets. Implementers must supply all fourteen methods, since none has a default.
 */
package com.app.lib.share.listener;

/**
 * What the share sheet (ShareMenuDialog) asks for when an option is tapped.
 */
public interface ShareActionListener {

    void shareWechat();

    void shareWechatMoments();

    /**
     * @param toQzone true for QQ Zone, false for a QQ chat
     */
    void shareQq(boolean toQzone);

    void shareSina();

    void shareWeixin();

    void shareQqFriend();

    void shareDingDing();

    void sharePoster();

    void shareLink();

    void save();

    void shareQr();

    void report();

    void copy();

    void shareWeibo();
}
