package app.share;

import com.app.lib.share.listener.ShareActionListener;

import core.app.base.account.callback.share.ShareListenerImpl;

import cn.pelnevik.lib.third.data.SocialShareEntity;

/**
 * The share actions behind a circle page's share menu, with the content they share and the
 * listener told about each share.
 */
public interface CircleToolbar extends ShareActionListener {

    void setShareEntity(SocialShareEntity shareEntity);

    void setShareListener(ShareListenerImpl listener);
}
