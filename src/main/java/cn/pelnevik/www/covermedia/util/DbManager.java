/*
 * Persists the app's local data in one SQLite database reached through CoverDatabaseHelper: chat
 * and robot messages, audio play records and progress, subject and channel lists, cached news
 * lists, ads and search history. One lazily created DbManager is shared by the whole process, and
 * init must run with a Context before any data method can reach the database. Until then isDbReady
 * is false, and the data methods do nothing or return an empty collection or null, depending on
 * the method. Reads walk a cursor, map each row to an entity (several tables keep a Gson JSON
 * column), then close the cursor. Writes fill ContentValues and insert, update or delete; some
 * tables are capped by dropping their lowest _id rows, and replace operations delete a slice of
 * rows before inserting.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatDBEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultBottomEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultHistoryEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.core.db.CoverDatabaseHelper;
import cn.pelnevik.lib.common.manager.GsonHolder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method below works through the single dbHelper field, so the synchronized methods all lock
 * the one shared instance and exclude each other, while the unsynchronized methods can run
 * alongside them.
 */
public class DbManager {

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE only when getInstance first reads
     * it, and class initialization guarantees exactly one instance without explicit locking.
     */
    private static class SingletonHolder {
        private static final DbManager INSTANCE = new DbManager();
    }

    /**
     * Stays null until init is called; isDbReady tests this field, and every data method checks
     * isDbReady before it touches the database.
     */
    private CoverDatabaseHelper dbHelper;

    /**
     * Private so that the holder's INSTANCE is the only DbManager that can exist.
     */
    private DbManager() {
    }

    public static DbManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Must run before any other call that needs the database. Calling it again replaces the helper
     * with whatever CoverDatabaseHelper.getInstance returns for the given context.
     */
    public void init(Context context) {
        dbHelper = CoverDatabaseHelper.getInstance(context);
    }

    /**
     * Shared guard for all data methods; when init has not run it logs that the manager is not
     * initialized and returns false, so callers skip their database work.
     */
    public boolean isDbReady() {
        if (dbHelper == null) {
            LogUtils.log("DbManager没有初始化");
            return false;
        }
        return true;
    }

    /**
     * Copies the cursor's current row of robot_chat_list into a new RobotMessageEntity without
     * moving or closing the cursor. Each named column must be present in the query, which
     * getRobotMessages satisfies by selecting all columns.
     */
    private RobotMessageEntity parseRobotMessage(Cursor cursor) {
        RobotMessageEntity entity = new RobotMessageEntity();
        entity.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
        entity.setContent(cursor.getString(cursor.getColumnIndex("content")));
        entity.setType(cursor.getInt(cursor.getColumnIndex("type")));
        entity.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
        entity.setSendStatus(cursor.getInt(cursor.getColumnIndex("send_status")));
        entity.setSendData(cursor.getString(cursor.getColumnIndex("send_data")));
        entity.setSendType(cursor.getInt(cursor.getColumnIndex("send_type")));
        entity.setHeardStatus(cursor.getInt(cursor.getColumnIndex("heard_status")));
        return entity;
    }

    /**
     * Builds a chat list from a cursor that callers sort by _id descending. Inserting every row at
     * index 0 reverses that order, so rows read as _id 50, 49, 48 come out as [48, 49, 50], oldest
     * first. The cursor is closed here, so the caller must not use it afterwards.
     */
    private List<ChatDBEntity> cursorToChatList(Cursor query, boolean need_bottom_and_history) {
        List<ChatDBEntity> chatDBEntities = new ArrayList<>();
        if(query.moveToFirst()){
            do{
                chatDBEntities.add(0, cursorToChatEntity(query));
            }while (query.moveToNext());
        }
        query.close();
        if(need_bottom_and_history){
            // The history marker is appended only when real rows were found, but the bottom marker
            // is always appended: an empty table with the flag set yields a one-element list
            // holding just the bottom entity.
            if(!CollectionUtils.isEmptyList(chatDBEntities)){
                chatDBEntities.add(ChatResultHistoryEntity.makeHistoryEntity());
            }
            chatDBEntities.add(ChatResultBottomEntity.makeBottomEntity());
        }
        return chatDBEntities;
    }

    /**
     * Reads only _id, item_id, send_status and send_data; any other chat fields keep their
     * defaults. The _id is kept so that getChatHistoryBefore can page backwards from it.
     */
    private ChatDBEntity cursorToChatEntity(Cursor cursor) {
        ChatDBEntity chatDBEntity = new ChatDBEntity();
        chatDBEntity.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
        chatDBEntity.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
        chatDBEntity.setSendStatus(cursor.getInt(cursor.getColumnIndex("send_status")));
        chatDBEntity.setSendData(cursor.getString(cursor.getColumnIndex("send_data")));
        return chatDBEntity;
    }

    /**
     * Sets send_status to 1 on every cover_chat_list row whose item_id matches, so duplicate
     * item_ids are all marked together. A null or empty id does nothing, and only a
     * locked-database exception is caught.
     */
    public synchronized void markChatMessageSent(String item_id) {
        if(!isDbReady()){
            return;
        }
        if(!TextUtils.isEmpty(item_id)){
            try {
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("send_status", 1);
                writableDatabase.update("cover_chat_list", values, "item_id" + "=?", new String[]{item_id});
            } catch (SQLiteDatabaseLockedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the content column on every robot_chat_list row with the given item_id; a null or
     * empty id makes no change.
     */
    public synchronized void updateRobotMessageContent(String item_id, String content){
        if(!isDbReady()){
            return;
        }
        if(!TextUtils.isEmpty(item_id)){
            try {
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("content", content);
                writableDatabase.update("robot_chat_list", values, "item_id" + "=?", new String[]{item_id});
            } catch (SQLiteDatabaseLockedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets heard_status to 1 on every robot_chat_list row with the given item_id; a null or empty
     * id is ignored.
     */
    public synchronized void markRobotMessageHeard(String item_id) {
        if(!isDbReady()){
            return;
        }
        if(!TextUtils.isEmpty(item_id)){
            try {
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("heard_status", 1);
                writableDatabase.update("robot_chat_list", values, "item_id" + "=?", new String[]{item_id});
            } catch (SQLiteDatabaseLockedException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Records an audio id by inserting a new row, then caps cover_single_audio at 500 rows. An id
     * of zero or below is rejected before the database is opened, and any exception is printed,
     * not thrown.
     */
    public void saveSingleAudio(long audio_id){
        if(!isDbReady()){
            return;
        }
        try{
            if(audio_id<=0){
                return;
            }
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("audio_id", audio_id);
            writableDatabase.insert("cover_single_audio", null, contentValues);
            // The trim runs after every insert, so the table holds at most 500 rows: on the 501st
            // insert the single lowest _id row is removed.
            trimTable("cover_single_audio", 500);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inserts the playback position of a single audio into the audio_duration column, then trims
     * the table to 500 rows. Each call adds a new row; getSingleAudioProgress collapses the rows
     * by audio_id when it reads them.
     */
    public void saveSingleAudioProgress(long audio_id, long progress){
        if(!isDbReady()){
            return;
        }
        try{
            if(audio_id<=0){
                return;
            }
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("audio_id", audio_id);
            contentValues.put("audio_duration", progress);
            writableDatabase.insert("cover_single_audio_progress", null, contentValues);
            trimTable("cover_single_audio_progress", 500);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Stores the (type, subject_id, audio_id) triple that identifies a subject audio. Only
     * audio_id is validated, so any type and subject_id values are written as given. The table is
     * then trimmed to 500 rows.
     */
    public void saveSubjectAudio(int  type, long subject_id, long audio_id){
        if(!isDbReady()){
            return;
        }
        try{
            if(audio_id<=0){
                return;
            }
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("type", type);
            contentValues.put("subject_id", subject_id);
            contentValues.put("audio_id", audio_id);
            writableDatabase.insert("cover_subject_audio", null, contentValues);
            trimTable("cover_subject_audio", 500);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Like saveSubjectAudio, but it also stores the playback position in audio_duration under
     * cover_subject_audio_progress, which is then trimmed to 500 rows.
     */
    public void saveSubjectAudioProgress(int type, long subject_id, long audio_id, long progress){
        if(!isDbReady()){
            return;
        }
        try{
            if(audio_id<=0){
                return;
            }
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("type", type);
            contentValues.put("subject_id", subject_id);
            contentValues.put("audio_id", audio_id);
            contentValues.put("audio_duration", progress);
            writableDatabase.insert("cover_subject_audio_progress", null, contentValues);
            trimTable("cover_subject_audio_progress", 500);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Deletes every progress row for the audio id by running raw SQL. The id is a long, so the
     * concatenated text holds only digits: audio_id 42 gives "delete from
     * cover_single_audio_progress where audio_id = 42". The statement is logged before it runs.
     */
    public void removeSingleAudioDuration(long audio_id){
        if(!isDbReady()){
            return;
        }
        try{
            if(audio_id<=0){
                return;
            }
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            String delete_sql = "delete from cover_single_audio_progress where audio_id = " +  audio_id;
            LogUtils.i("DbManager", "removeSingleAudioDuration delete_sql:" + delete_sql);
            writableDatabase.execSQL(delete_sql);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the progress rows that match all three values. For type 1, subject 7 and audio
     * 42 the statement ends in "where type = 1 and subject_id = 7 and audio_id = 42".
     */
    public void removeSubjectAudioDuration(int type, long subject_id, long audio_id){
        if(!isDbReady()){
            return;
        }
        try{
            if(audio_id<=0){
                return;
            }
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            String delete_sql = "delete from cover_subject_audio_progress" +
                    " where type = " + type + " and subject_id = " +  subject_id +  " and audio_id = " +  audio_id;
            LogUtils.i("DbManager", "removeSubjectAudioDuration delete_sql:" + delete_sql);
            writableDatabase.execSQL(delete_sql);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Returns every audio_id in cover_single_audio in whatever order the unsorted query yields. It
     * returns an empty list when not initialized or on an outer failure; if reading fails partway,
     * the inner catch returns the ids collected so far.
     */
    public List<Long> getSingleAudioIds(){
        if(!isDbReady()){
            return new ArrayList<Long>();
        }
        try{
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            List<Long> audio_ids = new ArrayList<Long>();

            try {
                query = readableDatabase.query("cover_single_audio", null, null, null, null, null, null);

                if(query.moveToFirst()){
                    do {
                        try {
                            long audio_id = query.getLong(query.getColumnIndex("audio_id"));
                            audio_ids.add(audio_id);
                        } catch (JsonSyntaxException e1) {
                            e1.printStackTrace();
                        }
                    }while (query.moveToNext());
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if(query != null){
                    query.close();
                }
            }
            return  audio_ids;
        }catch (Exception e){
            e.printStackTrace();
        }

        return new ArrayList<Long>();
    }

    /**
     * Maps audio_id to audio_duration for all rows of cover_single_audio_progress. When several
     * rows share an audio_id, HashMap.put keeps the value from whichever row the cursor returns
     * last.
     */
    public HashMap<Long, Long> getSingleAudioProgress(){
        if(!isDbReady()){
            return new HashMap<Long, Long>();
        }
        try{
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            HashMap<Long, Long> audio_map = new HashMap<Long, Long>();

            try {
                query = readableDatabase.query("cover_single_audio_progress", null, null, null, null, null, null);

                if(query.moveToFirst()){
                    do {
                        try {
                            long audio_id = query.getLong(query.getColumnIndex("audio_id"));
                            long audio_duration = query.getLong(query.getColumnIndex("audio_duration"));
                            audio_map.put(audio_id, audio_duration);
                        } catch (JsonSyntaxException e1) {
                            e1.printStackTrace();
                        }
                    }while (query.moveToNext());
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if(query != null){
                    query.close();
                }
            }
            return  audio_map;
        }catch (Exception e){
            e.printStackTrace();
        }

        return new HashMap<Long, Long>();
    }

    /**
     * Returns one composite key per cover_subject_audio row, built the same way as the keys of
     * getSubjectAudioProgress so the two can be matched.
     */
    public List<String> getSubjectAudioIds(){
        if(!isDbReady()){
            return new ArrayList<String>();
        }
        try{
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            List<String> audio_ids = new ArrayList<String>();

            try {
                query = readableDatabase.query("cover_subject_audio", null, null, null, null, null, null);

                if(query.moveToFirst()){
                    do {
                        try {
                            int type = query.getInt(query.getColumnIndex("type"));
                            long subject_id = query.getLong(query.getColumnIndex("subject_id"));
                            long audio_id = query.getLong(query.getColumnIndex("audio_id"));

                            // The key joins the three ids with underscores: type 1, subject 7,
                            // audio 42 becomes "1_7_42".
                            audio_ids.add(String.format("%d_%d_%d", type, subject_id, audio_id));
                        } catch (JsonSyntaxException e1) {
                            e1.printStackTrace();
                        }
                    }while (query.moveToNext());
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if(query != null){
                    query.close();
                }
            }
            return  audio_ids;
        }catch (Exception e){
            e.printStackTrace();
        }

        return new ArrayList<String>();
    }

    /**
     * Maps each "type_subject_audio" key to its stored audio_duration; rows repeating a key leave
     * the value from the last row read.
     */
    public HashMap<String, Long> getSubjectAudioProgress(){
        if(!isDbReady()){
            return new HashMap<String, Long>();
        }
        try{
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            HashMap<String, Long> audio_map = new HashMap<String, Long>();

            try {
                query = readableDatabase.query("cover_subject_audio_progress", null, null, null, null, null, null);

                if(query.moveToFirst()){
                    do {
                        try {
                            int type = query.getInt(query.getColumnIndex("type"));
                            long subject_id = query.getLong(query.getColumnIndex("subject_id"));
                            long audio_id = query.getLong(query.getColumnIndex("audio_id"));
                            long audio_duration = query.getLong(query.getColumnIndex("audio_duration"));

                            // Uses the same key format as getSubjectAudioIds, so a caller can look
                            // up a subject audio's progress with an id taken from that list.
                            audio_map.put(String.format("%d_%d_%d", type, subject_id, audio_id), audio_duration);
                        } catch (JsonSyntaxException e1) {
                            e1.printStackTrace();
                        }
                    }while (query.moveToNext());
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if(query != null){
                    query.close();
                }
            }
            return  audio_map;
        }catch (Exception e){
            e.printStackTrace();
        }

        return new HashMap<String, Long>();
    }



    /**
     * Returns only the robot_chat_list rows whose type column equals 1, each parsed by
     * parseRobotMessage. It returns null when not initialized. If reading fails partway, the inner
     * catch keeps the entities collected so far and returns them.
     */
    public List<RobotMessageEntity> getRobotMessages() {
        if (!isDbReady()) {
            return null;
        }
        try {
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            List<RobotMessageEntity> entities = new ArrayList<>();
            try {
                query = readableDatabase.query("robot_chat_list", null, "type" + "=?", new String[]{String.valueOf(1)}, null, null, null, null);
                if (query.moveToFirst()) {
                    do {
                        RobotMessageEntity robotMessageEntity = parseRobotMessage(query);
                        entities.add(robotMessageEntity);
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            return entities;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Appends a chat row with item_id, send_status and send_data; _id is not set here and comes
     * from the database. The table is not trimmed by this method; trimChatList does that on its
     * own.
     */
    public synchronized void saveChatEntity(ChatDBEntity chatDBEntity) {
        if(!isDbReady()){
            return;
        }
        if(chatDBEntity == null){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("item_id", chatDBEntity.getItemId());
            contentValues.put("send_status", chatDBEntity.getSendStatus());
            contentValues.put("send_data", chatDBEntity.getSendData());
            writableDatabase.insert("cover_chat_list", null, contentValues);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the count rows with the largest _id and returns them oldest first, followed by the
     * history marker (when any rows exist) and the bottom marker. It returns null when not
     * initialized, when count is zero or below, or when the database is locked.
     */
    private List<ChatDBEntity> getRecentChat(int count){
        if(!isDbReady()){
            return null;
        }
        if(count<=0){
            return null;
        }
        try {
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            // Sorting by _id descending with the limit picks the newest rows; cursorToChatList
            // then reverses them into ascending order.
            Cursor query = readableDatabase.query("cover_chat_list", null, null, null, null, null, "_id" + " DESC", "" + count);
            return cursorToChatList(query, true);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With 120 stored rows this returns the 50 with the largest _id, ascending, plus the two
     * marker entities.
     */
    public List<ChatDBEntity> getRecentChatList(){
        return getRecentChat(50);
    }

    /**
     * Keeps the newest 500 chat rows; callers decide when to run it, since saveChatEntity does not
     * trim.
     */
    public void trimChatList(){
        trimChatListTo(500);
    }
    /**
     * Pages backwards from the given message: for example, for a current _id of 71 it returns up
     * to 20 rows with _id below 71, ascending, without marker entities.
     */
    public List<ChatDBEntity> getChatHistoryBefore(ChatDBEntity current_chat_entity){
        return queryChatHistoryBefore(current_chat_entity, 20);
    }

    /**
     * Returns null when not initialized, when the entity is null, or when count is zero or below.
     */
    private List<ChatDBEntity> queryChatHistoryBefore(ChatDBEntity current_chat_entity, int count){
        if(!isDbReady()){
            return null;
        }
        if(!(current_chat_entity!=null && count>0)){
            return null;
        }
        try {
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            // The filter _id < current combined with descending order and the limit selects the
            // rows immediately older than the current message.
            Cursor query = readableDatabase.query("cover_chat_list", null, "_id" + "<?", new String[]{String.valueOf(current_chat_entity.get_id())}, null, null, "_id" + " DESC", String.valueOf(count));
            return cursorToChatList(query, false);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Counts every row with a full query, then deletes the surplus lowest _id rows in one
     * statement: 530 rows with number 500 deletes the 30 smallest _id values. A number of zero or
     * below does nothing.
     */
    private synchronized void trimChatListTo(int number){
        if(!isDbReady()){
            return;
        }
        if(number<=0){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            Cursor query = null;
            try {
                query = writableDatabase.query("cover_chat_list", null, null, null, null, null, null);
                int count = query.getCount();
                if(count>number){
                    // The subquery orders by _id ascending with limit count-number, so only the
                    // oldest rows fall inside the IN list.
                    writableDatabase.execSQL("delete from cover_chat_list where _id in (select _id from cover_chat_list order by _id limit " + (count-number) + ");");
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    // Deletes the oldest rows so that at most "number" rows remain in the table.
    private void trimTable(String table_name, int number){
        try{
            if(!isDbReady()){
                return;
            }
            if(number<=0){
                return;
            }
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            Cursor query = null;
            try {
                query = writableDatabase.query(table_name, null, null, null, null, null, null);
                // The row count comes from an unfiltered query; for example, 505 rows with number
                // 500 gives limit 5 in the delete below.
                int count = query.getCount();
                if(count>number){
                    writableDatabase.execSQL("delete from " + table_name + " where _id in (select _id from " + table_name + " order by _id limit " + (count-number) + ");");
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reads every subject_list row into a NewsListItemEntity that holds only the seven subject
     * columns, and logs the time taken in milliseconds. It returns an empty list when not
     * initialized, or the rows read so far if a failure occurs partway.
     */
    public List<NewsListItemEntity> getSubjectList() {
        List<NewsListItemEntity> entities = new ArrayList<>();
        if(!isDbReady()){
            return entities;
        }

        try {
            long start = System.currentTimeMillis();
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            try {
                query = readableDatabase.query("subject_list", null, null, null, null, null, null);
                if(query.moveToFirst()){
                    do {
                        NewsListItemEntity entity = new NewsListItemEntity();
                        entity.setSubject_id(query.getLong(query.getColumnIndex("subject_id")));
                        entity.setSubject_name(query.getString(query.getColumnIndex("subject_name")));
                        entity.setBig_img(query.getString(query.getColumnIndex("big_img")));
                        entity.setSubject_desc(query.getString(query.getColumnIndex("subject_desc")));
                        entity.setFlag(query.getInt(query.getColumnIndex("flag")));
                        entity.setLabel(query.getInt(query.getColumnIndex("label")));
                        entity.setKind(query.getInt(query.getColumnIndex("kind")));
                        entities.add(entity);
                    }while (query.moveToNext());
                }
                LogUtils.i("DbManager", "getSubjectList cost time:" + (System.currentTimeMillis()-start));
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                if(query != null){
                    query.close();
                }
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return entities;
    }

    /**
     * Appends entries tagged with news_from 3 without removing older rows of that tag.
     */
    public void saveNewsListFrom3(List<NewsListItemEntity> entities){
        saveNewsListFrom(entities, 3);
    }

    /**
     * Appends entries tagged with news_from 2, keeping any existing rows of that tag.
     */
    public void saveNewsListFrom2(List<NewsListItemEntity> entities){
        saveNewsListFrom(entities, 2);
    }

    /**
     * Replaces all news_from 3 rows with the given list; an empty or null list simply clears them.
     */
    public void replaceNewsListFrom3(List<NewsListItemEntity> entities){
        replaceNewsListFrom(entities, 3);
    }

    /**
     * Replaces all news_from 2 rows; an empty or null list clears the slice.
     */
    public void replaceNewsListFrom2(List<NewsListItemEntity> entities){
        replaceNewsListFrom(entities, 2);
    }

    /**
     * Deletes every channel_news_list row with news_from 3, whatever its channel columns hold.
     */
    public void clearNewsListFrom3(){
        if(!isDbReady()){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            writableDatabase.delete("channel_news_list", "news_from" + "=?", new String[]{String.valueOf(3)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every channel_news_list row with news_from 2.
     */
    public void clearNewsListFrom2(){
        if(!isDbReady()){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            writableDatabase.delete("channel_news_list", "news_from" + "=?", new String[]{String.valueOf(2)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the news_from 7 slice the same way; it is read back with getNewsListFrom7.
     */
    public void replaceNewsListFrom7(List<NewsListItemEntity> entities){
        replaceNewsListFrom(entities, 7);
    }
    /**
     * Clears subject_list and writes the new subjects. An empty or null list returns before the
     * delete, so the stored subjects stay as they were.
     */
    public synchronized void replaceSubjectList(List<NewsListItemEntity> subjects){
        if(!isDbReady()){
            return;
        }
        if(CollectionUtils.isEmptyList(subjects)){
            return;
        }

        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            // The delete runs before, and outside, the transaction that saveSubjectList opens.
            // Java monitors are reentrant, so the synchronized call from here does not block
            // itself.
            writableDatabase.delete("subject_list", null, null);
            saveSubjectList(subjects);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one subject_list row per non-null entity inside a single non-exclusive transaction,
     * then logs the elapsed time. The input is copied first, so the loop walks the copy rather
     * than the caller's list.
     */
    private synchronized void saveSubjectList(List<NewsListItemEntity> subjects){
        if(!isDbReady()){
            return;
        }
        if(CollectionUtils.isEmptyList(subjects)){
            return;
        }

        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        try {
            long start = System.currentTimeMillis();
            writableDatabase.beginTransactionNonExclusive();

            List<NewsListItemEntity> entities = new ArrayList<>(subjects);
            try {
                for (NewsListItemEntity entity : entities) {
                    if (entity == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("subject_id", entity.getSubject_id());
                    values.put("subject_name", entity.getSubject_name());
                    values.put("big_img", entity.getBig_img());
                    values.put("subject_desc", entity.getSubject_desc());
                    values.put("flag", entity.getFlag());
                    values.put("label", entity.getLabel());
                    values.put("kind", entity.getKind());
                    writableDatabase.insert("subject_list", null, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The transaction is marked successful in finally, so the rows inserted before an
                // exception are still committed instead of rolled back.
                writableDatabase.setTransactionSuccessful();
                writableDatabase.endTransaction();
            }
            LogUtils.i("DbManager", "addSubjectList cost time:" + (System.currentTimeMillis()-start));
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the channel rows stored under owner 0.
     */
    public void replaceChannelListOwner0(List<ChannelEntity> data) {
        saveChannelList(data, 0);
    }

    /**
     * Replaces the channel rows stored under owner 3.
     */
    public void replaceChannelListOwner3(List<ChannelEntity> data) {
        saveChannelList(data, 3);
    }

    /**
     * Replaces the channel rows stored under owner 4.
     */
    public void replaceChannelListOwner4(List<ChannelEntity> data) {
        saveChannelList(data, 4);
    }

    /**
     * Deletes the owner's channel rows and inserts one row per non-null entity, with no
     * transaction around them. An empty or null list returns early, so the owner's existing
     * channels are kept.
     */
    private synchronized void saveChannelList(List<ChannelEntity> data, int owner) {
        if(!isDbReady()){
            return;
        }
        if(CollectionUtils.isEmptyList(data)){
            return;
        }
        try {
            List<ChannelEntity> entities = new ArrayList<>(data);
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            writableDatabase.delete("channel_list", "owner" + "=?", new String[]{String.valueOf(owner)});
            for (ChannelEntity entity : entities) {
                if(entity == null){
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("channel_id", entity.getChannel_id());
                values.put("channel", entity.getChannel());
                values.put("type", entity.getType());
                values.put("action_url", entity.getAction_url());
                values.put("attribute", entity.getAttribute());
                values.put("label", entity.getLabel());
                values.put("list_style", entity.getList_style());
                // The booleans are stored as 1 or 0 because SQLite has no boolean type;
                // getChannelList turns them back with a != 0 test.
                values.put("auto_position", entity.isAuto_position() ? 1 : 0);
                values.put("local_flag", entity.isLocal_flag() ? 1 : 0);
                values.put("owner", owner);
                values.put("icon_normal", entity.getIconNormal());
                values.put("icon_selected", entity.getIconSelected());
                values.put("webview_url", entity.webview_url);
                // Sub-channels are stored as one Gson JSON string and decoded in getChannelList
                // with a List<ChannelEntity> TypeToken.
                String sub_channel_json = GsonHolder.getGson().toJson(entity.getSub_channels());
                values.put("sub_channel_json", sub_channel_json);
                writableDatabase.insert("channel_list", null, values);
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the news_from 3 slice, ignoring the channel columns.
     */
    public List<NewsListItemEntity> getNewsListFrom3(){
        return getNewsList(3);
    }

    /**
     * Reads the news_from 2 slice, ignoring the channel columns.
     */
    public List<NewsListItemEntity> getNewsListFrom2(){
        return getNewsList(2);
    }

    /**
     * Reads the news_from 7 slice, ignoring the channel columns.
     */
    public List<NewsListItemEntity> getNewsListFrom7(){
        return getNewsList(7);
    }

    /**
     * Passing a null channel makes queryNewsList filter on news_from alone.
     */
    private List<NewsListItemEntity> getNewsList(int news_from){
        return queryNewsList(news_from, null);
    }

    /**
     * Appends without a channel, so the channel columns of the new rows are left unset.
     */
    private void saveNewsListFrom(List<NewsListItemEntity> entities, int news_from){
        saveNewsListWithChannel(entities, news_from, null);
    }

    /**
     * Replaces the whole news_from slice, because a null channel widens the delete to every row
     * with that tag.
     */
    private void replaceNewsListFrom(List<NewsListItemEntity> entities, int newsFrom) {
        replaceNewsListWithChannel(entities, newsFrom, null);
    }


    /**
     * Each stored row's data column holds the full item as JSON, which is decoded back into a
     * NewsListItemEntity; the other columns only serve as filters. It returns null when not
     * initialized; otherwise it returns a list, which is cut short if a row fails to read or
     * decode.
     */
    private List<NewsListItemEntity> queryNewsList(int news_from, ChannelEntity channelEntity){
        if(!isDbReady()){
            return null;
        }
        try {
            long start_time = System.currentTimeMillis();
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            List<NewsListItemEntity> entities = new ArrayList<>();
            try {
                if (channelEntity == null) {
                    query = readableDatabase.query("channel_news_list", null, "news_from" + "=?", new String[]{String.valueOf(news_from)}, null, null, null);
                } else {
                    // With a channel, a row must match news_from and all four channel columns:
                    // channel_id, list_style, channel name and type. These are the same five
                    // values that saveNewsListWithChannel writes and replaceNewsListWithChannel
                    // deletes by.
                    query = readableDatabase.query("channel_news_list", null, "news_from=? AND channel_id=? AND list_style=? AND channel=? AND type=?",
                            new String[]{String.valueOf(news_from), String.valueOf(channelEntity.getChannel_id()), String.valueOf(channelEntity.getList_style()), channelEntity.getChannel(), String.valueOf(channelEntity.getType())}, null, null, null);
                }
                Gson gson = GsonHolder.getGson();
                if (query.moveToFirst()) {
                    do {
                        String item = query.getString(query.getColumnIndex("data"));
                        // A malformed JSON value throws here and is caught by the outer handler,
                        // so reading stops and the rows decoded before it are returned.
                        NewsListItemEntity entity = gson.fromJson(item, NewsListItemEntity.class);
                        entities.add(entity);
                    } while (query.moveToNext());
                }
                LogUtils.i("DbManager", "getNewsList cost time:" + (System.currentTimeMillis() - start_time));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            return entities;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Appends every non-null entity inside one non-exclusive transaction, reading from a copy of
     * the list. Each row gets isRead 0 and the news_from tag; news_id and date_update also get
     * their own columns, so markNewsRead can find a row by news_id without decoding the JSON.
     */
    private synchronized void saveNewsListWithChannel(List<NewsListItemEntity> entities, int newsFrom, ChannelEntity channelEntity){
        if(!isDbReady()){
            return;
        }
        if(CollectionUtils.isEmptyList(entities)){
            return;
        }
        try {
            long start_time = System.currentTimeMillis();
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                List<NewsListItemEntity> data = new ArrayList<>(entities);
                Gson gson = GsonHolder.getGson();
                for (NewsListItemEntity entity : data) {
                    if (entity == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("news_id", entity.getNews_id());
                    values.put("date_update", entity.getDate_update());
                    // The channel columns are written only when a channel is given, which is what
                    // lets queryNewsList filter by channel later.
                    if (channelEntity != null) {
                        values.put("channel", channelEntity.getChannel());
                        values.put("channel_id", channelEntity.getChannel_id());
                        values.put("list_style", channelEntity.getList_style());
                        values.put("type", channelEntity.getType());
                    }
                    values.put("data", gson.toJson(entity));
                    values.put("isRead", 0);
                    values.put("news_from", newsFrom);

                    writableDatabase.insert("channel_news_list", null, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The commit happens in finally, so an exception partway keeps the rows inserted
                // so far.
                writableDatabase.setTransactionSuccessful();
                writableDatabase.endTransaction();
            }
            LogUtils.i("DbManager", "addNewsList cost time:" + (System.currentTimeMillis() - start_time));
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps a slice of channel_news_list for new entries. The slice is every row with the given
     * news_from when no channel is passed, or only the rows matching the channel's four columns as
     * well when one is. A null or empty list deletes the slice and stores nothing.
     */
    private synchronized void replaceNewsListWithChannel(List<NewsListItemEntity> entities, int newsFrom,  ChannelEntity channelEntity) {
        if(!isDbReady()){
            return;
        }
        if(CollectionUtils.isEmptyList(entities)){
            try {
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                if (channelEntity == null) {
                    writableDatabase.delete("channel_news_list", "news_from" + "=?", new String[]{String.valueOf(newsFrom)});
                } else {
                    writableDatabase.delete("channel_news_list",
                            "news_from=? AND channel_id=? AND list_style=? AND channel=? AND type=?",
                            new String[]{String.valueOf(newsFrom), String.valueOf(channelEntity.getChannel_id()), String.valueOf(channelEntity.getList_style()), channelEntity.getChannel(), String.valueOf(channelEntity.getType())});
                }
            } catch (SQLiteDatabaseLockedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            if (channelEntity == null) {
                // The delete runs outside the insert transaction that saveNewsListWithChannel
                // opens; the nested synchronized call succeeds because the monitor is reentrant.
                writableDatabase.delete("channel_news_list", "news_from" + "=?", new String[]{String.valueOf(newsFrom)});
                saveNewsListFrom(entities, newsFrom);
            } else {
                writableDatabase.delete("channel_news_list",
                        "news_from=? AND channel_id=? AND list_style=? AND channel=? AND type=?",
                        new String[]{String.valueOf(newsFrom), String.valueOf(channelEntity.getChannel_id()), String.valueOf(channelEntity.getList_style()), channelEntity.getChannel(), String.valueOf(channelEntity.getType())});
                saveNewsListWithChannel(entities, newsFrom, channelEntity);
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }

    }



    /**
     * Rebuilds ChannelEntity objects for one owner from their columns and the sub_channel_json
     * column. It catches only a locked-database exception: a JSON decoding error reaches the
     * caller after the finally block has closed the cursor. It returns null when not initialized.
     */
    private List<ChannelEntity> getChannelList(int owner) {
        if(!isDbReady()){
            return null;
        }
        try {
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            List<ChannelEntity> entities = new ArrayList<>();
            try {
                query = readableDatabase.query("channel_list", null, "owner" + "=?", new String[]{String.valueOf(owner)}, null, null, null);
                if (query.moveToFirst()) {
                    do {
                        ChannelEntity entity = new ChannelEntity();
                        entity.setChannel(query.getString(query.getColumnIndex("channel")));
                        entity.setType(query.getInt(query.getColumnIndex("type")));
                        entity.setChannel_id(query.getInt(query.getColumnIndex("channel_id")));
                        entity.setAction_url(query.getString(query.getColumnIndex("action_url")));
                        entity.setAttribute(query.getInt(query.getColumnIndex("attribute")));
                        entity.setLabel(query.getInt(query.getColumnIndex("label")));
                        entity.setAuto_position(query.getInt(query.getColumnIndex("auto_position")) != 0);
                        entity.setLocal_flag(query.getInt(query.getColumnIndex("local_flag")) != 0);
                        entity.setIconNormal(query.getString(query.getColumnIndex("icon_normal")));
                        entity.setIconSelected(query.getString(query.getColumnIndex("icon_selected")));
                        entity.setList_style(query.getInt(query.getColumnIndex("list_style")));
                        entity.webview_url = query.getString(query.getColumnIndex("webview_url"));
                        String sub_channel_json = query.getString(query.getColumnIndex("sub_channel_json"));
                        // Decodes the list written by saveChannelList; the TypeToken keeps the
                        // element type, so the items come back as ChannelEntity objects.
                        List<ChannelEntity> sub_channels = GsonHolder.getGson().fromJson(sub_channel_json, new TypeToken<List<ChannelEntity>>(){}.getType());
                        entity.setSub_channels(sub_channels);
                        entities.add(entity);
                    } while (query.moveToNext());
                }
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            return entities;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads channels saved through replaceChannelListOwner0.
     */
    public List<ChannelEntity> getChannelListOwner0(){
        return getChannelList(0);
    }

    /**
     * Reads channels saved through replaceChannelListOwner3.
     */
    public List<ChannelEntity> getChannelListOwner3(){
        return getChannelList(3);
    }

    /**
     * Reads channels saved through replaceChannelListOwner4.
     */
    public List<ChannelEntity> getChannelListOwner4(){
        return getChannelList(4);
    }



    /**
     * Appends news under news_from 0 with the channel's columns, leaving earlier rows for that
     * channel in place.
     */
    public void saveChannelNews(List<NewsListItemEntity> newsList, ChannelEntity channelEntity) {
        saveNewsListWithChannel(newsList, 0, channelEntity);
    }
    /**
     * Reads news_from 0 rows for the channel, matching all four of its stored channel columns.
     */
    public List<NewsListItemEntity> getNewsListByChannel(ChannelEntity channelEntity) {
        return queryNewsList(0, channelEntity);
    }

    /**
     * Replaces the news_from 0 rows for this channel. Rows of other channels, or of other
     * news_from values, are left untouched.
     */
    public void replaceNewsListType0(List<NewsListItemEntity> newsList, ChannelEntity channelEntity) {
        replaceNewsListWithChannel(newsList, 0, channelEntity);
    }

    /**
     * Replaces the news_from 5 rows for this channel; a null channel would widen this to the whole
     * news_from 5 slice.
     */
    public void replaceNewsListType5(List<NewsListItemEntity> newsList, ChannelEntity channelEntity) {
        replaceNewsListWithChannel(newsList, 5, channelEntity);
    }

    /**
     * Replaces the news_from 9 rows that match this channel.
     */
    public void replaceNewsListType9(List<NewsListItemEntity> newsList, ChannelEntity channelEntity) {
        replaceNewsListWithChannel(newsList, 9, channelEntity);
    }

    /**
     * Replaces the news_from 12 rows that match this channel.
     */
    public void replaceNewsListType12(List<NewsListItemEntity> newsList, ChannelEntity channelEntity) {
        replaceNewsListWithChannel(newsList, 12, channelEntity);
    }

    /**
     * Replaces the news_from 13 rows that match this channel.
     */
    public void replaceNewsListType13(List<NewsListItemEntity> newsList, ChannelEntity channelEntity) {
        replaceNewsListWithChannel(newsList, 13, channelEntity);
    }

    /**
     * Reads the news_from 5 rows for the channel, decoded from their JSON data column.
     */
    public List<NewsListItemEntity> getNewsListType5(ChannelEntity channelEntity) {
        return queryNewsList(5, channelEntity);
    }

    /**
     * Reads the news_from 9 rows for the channel.
     */
    public List<NewsListItemEntity> getNewsListType9(ChannelEntity channelEntity) {
        return queryNewsList(9, channelEntity);
    }

    /**
     * Reads the news_from 12 rows for the channel.
     */
    public List<NewsListItemEntity> getNewsListType12(ChannelEntity channelEntity) {
        return queryNewsList(12, channelEntity);
    }

    /**
     * Reads the news_from 13 rows for the channel.
     */
    public List<NewsListItemEntity> getNewsListType13(ChannelEntity channelEntity) {
        return queryNewsList(13, channelEntity);
    }

    /**
     * Sets isRead to 1 on every channel_news_list row with this news_id, across all news_from
     * slices. The JSON in the data column is left unchanged.
     */
    public void markNewsRead(long news_id) {
        if(!isDbReady()){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("isRead", 1);
            writableDatabase.update("channel_news_list", values, "news_id" + "=?", new String[]{String.valueOf(news_id)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Empties ad_list; saveAdList only appends, so replacing the stored ads takes this call first.
     */
    public synchronized void clearAdList() {
        if(!isDbReady()){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            writableDatabase.delete("ad_list", null, null);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes each row's item JSON into a NewAdEntity. A malformed row is caught inside the loop
     * and skipped, so the remaining rows still load. It returns null when not initialized.
     */
    public synchronized List<NewAdEntity> getAdList() {
        if(!isDbReady()){
            return null;
        }
        try {
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            Cursor query = null;
            List<NewAdEntity> entities = new ArrayList<>();
            try {
                query = readableDatabase.query("ad_list", null, null, null, null, null, null);
                if (query.moveToFirst()) {
                    do {
                        try{
                            String ad_string = query.getString(query.getColumnIndex("item"));
                            NewAdEntity entity = GsonHolder.getGson().fromJson(ad_string, NewAdEntity.class);
                            entities.add(entity);
                        }catch (JsonSyntaxException e1){
                            e1.printStackTrace();
                        }

                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            return entities;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts one ad_list row per ad, holding its Gson JSON, with no transaction. Existing rows
     * remain, and an empty or null list writes nothing.
     */
    public synchronized void saveAdList(List<NewAdEntity> adList) {
        if(!isDbReady()){
            return;
        }
        if(CollectionUtils.isEmptyList(adList)){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            for (NewAdEntity ad : adList) {
                ContentValues values = new ContentValues();
                values.put("item", GsonHolder.getGson().toJson(ad));
                writableDatabase.insert("ad_list", null, values);
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isSubscribed to 1 or 0 on every news_list row with this subject_id. This is the
     * news_list table, not channel_news_list.
     */
    public synchronized void updateSubscribed(long subject_id, boolean isChecked) {
        if(!isDbReady()){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("isSubscribed", isChecked ? 1 : 0);
            writableDatabase.update("news_list", values, "subject_id" + "=?", new String[]{String.valueOf(subject_id)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates one guess column of the news_list rows with this news_id, chosen by the entity's
     * kind. A null entity returns before the readiness check.
     */
    public synchronized void updateNewsGuessList(NewsListItemEntity entity) {
        if(entity == null){
            return;
        }
        if(!isDbReady()){
            return;
        }
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Kind 20 fills only guess_cover_list and kind 21 only guess_topic_list, both
            // serialized as TopicListEntity. Any other kind leaves values empty.
            switch (entity.getKind()) {
                case 20:
                    values.put("guess_cover_list", GsonHolder.getGson().toJson(entity.getGuess_cover_list(), new TypeToken<TopicListEntity>() {
                    }.getType()));

                    break;
                case 21:
                    values.put("guess_topic_list", GsonHolder.getGson().toJson(entity.getGuess_topic_list(), new TypeToken<TopicListEntity>() {
                    }.getType()));

            }
            // An empty ContentValues means the kind matched neither case, so no update is issued.
            if (values.size() == 0) {
                return;
            }
            writableDatabase.update("news_list", values, "news_id" + "=?", new String[]{String.valueOf(entity.getNews_id())});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a search keyword as the newest entry. For example, stored [a, b] (b newer) followed
     * by searching a again deletes and reinserts a, so getSearchHistory then returns [a, b]. A
     * null or empty keyword is ignored.
     */
    public synchronized void saveSearchHistory(String keyWord){
        if(!isDbReady()){
            return;
        }
        try {
            if(TextUtils.isEmpty(keyWord)){
                return ;
            }
            // Removing the old row first keeps one row per keyword and gives the repeat a higher
            // _id, which moves it to the top of the history.
            removeSearchHistory(keyWord);
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("keyWord", keyWord);
            sqLiteDatabase.insert("search_history_list",null, values);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }



    /**
     * Deletes every history row whose keyWord equals the argument exactly; a null or empty keyword
     * returns without a query.
     */
    public synchronized void removeSearchHistory(String keyWord){
        if(!isDbReady()){
            return;
        }
        if(TextUtils.isEmpty(keyWord)){
            return;
        }
        try {
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            sqLiteDatabase.delete("search_history_list","keyWord" + " =?",new String[]{keyWord});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all search history rows in one delete.
     */
    public synchronized void clearSearchHistory(){
        if(!isDbReady()){
            return;
        }
        try {
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            sqLiteDatabase.delete("search_history_list", null, null);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns up to 20 keywords, newest first by _id. The list is empty when not initialized or
     * when nothing is stored.
     */
    public synchronized List<String> getSearchHistory() {
        List<String> list = new ArrayList<>();
        if(!isDbReady()){
            return list;
        }
        try {
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            try{
                cursor = sqLiteDatabase.query("search_history_list", null, null, null, null, null, "_id"+"  DESC","20");
                // A new cursor starts before the first row, so moveToNext alone visits every row
                // and handles an empty result without a moveToFirst check.
                while (cursor.moveToNext()){
                    list.add(cursor.getString(cursor.getColumnIndex("keyWord")));
                }
            }finally {
                if (cursor!=null){
                    cursor.close();
                }
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return list;
    }
}
