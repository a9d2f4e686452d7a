/*
 * Stores action records in a local SQLite table and reads or deletes them for upload. A single
 * manager comes from getInstance. init must be called first, and it binds the application context
 * and the shared RecordDbHelper. addRecord writes one row, stamped with the current time, the
 * device IP, the app version name and the OS. getRecords returns every row, oldest first.
 * deleteUpLoadRecords then removes rows up to a given timestamp. Each public method checks isInit
 * and silently does nothing, or returns null, until init has run.
 */
package cn.pelnevik.lib.record.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.record.entity.RecordItemEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordDbManager {
    private static final String TAG = "RecordDbManager";
    public static final String DB_NAME = "Cover_Record.db";
    /**
     * Raising this value makes RecordDbHelper drop and recreate the table, losing all stored
     * records.
     */
    public static final int DB_VERSION = 1;

    /**
     * These fragments are concatenated by RecordTable into its CREATE TABLE statement.
     */
    public static final String COMMA_SEP = ",";
    public static final String INTEGER_TYPE = " INTEGER";
    public static final String TEXT_TYPE = " TEXT";

    private RecordDbHelper dbHelper;
    private Context mContext;

    private RecordDbManager() {
    }

    public static RecordDbManager getInstance() {
        return DbManagerHolder.INSTANCE;
    }

    public void init(Context mContext) {
        // Keeps the application context so the manager does not hold on to a short-lived one such
        // as an Activity.
        this.mContext = mContext.getApplicationContext();
        this.dbHelper = RecordDbHelper.newInstance(this.mContext);
    }

    /**
     * synchronized serializes inserts from several threads on this manager; the delete and read
     * methods do not take this lock.
     */
    public synchronized void addRecord(int t, int w, int u, String o) {
        // A null operation becomes an empty string before the init check, so column o is never
        // written as NULL by this method.
        if (o == null) {
            o = "";
        }
        if (!isInit()) {
            return;
        }
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            // Time is stored as epoch milliseconds in column t, which deleteUpLoadRecords and the
            // read ordering both rely on.
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_TIME, new Date().getTime());
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_WHO, w);
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_ACTION, t);
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_OPERATION, o);
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_USER_ID, u);
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_IP, NetworkUtils.getIpAddress(mContext));
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_VNO, FileUtils.getVersionName(mContext));
            contentValues.put(RecordTable.RecordColumn.COLUMN_NAME_OS, "android");
            // Only SQLiteDatabaseLockedException is caught here; other runtime exceptions from the
            // insert or the helper calls propagate to the caller.
            db.insert(RecordTable.RecordColumn.TABLE_NAME, null, contentValues);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    public void deleteRecords() {
        if (!isInit()) {
            return;
        }
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete(RecordTable.RecordColumn.TABLE_NAME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every row whose t is less than or equal to timestamp, e.g. with rows at 100, 200 and
     * 300 a timestamp of 200 leaves only the row at 300.
     */
    public void deleteUpLoadRecords(long timestamp) {
        if (!isInit()) {
            return;
        }
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete(RecordTable.RecordColumn.TABLE_NAME, "t<=?", new String[]{String.valueOf(timestamp)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when not initialised or when the database is locked, an empty list when the
     * table has no rows, and a partial list if reading fails midway.
     */
    public List<RecordItemEntity> getRecords() {
        if (!isInit()) {
            return null;
        }
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            List<RecordItemEntity> list = new ArrayList<>();
            try {
                // Ordering by t ascending means the last entity's time is the largest, the natural
                // cutoff to pass to deleteUpLoadRecords after upload.
                cursor = db.query(RecordTable.RecordColumn.TABLE_NAME, null, null, null, null, null, "t ASC");
                if (cursor.moveToFirst()) {
                    do {
                        RecordItemEntity entity = new RecordItemEntity();
                        entity.setT(cursor.getLong(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_TIME)));
                        entity.setW(cursor.getInt(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_WHO)));
                        entity.setA(cursor.getInt(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_ACTION)));
                        entity.setO(cursor.getString(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_OPERATION)));
                        // Column u is written as an int in addRecord but read back as a long here.
                        entity.setU(cursor.getLong(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_USER_ID)));
                        entity.setP(cursor.getString(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_IP)));
                        entity.setVno(cursor.getString(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_VNO)));
                        entity.setOs(cursor.getString(cursor.getColumnIndex(RecordTable.RecordColumn.COLUMN_NAME_OS)));
                        list.add(entity);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed even when a row fails to read, and whatever rows were
                // collected before the failure are still returned.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return list;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Initialisation is judged only by dbHelper being set; a warning is logged each time a method
     * is called before init.
     */
    public boolean isInit() {
        if (dbHelper == null) {
            LogUtils.logWarning("RecordDbManager没有初始化");
            return false;
        }
        return true;
    }

    /**
     * The holder class creates the single instance on first getInstance call, relying on JVM class
     * initialisation for thread safety.
     */
    private static class DbManagerHolder {
        private static final RecordDbManager INSTANCE = new RecordDbManager();
    }
}
