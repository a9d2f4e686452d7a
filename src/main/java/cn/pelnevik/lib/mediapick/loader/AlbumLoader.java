/*
 * Groups MediaStore's image and video rows by bucket in one pass. Each bucket's first row becomes
 * a folder entry, and every row of the bucket is counted. loadAlbums delivers the list to the
 * callback through BaseMediaLoader.load.
 */
package cn.pelnevik.lib.mediapick.loader;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the folders (buckets) that hold images or videos. Each folder is an entity with the bucket
 * id as id, the folder name, the number of items as count and its newest item as uri.
 */
public class AlbumLoader extends BaseMediaLoader {

    public AlbumLoader(Activity activity) {
        super(activity);
    }

    public void loadAlbums() {
        load(new Query() {
            @Override
            public List<MediaEntity> run(ContentResolver resolver) {
                // LinkedHashMap keeps first-seen order, and rows arrive newest first, so folders
                // come out ordered by their newest item.
                Map<Long, MediaEntity> folders = new LinkedHashMap<>();
                try (Cursor cursor = resolver.query(FILES_URI, mediaProjection(), MEDIA_SELECTION, null,
                        MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        long bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(BUCKET_ID));
                        MediaEntity folder = folders.get(bucketId);
                        // The first row seen for a bucket is its newest item, so it supplies the
                        // folder's cover uri and mime type.
                        if (folder == null) {
                            MediaEntity newest = readMedia(cursor);
                            folder = new MediaEntity();
                            folder.setId(bucketId);
                            folder.setName(cursor.getString(cursor.getColumnIndexOrThrow(BUCKET_DISPLAY_NAME)));
                            folder.setUri(newest.getUri());
                            folder.setMimeType(newest.getMimeType());
                            folders.put(bucketId, folder);
                        }
                        // Every row of the bucket, the first one included, adds one to the count.
                        folder.setCount(folder.getCount() + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new ArrayList<>(folders.values());
            }
        });
    }
}
