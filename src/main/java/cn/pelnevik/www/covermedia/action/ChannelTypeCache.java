/*
 * Keeps the live and video channel category lists in static fields, filled from JSON stored in
 * preferences and refreshed from the server. fetchTypes posts getLiveKind and getVideoKind; a
 * reply whose list is non-empty and whose kind_total is positive is written to preferences. After
 * success or failure, the matching load method parses the stored JSON into memory and posts a
 * modify event over EventBus. Readers pick a list through getChannelType and getKindTotal, with
 * channelType 1 for live and 2 for video. Each load runs only while its field is still null, so
 * the first successful parse fixes that list in memory.
 */
package cn.pelnevik.www.covermedia.action;

import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelTypeEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelTypeListEntity;
import cn.pelnevik.www.covermedia.event.LiveTypeModifyEvent;
import cn.pelnevik.www.covermedia.event.VideoTypeModifyEvent;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.bingtuan.android.app.R;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 频道分类缓存工具
 */
public class ChannelTypeCache {

    /**
     * 直播分类
     */
    private static ChannelTypeListEntity liveTypes;

    /**
     * 视频分类
     */
    private static ChannelTypeListEntity videoTypes;

    /**
     * 初始化
     */
    static void init(Context context) {
        // Only the live list is loaded here; the video list is loaded through loadVideoTypes or
        // loadAll.
        loadLiveTypes(context);
    }

    /**
     * 获取直播分类
     * @param index 分类索引
     */
    private static ChannelTypeEntity getLiveType(int index) {
        if (liveTypes == null) {
            return null;
        }
        // The index goes straight to List.get, so callers must keep it below the list size or get
        // an IndexOutOfBoundsException.
        return liveTypes.getList().get(index);
    }

    /**
     * 获取直播分类总数目
     */
    private static int getLiveKindTotal() {
        if (liveTypes == null) {
            return 0;
        }
        return liveTypes.getKind_total();
    }

    /**
     * 获取频道分类
     */
    public static ChannelTypeEntity getChannelType(int channelType, int index) {
        // Example: getChannelType(1, 0) returns the first live category and getChannelType(2, 0)
        // the first video category. Any other channelType returns null, and so does a list that is
        // not loaded yet.
        switch (channelType) {
            case 1:
                return getLiveType(index);
            case 2:
                return getVideoType(index);
        }
        return null;
    }

    /**
     * 获取频道分类数目
     */
    public static int getKindTotal(int channelType) {
        // Mirrors getChannelType: 1 reads the live total and 2 the video total, while any other
        // value or an unloaded list yields 0.
        switch (channelType) {
            case 1:
                return getLiveKindTotal();
            case 2:
                return getVideoKindTotal();
        }
        return 0;
    }


    /**
     * 拉取分类数据
     */
    public static void fetchTypes(final Context context) {
        //直播分类
        HttpManager.getInstance().postData("getLiveKind", new HashMap<>(), ChannelTypeListEntity.class, new HttpCallback<HttpResultEntity<ChannelTypeListEntity>>() {
            @Override
            protected void onFailure(int i, String s) {
                // On failure the live list falls back to whatever JSON is already stored in
                // preferences.
                init(context);
            }


            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<ChannelTypeListEntity> response) {
                super.onSuccess(response);
                // The response object is serialized to JSON and re-parsed by hasContent. A reply
                // with an empty list or a kind_total of 0 leaves the previous preference value in
                // place.
                if (response != null && response.getObject() != null && hasContent(GsonHolder.getGson().toJson(response.getObject()))) {
                    PreferenceUtils.putString(context, context.getString(R.string.prefrence_live_type), GsonHolder.getGson().toJson(response.getObject()));
                }
                // This runs after every success, but loadLiveTypes returns at once when liveTypes
                // is already set, so newly stored JSON is not read into memory while the field
                // holds a list.
                init(context);
            }
        });
        // The response type here is ChannelTypeListEntity, as hasContent and loadVideoTypes read
        // the JSON as ChannelTypeListEntity.
        HttpManager.getInstance().postData("getVideoKind", new HashMap<>(), ChannelTypeListEntity.class, new HttpCallback<HttpResultEntity<ChannelTypeListEntity>>() {
            @Override
            protected void onFailure(int i, String s) {
                super.onFailure(i, s);
                // Same fallback as the live failure path: the video list is loaded from the JSON
                // already stored.
                loadVideoTypes(context);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<ChannelTypeListEntity> response) {
                if (response != null && response.getObject() != null && hasContent(GsonHolder.getGson().toJson(response.getObject()))) {
                    PreferenceUtils.putString(context, context.getString(R.string.prefrence_video_type), GsonHolder.getGson().toJson(response.getObject()));
                }
                loadVideoTypes(context);
            }
        });
    }

    /**
     * Loads both lists from preferences only, with no network request; a list already in memory is
     * skipped.
     */
    public static void loadAll(Context context) {
        loadVideoTypes(context);
        loadLiveTypes(context);
    }

    //视频分类
    private static ChannelTypeEntity getVideoType(int index) {
        if (videoTypes == null) {
            return null;
        }
        return videoTypes.getList().get(index);
    }

    private static int getVideoKindTotal() {
        if (videoTypes == null) {
            return 0;
        }
        return videoTypes.getKind_total();
    }

    private static void loadLiveTypes(Context context) {
        if (liveTypes != null) {
            return;
        }
        String liveTypeJson = PreferenceUtils.getString(context, context.getString(R.string.prefrence_live_type));
        LogUtils.d(liveTypeJson);
        // Gson returns null for null input, so liveTypes can stay null and a later load will try
        // again; the modify event is posted in either case.
        liveTypes = new Gson().fromJson(liveTypeJson, ChannelTypeListEntity.class);
        EventBus.getDefault().post(new LiveTypeModifyEvent());
    }

    private static void loadVideoTypes(Context context) {
        if (videoTypes != null) {
            return ;
        }
        String videoTypeJson = PreferenceUtils.getString(context, context.getString(R.string.prefrence_video_type));
        LogUtils.d(videoTypeJson);
        // As with the live list, a null parse leaves videoTypes empty for a later retry, and
        // VideoTypeModifyEvent is still posted.
        videoTypes = new Gson().fromJson(videoTypeJson, ChannelTypeListEntity.class);
        EventBus.getDefault().post(new VideoTypeModifyEvent());
    }

    private static boolean hasContent(String json) {
        ChannelTypeListEntity entity = new Gson().fromJson(json, ChannelTypeListEntity.class);
        // Example: a list of three entries with kind_total 3 passes, while kind_total 0 or an
        // empty list fails, so an empty server reply never overwrites stored categories.
        if (CollectionUtils.isEmptyList(entity.getList()) || entity.getKind_total() <= 0) {
            return false;
        }
        return true;
    }

}
