/*
 * Defines the record table's name, its column names and the SQL that creates and drops it.
 * RecordDbHelper runs these statements, and RecordDbManager uses the column names to write and
 * read rows.
 */
package cn.pelnevik.lib.record.db;

import android.provider.BaseColumns;

public class RecordTable {

    private RecordTable() {
    }

    /**
     * The column names double as the JSON-like short keys used elsewhere, so renaming one changes
     * the schema and breaks existing databases unless DB_VERSION is raised.
     */
    public static abstract class RecordColumn implements BaseColumns {
        public static final String TABLE_NAME = "record_list";

        public static final String COLUMN_NAME_TIME = "t";
        public static final String COLUMN_NAME_WHO = "w";
        public static final String COLUMN_NAME_ACTION = "a";
        public static final String COLUMN_NAME_USER_ID = "u";
        public static final String COLUMN_NAME_IP = "p";
        public static final String COLUMN_NAME_VNO = "vno";
        public static final String COLUMN_NAME_OS = "os";
        public static final String COLUMN_NAME_OPERATION = "o";
    }

    /**
     * Builds "CREATE TABLE record_list (_id INTEGER PRIMARY KEY,t INTEGER,w INTEGER,a INTEGER,u
     * INTEGER,p TEXT,vno TEXT,os TEXT,o TEXT )", with _id taken from BaseColumns.
     */
    public static final String SQL_CREATE_TABLE =
            "CREATE TABLE " + RecordColumn.TABLE_NAME + " ("
                    + RecordColumn._ID + " INTEGER PRIMARY KEY"
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_TIME + RecordDbManager.INTEGER_TYPE
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_WHO + RecordDbManager.INTEGER_TYPE
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_ACTION + RecordDbManager.INTEGER_TYPE
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_USER_ID + RecordDbManager.INTEGER_TYPE
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_IP + RecordDbManager.TEXT_TYPE
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_VNO + RecordDbManager.TEXT_TYPE
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_OS + RecordDbManager.TEXT_TYPE
                    + RecordDbManager.COMMA_SEP
                    + RecordColumn.COLUMN_NAME_OPERATION + RecordDbManager.TEXT_TYPE
                    + " )";

    /**
     * IF EXISTS keeps the drop from failing when the table is absent, so onUpgrade can always
     * recreate it.
     */
    public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + RecordColumn.TABLE_NAME;

}
