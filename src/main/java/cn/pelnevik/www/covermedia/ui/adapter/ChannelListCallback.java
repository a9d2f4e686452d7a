/*
 * Handles the server's reply to a channel list request. A failure or empty data posts a
 * ChannelModifyEvent with status_code 4, unless the callback is silent. A good reply is handed to
 * the thread pool, which replaces the stored owner-0 channel list. Back on the main thread it then
 * either calls onChannelsUpdated (silent) or posts the shared ChannelModifyEvent instance. When
 * the reply also lists new channels, a second pool task compares them with the stored owner-3 list
 * and, if any is not already stored, saves them, sets the new-channel flag and posts
 * NewChannelAddedEvent.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.event.NewChannelAddedEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelListCallback extends HttpCallback<HttpResultEntity<ChannelListEntity>> {
    private long lastFetchTime = 0L;
    /**
     * When true, failures post nothing, and a successful update calls onChannelsUpdated instead of
     * posting ChannelModifyEvent.
     */
    protected boolean silent;
    protected Context context;

    public ChannelListCallback(Context context) {
        this.context = context;
        silent = false;
    }

    public ChannelListCallback(Context context, boolean silent) {
        this.context = context;
        this.silent = silent;
    }

    /**
     * Hook for subclasses, empty here; reached on the main thread only after a silent update of
     * the channel list.
     */
    public void onChannelsUpdated() {

    }

    private void onModifyDone() {
        onChannelsUpdated();

    }

    @Override
    protected void onFailure(int code, String msg) {
        LogUtils.log("get channel fail");
        if (!silent) {
            ChannelModifyEvent e = new ChannelModifyEvent();
            e.status_code = 4;
            EventBus.getDefault().post(e);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ChannelListEntity> response) {
        LogUtils.log("get channel success");
        // A null response or null data is reported the same way as onFailure, with status 4.
        if (response == null || response.getData() == null) {
            if (!silent) {
                ChannelModifyEvent e = new ChannelModifyEvent();
                e.status_code = 4;
                EventBus.getDefault().post(e);
            }
            return;
        }
        ChannelListEntity entity = response.getData();
        // The database work runs on a pool thread, so the thread that delivered the reply is not
        // blocked.
        ThreadPoolManager.getInstance().execute(() -> applyChannelList(entity));
    }

    private void applyChannelList(ChannelListEntity entity) {
        if (entity.getList() != null) {

            // The stored list is replaced before any notification is posted, so listeners that
            // re-read the database see the new channels.
            DbManager.getInstance().replaceChannelListOwner0(entity.getList());
            //更新数据库后 然后通知主界面更新 频道列表
            if (silent) {
                // applyChannelList runs on a pool thread, so the callback and the event are moved
                // to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {

                    onModifyDone();
                });
            } else {

                new Handler(Looper.getMainLooper()).post(() -> {
                    EventBus.getDefault().post(ChannelModifyEvent.getInstance());
                });
            }

        }
        // New channels are checked even when getList() is null; the two parts of the reply are
        // handled independently.
        if (!CollectionUtils.isEmptyList(entity.getNew_channels())) {
            ThreadPoolManager.getInstance().execute(()->addNewChannels(entity));
        }
    }

    private void addNewChannels(ChannelListEntity entity) {
        List<ChannelEntity> ownChannels = DbManager.getInstance().getChannelListOwner3();
        // Stays true when nothing is stored; otherwise the loop stops at the first new channel
        // equal to no stored one. Example: stored [A,B], new [A,C]: A matches, C does not, so the
        // lists are replaced; new [A,B] leaves it false and nothing happens.
        boolean hasNewChannel = true;
        if (!CollectionUtils.isEmptyList(ownChannels)) {
            for (ChannelEntity newChannel : entity.getNew_channels()) {
                hasNewChannel = true;
                for (ChannelEntity ownChannel : ownChannels) {
                    if (newChannel.equals(ownChannel)) {
                        hasNewChannel = false;
                        break;
                    }
                }
                if (hasNewChannel) {
                    break;
                }
            }
        }
        if (hasNewChannel) {
            DbManager.getInstance().replaceChannelListOwner3(entity.getNew_channels());
            ChannelListUtils.setNewChannelFlag(context, true);
            new Handler(Looper.getMainLooper()).post(ChannelListCallback::postNewChannelAdded);
        }
    }

    /**
     * Static so it can be posted as a method reference from the pool thread.
     */
    static void postNewChannelAdded() {
        EventBus.getDefault().post(new NewChannelAddedEvent());
    }


}
