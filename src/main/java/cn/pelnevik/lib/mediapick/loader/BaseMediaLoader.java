/*
 * Runs a subclass's query against MediaStore on a TaskManager worker, then posts the list back
 * through TaskManager for delivery to the callback. Subclasses build cursors from mediaProjection
 * and the shared selection, turn rows into entities with readMedia, and call load. resolveFilePath
 * stands apart and maps a URI to a file path.
 */
package cn.pelnevik.lib.mediapick.loader;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.mediapick.MediaPickConfig;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import java.util.List;

/**
 * Queries the device's images and videos (MediaStore) off the main thread and hands the result to
 * the callback on the main thread.
 */
public abstract class BaseMediaLoader {
    /**
     * The external Files table holds images and videos together, so one query covers both.
     */
    protected static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    /** Images and videos only. */
    protected static final String MEDIA_SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE
            + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND " + MediaStore.MediaColumns.SIZE + ">0";
    /**
     * Raw column names, read as they stand from the Files table.
     */
    protected static final String BUCKET_ID = "bucket_id";
    protected static final String BUCKET_DISPLAY_NAME = "bucket_display_name";
    protected static final String DURATION = "duration";

    protected final Activity activity;
    /**
     * The callback is read when the result is delivered, not when load starts, so a callback set
     * during a running load still receives it.
     */
    private MediaListCallback callback;

    public BaseMediaLoader(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(MediaListCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs the query on a worker thread; the result is dropped when the activity is finishing.
     */
    protected void load(final Query query) {
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The query runs on the worker thread, and the activity stays referenced until
                // delivery.
                final List<MediaEntity> result = query.run(activity.getContentResolver());
                TaskManager.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback or a finishing activity drops the list silently, even
                        // though the query has already run.
                        if (callback != null && !activity.isFinishing()) {
                            callback.onMediaLoaded(result);
                        }
                    }
                });
            }
        });
    }

    protected interface Query {
        List<MediaEntity> run(ContentResolver resolver);
    }

    /**
     * Builds an entity from a row of a MediaStore.Files query.
     */
    protected static MediaEntity readMedia(Cursor cursor) {
        MediaEntity entity = new MediaEntity();
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        int type = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
        // Video rows get a URI in the Video table and all other rows in the Images table, with the
        // row id appended.
        Uri base = type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        entity.setId(id);
        entity.setUri(ContentUris.withAppendedId(base, id).toString());
        entity.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
        entity.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
        entity.setMediaType(type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? MediaEntity.VIDEO_TYPE : MediaEntity.IMAGE_TYPE);
        // Sizes beyond the int range are capped: a 3,000,000,000-byte video stores 2147483647.
        entity.setSize((int) Math.min(Integer.MAX_VALUE, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))));
        // DATE_ADDED is in seconds; multiplying gives milliseconds, so 1000 becomes 1000000.
        entity.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)) * 1000L);
        // getColumnIndex returns -1 for an absent column instead of throwing, so a cursor without
        // duration leaves it unset.
        int durationIndex = cursor.getColumnIndex(DURATION);
        if (durationIndex >= 0) {
            entity.setDuration(cursor.getLong(durationIndex));
        }
        return entity;
    }

    /**
     * The projection must contain every column readMedia reads with getColumnIndexOrThrow, plus
     * the bucket columns AlbumLoader reads; otherwise those reads throw.
     */
    protected static String[] mediaProjection() {
        return new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED, DURATION, BUCKET_ID, BUCKET_DISPLAY_NAME};
    }

    /**
     * The file path behind a file:// or MediaStore content:// URI; the URI text itself when no path
     * can be found.
     */
    public static String resolveFilePath(Uri uri) {
        if (uri == null) {
            return "";
        }
        // A URI with no scheme is taken as a bare path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // Without a context from MediaPickConfig, or for schemes other than content, the lookup is
        // skipped and the URI text is returned.
        Context context = MediaPickConfig.getInstance().getContext();
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // The DATA column holds the file path; a missing row, a null value or a failing query
            // all fall through to the URI text.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri.toString();
    }
}
