/*
 * Handles the channel list response. On success, work moves to the thread pool, which compares the
 * regular channels with those stored through DbManager, replaces them if they differ and then
 * notifies the main thread. Non-empty new channels get a second pool task with the same compare,
 * replace and notify steps. If the response or its data is null, a ChannelModifyEvent with status
 * code 4 is posted unless the inherited silent flag is set. Notifications are posted through a
 * main-looper Handler, so EventBus posting and onChannelsUpdated happen on the UI thread.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.event.NewChannelAddedEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 频道列表接口回调
 *
 */
public class ChannelListCallback2 extends ChannelListCallback{

    public ChannelListCallback2(Context context){
        super(context);
    }

    @Override
    protected void onFailure(int status_code, String message) {
        // On failure the message is only logged, and no event is posted.
        LogUtils.log("get channel fail: " + message);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ChannelListEntity> response) {
        LogUtils.log("get channel success");
        if (response != null && response.getData() != null) {
            final ChannelListEntity entity = response.getData();
            // The database comparison and writes run off the calling thread, in a pool task.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    addNewChannels(entity);
                }
            });
        } else {
            if (!silent){
                BaseEvent channelModifyEvent = new ChannelModifyEvent();
                channelModifyEvent.status_code = 4;
                EventBus.getDefault().post(channelModifyEvent);
            }
            LogUtils.log("get channel fail: data is null");
        }
    }

    /**
     * 根据情况更新订阅栏目
     */
    private void addNewChannels(ChannelListEntity entity){
        // Runs on a pool thread. A null regular list skips the replacement but still lets new
        // channels be checked below.
        boolean channelListChanged = false;
        // 首先判断普通频道列表是否有变化
        if (entity.getList() != null){
            if (isChannelChanged(entity.getList())){
                // 普通频道列表有变化则更新列表，稍后发送频道变更的事件
                DbManager.getInstance().replaceChannelListOwner0(entity.getList());
                channelListChanged = true;
            }else{
                LogUtils.log("channel data is up-to-date");
            }
        }

        if (channelListChanged){
            // The flag is copied into a final local for the Runnable, so the value read is the one
            // at this point.
            final boolean silent = this.silent;
            // 发事件通知UI主线程,如果是无声的请求则主UI不关注变
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (silent){
                        onChannelsUpdated();
                    }else {
                        EventBus.getDefault().post(ChannelModifyEvent.getInstance());
                    }
                }
            });
        }

        // The separate task is started only for a non-empty list, so addNewChannels2 can iterate
        // getNew_channels without a null check.
        if (!CollectionUtils.isEmptyList(entity.getNew_channels())){
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    addNewChannels2(entity);
                }
            });
        }
    }

    /**
     * An empty or null incoming list counts as unchanged, so an empty response never replaces
     * stored channels, while an empty stored list counts as changed. Otherwise lists are compared
     * with equals position by position, so [A,B] against stored [B,A] counts as changed.
     */
    private boolean isChannelChanged(List<ChannelEntity> newChannels) {
        if (newChannels == null || newChannels.size() == 0) {
            return false;
        }
        List<ChannelEntity> oldChannels = DbManager.getInstance().getChannelListOwner0();
        if (oldChannels == null || oldChannels.size() == 0) {
            return true;
        }
        if (newChannels.size() != oldChannels.size()) {
            return true;
        } else {
            boolean isChanged = false;
            // The loop runs to the end even after a mismatch; the result is the same.
            for (int i = 0; i < newChannels.size(); i++) {
                boolean isEqual = newChannels.get(i).equals(oldChannels.get(i));
                if (!isEqual) {
                    isChanged = true;
                }
            }
            return isChanged;
        }
    }

    private void addNewChannels2(ChannelListEntity entity){
        boolean channelListChanged = false;
        List<ChannelEntity> localNewChannels = DbManager.getInstance().getChannelListOwner3();
        boolean hasNewChannelChanged = false;
        // With nothing stored, the incoming new channels are saved as a whole.
        if (CollectionUtils.isEmptyList(localNewChannels)){
            // 本地数据是空的
            hasNewChannelChanged = true;
        } else {
            // A change is found only when some incoming channel is missing from the stored list;
            // extra stored channels don't count. With stored [A,B,C] and incoming [A,B], nothing
            // is replaced.
            for (ChannelEntity newChannel : entity.getNew_channels()){
                boolean found = false;
                for (ChannelEntity localChannel: localNewChannels){
                    if (newChannel.equals(localChannel)){
                        found = true;
                        break;
                    }
                }

                if (!found){
                    hasNewChannelChanged = true;
                    break;
                }
            }
        }
        if (hasNewChannelChanged){
            DbManager.getInstance().replaceChannelListOwner3(entity.getNew_channels());
            // The flag is raised only together with a replacement.
            ChannelListUtils.setNewChannelFlag(context, true);
            channelListChanged = true;
        }

        if (channelListChanged){
            // 发事件通知UI主线程
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new NewChannelAddedEvent());
                }
            });
        }
    }

}
