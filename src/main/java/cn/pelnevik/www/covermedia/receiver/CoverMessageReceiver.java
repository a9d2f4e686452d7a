package cn.pelnevik.www.covermedia.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import cn.pelnevik.business.advise.ui.NewsAdviseDetailActivity;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.NotificationEvent;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSetActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.util.NightModeManager;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.bingtuan.android.app.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns push payloads into local notifications and records each receipt.
 */
public class CoverMessageReceiver extends MessageReceiver {

    private Context context;

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtils.e("MessageReceiver", "onMessage enter");
        // The context is kept in a field because handleNews takes none. When it is unset,
        // handleNews falls back to the application instance.
        this.context = context;
        handleMessage(cPushMessage);
    }

    private void handleMessage(CPushMessage cPushMessage) {
        handleNews(cPushMessage.getContent());
    }

    @Override
    protected void onNotification(Context context, String s, String s1, Map<String, String> map) {
        LogUtils.e("MessageReceiver", "handleNews onNotification:" + s + s1);

    }

    @Override
    protected void onNotificationOpened(Context context, String s, String s1, String s2) {
        LogUtils.e("MessageReceiver", "onNotificationOpened:" + s + s1);

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        LogUtils.e("MessageReceiver", "onNotificationClickedWithNoAction:" + s + s1);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        LogUtils.e("MessageReceiver", "onNotificationReceivedInApp:" + s);
    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        LogUtils.e("MessageReceiver", "onNotificationRemoved:" + s);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("MessageReceiver", "onReceive");
        super.onReceive(context, intent);
        this.context = context;
    }

    private void handleNews(String content) {
        LogUtils.e("MessageReceiver", "handleNews content:" + content);
        if (context == null) {
            context = FMApplication.getInstance();

        }
        long newsId = 0L;

        // Notifications are built only while NightModeManager is enabled. Otherwise only the
        // receipt record below is written, with newsId 0.
        if (NightModeManager.getInstance().isEnabled()) {
            // Gson returns null for empty content. In that case no notification is shown, but the
            // record is still written.
            MessageEntity messageEntity = new Gson().fromJson(content, MessageEntity.class);
            if (messageEntity != null) {
                newsId = messageEntity.getDetail_id();
                LogUtils.print("CoverMessageReceiver", messageEntity.toString());
                new NewsListItemEntity(messageEntity);

                Intent targetIntent;
                // Branch order matters. Flags 5 and 18 are checked before url_to 2. url_to 2 in
                // turn takes precedence over flags 99, 31, 32, 105 and 106.
                if (messageEntity.getFlag() == 5) {
                    // 推送专题新闻
                    targetIntent = new Intent(context, NewsSubjectActivity.class);
                    targetIntent.putExtra("FROM_PUSH_RECEIVER_DATA", content);
                    targetIntent.putExtra("FROM_PUSH_RECEIVER", true);

                } else if (messageEntity.getFlag() == 18) {
                    targetIntent = new Intent(context, EventActivity.class);
                    EventInListEntity eventEntity = new EventInListEntity();
                    eventEntity.setId(messageEntity.getDetail_id());
                    targetIntent.putExtra("bundle_event_item", eventEntity);

                } else if (messageEntity.getUrl_to() == 2) {
                    targetIntent = new Intent(context, NewsSetActivity.class);
                    targetIntent.putExtra("push_id", messageEntity.getDetail_id());
                } else if (messageEntity.getFlag() == 99) {
                    // Flag 99 carries unread counters as JSON in content. It shows no
                    // notification, and its return also skips the receipt record.
                    String pushJsonString = messageEntity.getContent();
                    if (TextUtils.isEmpty(pushJsonString)) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(pushJsonString);
                        // getInt throws on a missing key, so counters after the first missing key
                        // keep their old values. Only fans_count defaults to 0.
                        UnreadMessageManager.setCommentCount(context, jsonObject.getInt("reply_count"));
                        UnreadMessageManager.setUnreadPraiseCount(context, jsonObject.getInt("praise_count"));
                        UnreadMessageManager.setUnreadNotifyCount(context, jsonObject.getInt("sys_info_count"));
                        UnreadMessageManager.setUnreadFansCount(context, jsonObject.optInt("fans_count", 0));
                        UnreadMessageManager.setVelsaTorThumbCount(context, jsonObject.getInt("cloud_help_count"));
                        UnreadMessageManager.setCircleThumbCount(context, jsonObject.getInt("circle_count"));
                        UnreadMessageManager.setUnreadUmtThumbCount(context, jsonObject.getInt("rmh_message_count"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.printException("CoverMessageReceiver", "handleNews JSONException", e);
                    }
                    return;
                } else if (messageEntity.getFlag() == 31) {
                    // Resets the time HomeKeyReceiver records on a home press, and marks that a
                    // notification carried audio.
                    PreferenceUtils.putLong(context, "last_home_time", 0L);
                    PreferenceUtils.putBoolean(context, "notify_has_audio", Boolean.TRUE);

                    targetIntent = new Intent(context, NewsDetailActivity.class);

                    targetIntent.putExtra("data", new NewsListItemEntity(messageEntity.getDetail_id(), 10003));

                } else if (messageEntity.getFlag() == 32) {
                    targetIntent = new Intent(context, AudioSubjectActivity.class);
                    targetIntent.putExtra("subject_type", 1);
                    targetIntent.putExtra("subject_id", messageEntity.getDetail_id());
                } else if (messageEntity.getFlag() == 105 || messageEntity.getFlag() == 106) {
                    targetIntent = new Intent(context, NewsAdviseDetailActivity.class);
                    targetIntent.putExtra("key_clue_position", -1);
                    // Flag 105 maps to clue type 1 and 106 to clue type 2.
                    targetIntent.putExtra("key_clue_type", (messageEntity.getFlag() == 105) ? 1 : 2);
                    targetIntent.putExtra("key_clue_my", true);
                    targetIntent.putExtra("key_clue_id", messageEntity.getDetail_id());
                } else {
                    // 推送普通新闻
                    targetIntent = new Intent(context, NewsDetailActivity.class);
                    targetIntent.putExtra("FROM_PUSH_RECEIVER_DATA", content);
                    targetIntent.putExtra("FROM_PUSH_RECEIVER", true);
                }

                PendingIntent pendingIntent;
                TaskStackBuilder stackBuilder;

                // 检测当前处于主页还是进入的其他页面
                if (ActivityStack.getInstance().contains(ContainerActivity.class)) {
                    // 主页直接进入
                    pendingIntent = PendingIntent.getActivity(context,
                            (int) messageEntity.getDetail_id(), targetIntent, PendingIntent.FLAG_CANCEL_CURRENT);

                    // When ContainerActivity is already in the stack, an event carrying the unread
                    // value is also sent.
                    BaseEvent event = new NotificationEvent();
                    event.data = messageEntity.getUnRead();
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                } else {
                    // 其他页面，进入首页。
                    stackBuilder = TaskStackBuilder.create(context);
                    // ContainerActivity is placed before the target, so leaving the target returns
                    // to it. The launch type marks the push route.
                    Intent backInent = new Intent(context, ContainerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    backInent.putExtra("bundle_launch_type", NewRecordManager.LaunchRoute.LAUNCH_PUSH.value);
                    stackBuilder.addParentStack(ContainerActivity.class);
                    stackBuilder.addNextIntent(backInent);
                    stackBuilder.addNextIntent(targetIntent);
                    // The detail id is cast to int and used as both request code and notification
                    // id. A later push with the same id replaces the earlier notification, and
                    // FLAG_CANCEL_CURRENT replaces its intent. Ids differing by 2^32 collide:
                    // 4294967297 casts to 1.
                    pendingIntent = stackBuilder.getPendingIntent((int) messageEntity.getDetail_id(), PendingIntent.FLAG_CANCEL_CURRENT);
                }

                // 构建通知
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(messageEntity.getTitle());
                bigTextStyle.bigText(messageEntity.getContent());
                builder.setContentTitle(messageEntity.getTitle())
                        .setContentText(messageEntity.getContent())
                        .setStyle(bigTextStyle)
                        .setShowWhen(true)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);
                builder.setSmallIcon(R.mipmap.ic_cover_launcher);
                // 发送通知
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // From API 26 a notification without a channel is not shown. The channel id and
                // name are both the package name. Creating an existing channel again does not
                // duplicate it.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(),
                            context.getPackageName(),
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(notificationChannel);
                    builder.setChannelId(context.getPackageName());

                }
                notificationManager.notify((int) messageEntity.getDetail_id(), builder.build());
                me.leolin.shortcutbadger.ShortcutBadger.applyCount(FMApplication.getInstance(), 1);
            }
        }

        // The record is written even when no notification was built.
        Map<String, Object> map = new HashMap<>();
        map.put("newsId", newsId);
        map.put("type", 0);
        CoverRecord.add(NewRecordManager.Action.RECEIVE_PUSH.value, NewRecordManager.Where.APP.value, map);
    }
}
