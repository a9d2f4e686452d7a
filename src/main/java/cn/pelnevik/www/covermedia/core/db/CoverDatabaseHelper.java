/*
 * Creates and maintains the app's SQLite schema: twelve tables, each with an autoincrement _id,
 * created from CREATE_TABLES on first open. Any version change, up or down, drops every table
 * named in TABLES and recreates them all, so stored rows are lost. getInstance hands out a single
 * shared helper for the process.
 */
package cn.pelnevik.www.covermedia.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.pelnevik.lib.common.utils.DatabaseHelper;

/**
 * The app's local database, read and written through DbManager: the splash adverts, the channel
 * lists, cached news lists, subjects, search history, chat messages and audio play history.
 */
public class CoverDatabaseHelper extends DatabaseHelper {

    public static final String DB_NAME = "Cover.db";
    /**
     * Raising this runs onUpgrade on the next open, which empties every table.
     */
    public static final int DB_VERSION = 1;

    /**
     * Must name every table in CREATE_TABLES. A table missing here survives the drop, and the
     * following onCreate fails because that table already exists.
     */
    private static final String[] TABLES = {
            "ad_list", "channel_list", "channel_news_list", "news_list", "subject_list",
            "search_history_list", "cover_chat_list", "robot_chat_list", "cover_single_audio",
            "cover_single_audio_progress", "cover_subject_audio", "cover_subject_audio_progress"
    };

    /**
     * Run in this order by onCreate. No foreign keys link the tables, so their order does not
     * matter.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE ad_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, item TEXT)",
            "CREATE TABLE channel_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, owner INTEGER, channel_id INTEGER,"
                    + " channel TEXT, type INTEGER, action_url TEXT, attribute INTEGER, label INTEGER, list_style INTEGER,"
                    + " auto_position INTEGER, local_flag INTEGER, icon_normal TEXT, icon_selected TEXT, webview_url TEXT,"
                    + " sub_channel_json TEXT)",
            "CREATE TABLE channel_news_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, news_id INTEGER, date_update INTEGER,"
                    + " channel TEXT, channel_id INTEGER, list_style INTEGER, type INTEGER, data TEXT, isRead INTEGER,"
                    + " news_from INTEGER)",
            "CREATE TABLE news_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, news_id INTEGER, subject_id INTEGER,"
                    + " news_from INTEGER, isSubscribed INTEGER, guess_cover_list TEXT, guess_topic_list TEXT)",
            "CREATE TABLE subject_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, subject_id INTEGER, subject_name TEXT,"
                    + " big_img TEXT, subject_desc TEXT, flag INTEGER, label INTEGER, kind INTEGER)",
            "CREATE TABLE search_history_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, keyWord TEXT)",
            "CREATE TABLE cover_chat_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT, send_status INTEGER,"
                    + " send_data TEXT)",
            "CREATE TABLE robot_chat_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, type INTEGER,"
                    + " item_id TEXT, send_status INTEGER, send_data TEXT, send_type INTEGER, heard_status INTEGER)",
            "CREATE TABLE cover_single_audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, audio_id INTEGER)",
            "CREATE TABLE cover_single_audio_progress (_id INTEGER PRIMARY KEY AUTOINCREMENT, audio_id INTEGER,"
                    + " audio_duration INTEGER)",
            "CREATE TABLE cover_subject_audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, subject_id INTEGER,"
                    + " audio_id INTEGER)",
            "CREATE TABLE cover_subject_audio_progress (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER,"
                    + " subject_id INTEGER, audio_id INTEGER, audio_duration INTEGER)"
    };

    /**
     * volatile, so a thread that skips the lock sees a fully built instance.
     */
    private static volatile CoverDatabaseHelper instance;

    private CoverDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * One helper per process, opened on the application context.
     */
    public static CoverDatabaseHelper getInstance(Context context) {
        // Double-checked locking: the outer test avoids the lock once the helper exists, and the
        // inner test stops two threads that both saw null from building two helpers. Any context
        // passed after the first call is ignored.
        if (instance == null) {
            synchronized (CoverDatabaseHelper.class) {
                if (instance == null) {
                    instance = new CoverDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The platform helper runs onCreate inside a transaction, so a failing statement leaves no
        // partial schema.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    /**
     * Everything stored here is a cache of server data or local history, so a schema change
     * starts from empty tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            // IF EXISTS lets this run against an older database that lacks some of these tables.
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade, e.g. version 2 back to 1, gets the same drop and recreate as an upgrade.
        onUpgrade(db, oldVersion, newVersion);
    }
}
