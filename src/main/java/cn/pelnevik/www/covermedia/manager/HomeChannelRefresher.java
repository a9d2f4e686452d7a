package cn.pelnevik.www.covermedia.manager;

import android.content.Context;

import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;

/**
 * Loads the user's home channels from the server again; the result updates the stored channel
 * list and the home tabs through ChannelListCallback.
 */
public class HomeChannelRefresher {

    private HomeChannelRefresher() {
    }

    /**
     * @param notifyHome true to have the home tabs rebuilt from the new list (ChannelModifyEvent);
     *                   false updates the stored list quietly
     */
    public static void refreshHomeChannels(Context context, boolean notifyHome) {
        if (context == null) {
            return;
        }
        ChannelListUtils.fetchMyChannels(context, new ChannelListCallback(context, !notifyHome));
    }
}
