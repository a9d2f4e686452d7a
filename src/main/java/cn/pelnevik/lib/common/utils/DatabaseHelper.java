/*
 * An abstract SQLiteOpenHelper that only passes on the file name, cursor factory and version;
 * subclasses must still supply onCreate and onUpgrade.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the modules' SQLite helpers; each subclass names its file and version and creates its
 * own tables.
 */
public abstract class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
