/*
 * Opens the record database and keeps one shared helper for it. newInstance creates the helper on
 * first call with the name and version from RecordDbManager. The constructor opens the database
 * right away, which runs onCreate or onUpgrade immediately, and then turns on write-ahead logging.
 * Any version change, up or down, drops the record table and recreates it empty.
 */
package cn.pelnevik.lib.record.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.pelnevik.lib.common.utils.DatabaseHelper;

public class RecordDbHelper extends DatabaseHelper {

    private static RecordDbHelper instance;

    public RecordDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // Opening here rather than lazily means schema creation or upgrade happens during
        // construction, and the handle exists before WAL is enabled.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.enableWriteAheadLogging();
    }

    /**
     * Only the context from the first call is used; later calls return the existing helper and
     * ignore their argument.
     */
    public static RecordDbHelper newInstance(Context context) {
        if (instance == null) {
            synchronized (RecordDbHelper.class) {
                if (instance == null) {
                    instance = new RecordDbHelper(context, RecordDbManager.DB_NAME, null, RecordDbManager.DB_VERSION);
                }
            }
        }
        return instance;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(RecordTable.SQL_CREATE_TABLE);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Treats a downgrade like an upgrade, so stored records are discarded in both directions.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(RecordTable.SQL_DELETE_TABLE);
        onCreate(db);
    }
}
