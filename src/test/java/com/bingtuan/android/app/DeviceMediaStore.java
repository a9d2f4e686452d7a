/*
 * Stands in for the device's media store. It is a content provider over a single in-memory SQLite
 * table named files, with the columns that MediaStore queries use. install registers it under the
 * media authority, and a test then calls add for each picture, video or audio file it wants the
 * app to find. Queries on any media URI read that one table, and a URI that ends in a row id
 * narrows the query to that row. add also registers an input stream for the row's images, video or
 * audio URI, so a read through the content resolver goes straight to the file.
 */
package com.bingtuan.android.app;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The device's media store for the tests (Robolectric has none): the files table with the columns MediaStore names,
 * which a test fills with its own pictures and videos; a row's content URI (images, video or files) opens its file.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * The in-memory database, created in onCreate; each provider has its own, and it starts empty.
     */
    private SQLiteDatabase db;

    /** Registers an empty store under the media authority and returns it. */
    static DeviceMediaStore install() {
        // Building the provider under MediaStore.AUTHORITY makes resolver calls on media URIs
        // reach this instance.
        return Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY).get();
    }

    /** Adds the file as the device's media scanner would, newest last; returns its id. */
    long add(File file, String mimeType, String bucket, long durationMillis) {
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("mime_type", mimeType);
        // The kind follows the MIME prefix: "video/" is a video, "audio/" is audio, and anything
        // else counts as an image.
        v.put("media_type", mimeType.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : mimeType.startsWith("audio/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        v.put("_size", file.length());
        v.put("_display_name", file.getName());
        // The bucket name's hashCode serves as its id, so files added with the same bucket name
        // share an id.
        v.put("bucket_id", bucket.hashCode());
        v.put("bucket_display_name", bucket);
        v.put("duration", durationMillis);
        // The current time in seconds plus the number of rows already stored, so each file added
        // gets a later date even within one second: the third file gets now + 2, which puts the
        // newest last.
        long now = System.currentTimeMillis() / 1000 + db.compileStatement("SELECT count(*) FROM files").simpleQueryForLong();
        v.put("date_added", now);
        v.put("date_modified", now);
        long id = db.insert("files", null, v);
        // Robolectric closes a provider's file descriptors through reflection that this JVM refuses (java.io is not
        // opened to it), so a stream read through the resolver comes straight from the file.
        Uri base = mimeType.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mimeType.startsWith("audio/") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The supplier opens a new stream on every read; if the file is gone by then, the read
        // fails with IllegalStateException.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(ContentUris.withAppendedId(base, id), () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return id;
    }

    @Override
    public boolean onCreate() {
        // Passing null to create gives an in-memory database, which is gone when the provider is.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                + " width INTEGER DEFAULT 0, height INTEGER DEFAULT 0, duration INTEGER DEFAULT 0, _size INTEGER,"
                + " _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER,"
                + " date_modified INTEGER, orientation INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (isRow(uri)) {
            // For a row URI such as ".../media/5", the selection becomes "_id = 5", and any
            // selection from the caller is added in parentheses with AND.
            selection = "_id = " + ContentUris.parseId(uri) + (selection == null ? "" : " AND (" + selection + ")");
        }
        // Images, video and files URIs all read the same table; only a trailing id narrows the
        // result.
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            // A URI without an id, or an id that has no row, gives FileNotFoundException, as a
            // missing file would.
            if (!isRow(uri) || !c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static boolean isRow(Uri uri) {
        // A row URI is one whose last path segment is all digits.
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // Only a row URI that exists has a type; everything else gives null.
            return isRow(uri) && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row's id is appended to the URI it was inserted under.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Delete and update ignore the URI and act on the whole table through the selection alone.
        return db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, selection, args);
    }
}
