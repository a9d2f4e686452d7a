/*
 * Optional share hooks with empty defaults; subclasses override only the ones they need.
 */
package core.app.base.account.callback.share;

import cn.pelnevik.lib.third.data.SocialShareEntity;

/**
 * Hooks a share screen calls while sharing; each does nothing unless a caller overrides it.
 * getShareInfo() lets a caller hand over the entity to share at share time (null keeps the one
 * the share screen was given).
 */
public class ShareListenerImpl {

    public void onShareStart() {
    }

    public void onShare() {
    }

    public void onShareComplete() {
    }

    public void onShareFinished() {
    }

    public SocialShareEntity getShareEntity() {
        return null;
    }

    /**
     * Delegates to getShareEntity, so overriding either one supplies the entity.
     */
    public SocialShareEntity getShareInfo() {
        return getShareEntity();
    }
}
