package cn.pelnevik.www.covermedia.manager;

import android.content.Context;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;

import core.app.base.user.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Unread counters behind the badges of the "me" tab. The push service delivers the counters
 * (CoverMessageReceiver) and screens clear theirs when opened; each change is stored and
 * announced with a UserMessageEvent so the badges redraw.
 */
public class UnreadMessageManager {

    private static final String KEY_COMMENT = "unread_comment_count";
    private static final String KEY_PRAISE = "unread_praise_count";
    private static final String KEY_NOTIFY = "unread_notify_count";
    private static final String KEY_FANS = "unread_fans_count";
    private static final String KEY_VELSATOR_THUMB = "unread_velsator_thumb_count";
    private static final String KEY_CIRCLE_THUMB = "unread_circle_thumb_count";
    private static final String KEY_UMT_THUMB = "unread_umt_thumb_count";
    private static final String KEY_CIRCLE = "unread_circle_count";
    private static final String KEY_HELP = "unread_help_count";
    private static final String KEY_VELSATOR = "unread_velsator_count";
    private static final String KEY_CLUE = "unread_clue_count";
    private static final String KEY_ADVISE = "unread_advise_count";
    private static final String KEY_INCOME = "unread_income_count";
    private static final String KEY_JG = "unread_jg_count";
    private static final String KEY_PKE_INFO = "unread_pke_info_count";

    private static final String[] ALL_KEYS = {
            KEY_COMMENT, KEY_PRAISE, KEY_NOTIFY, KEY_FANS, KEY_VELSATOR_THUMB, KEY_CIRCLE_THUMB,
            KEY_UMT_THUMB, KEY_CIRCLE, KEY_HELP, KEY_VELSATOR, KEY_CLUE, KEY_ADVISE, KEY_INCOME,
            KEY_JG, KEY_PKE_INFO
    };

    private UnreadMessageManager() {
    }

    /**
     * Counters belong to the signed-in user: signed out they are cleared. Either way the badges
     * are redrawn from the stored values.
     */
    public static void refreshMessageCount(Context context) {
        if (context == null) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            for (String key : ALL_KEYS) {
                PreferenceUtils.putInt2(context, key, 0);
            }
        }
        EventBus.getDefault().post(new UserMessageEvent());
    }

    public static void requestUnreadCount(Context context) {
        refreshMessageCount(context);
    }

    /**
     * Comments, praises and system notices together: the count on the messages entry.
     */
    public static int getMessageCount(Context context) {
        return getCommentCount(context) + getPraiseCount(context) + getNotifyCount(context);
    }

    /**
     * Messages plus new fans.
     */
    public static int getTotalUnreadCount(Context context) {
        return getMessageCount(context) + getFansCount(context);
    }

    public static int getCommentCount(Context context) {
        return get(context, KEY_COMMENT);
    }

    public static void setCommentCount(Context context, int count) {
        set(context, KEY_COMMENT, count);
    }

    public static int getPraiseCount(Context context) {
        return get(context, KEY_PRAISE);
    }

    public static void setUnreadPraiseCount(Context context, int count) {
        set(context, KEY_PRAISE, count);
    }

    public static int getNotifyCount(Context context) {
        return get(context, KEY_NOTIFY);
    }

    public static void setUnreadNotifyCount(Context context, int count) {
        set(context, KEY_NOTIFY, count);
    }

    public static int getFansCount(Context context) {
        return get(context, KEY_FANS);
    }

    public static void setUnreadFansCount(Context context, int count) {
        set(context, KEY_FANS, count);
    }

    public static int getVelsaTorThumbCount(Context context) {
        return get(context, KEY_VELSATOR_THUMB);
    }

    public static void setVelsaTorThumbCount(Context context, int count) {
        set(context, KEY_VELSATOR_THUMB, count);
    }

    public static int getCircleThumbCount(Context context) {
        return get(context, KEY_CIRCLE_THUMB);
    }

    public static void setCircleThumbCount(Context context, int count) {
        set(context, KEY_CIRCLE_THUMB, count);
    }

    public static int getUmtThumbCount(Context context) {
        return get(context, KEY_UMT_THUMB);
    }

    public static void setUnreadUmtThumbCount(Context context, int count) {
        set(context, KEY_UMT_THUMB, count);
    }

    public static int getCircleCount(Context context) {
        return get(context, KEY_CIRCLE);
    }

    public static void setCircleCount(Context context, int count) {
        set(context, KEY_CIRCLE, count);
    }

    public static int getHelpUnreadCount(Context context) {
        return get(context, KEY_HELP);
    }

    public static void setHelpUnreadCount(Context context, int count) {
        set(context, KEY_HELP, count);
    }

    public static int getVelsaTorCount(Context context) {
        return get(context, KEY_VELSATOR);
    }

    public static int getClueCount(Context context) {
        return get(context, KEY_CLUE);
    }

    public static int getAdviseCount(Context context) {
        return get(context, KEY_ADVISE);
    }

    public static int getIncomeCount(Context context) {
        return get(context, KEY_INCOME);
    }

    public static int getJgCount(Context context) {
        return get(context, KEY_JG);
    }

    public static int getPkeInfoCount(Context context) {
        return get(context, KEY_PKE_INFO);
    }

    private static int get(Context context, String key) {
        if (context == null) {
            return 0;
        }
        return PreferenceUtils.getInt2(context, key, 0);
    }

    private static void set(Context context, String key, int count) {
        if (context == null) {
            return;
        }
        PreferenceUtils.putInt2(context, key, count);
        EventBus.getDefault().post(new UserMessageEvent());
    }
}
