/*
 * Extends ShareHelper so that the text size action launches SetActivity from the helper's
 * activity.
 */
package cn.pelnevik.www.covermedia.manager;

import android.app.Activity;
import android.content.Intent;

import core.app.base.account.callback.share.ShareListenerImpl;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;

/**
 * 描述：设置页面分享助手
 */
public class ShareSettingsHelper extends ShareHelper {

    int mode = 1;

    public ShareSettingsHelper(Activity activity, SocialShareEntity entity, ShareListenerImpl listenerImpl) {
        super(activity, entity, listenerImpl);
    }

    public void openSettings() {
        // Uses the activity inherited from ShareHelper as the launching context, so that activity
        // must not be null when this runs.
        Intent intent = new Intent(activity, SetActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The text size is chosen in the settings screen.
     */
    @Override
    public void showTextFontSize() {
        openSettings();
    }
}
