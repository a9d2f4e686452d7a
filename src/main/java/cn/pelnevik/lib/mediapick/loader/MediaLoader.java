/*
 * Queries the Files table for image and video rows, optionally narrowed to one bucket. Each row
 * goes through readMedia into a list, which BaseMediaLoader.load delivers.
 */
package cn.pelnevik.lib.mediapick.loader;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images and videos of the device, or of one folder (bucket), newest first.
 */
public class MediaLoader extends BaseMediaLoader {

    public MediaLoader(Activity activity) {
        super(activity);
    }

    public void loadAllMedia() {
        // A null argument array suits the shared selection, which has no placeholders.
        loadMedia(MEDIA_SELECTION, null);
    }

    public void loadBucket(int bucketId) {
        // The id is passed as a bound argument: loadBucket(42) queries the shared selection plus
        // bucket_id=? with "42".
        loadMedia(MEDIA_SELECTION + " AND " + BUCKET_ID + "=?", new String[]{String.valueOf(bucketId)});
    }

    private void loadMedia(final String selection, final String[] args) {
        load(new Query() {
            @Override
            public List<MediaEntity> run(ContentResolver resolver) {
                List<MediaEntity> list = new ArrayList<>();
                try (Cursor cursor = resolver.query(FILES_URI, mediaProjection(), selection, args,
                        MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        list.add(readMedia(cursor));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return list;
            }
        });
    }
}
