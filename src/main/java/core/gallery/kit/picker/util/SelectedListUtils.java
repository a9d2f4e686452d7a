/*
 * contains decides whether a LocalMedia is already in a selection list, matching by the same
 * non-zero id or else the same non-empty real path. getMediaExtraInfo reads width, height,
 * rotation and duration for a file path, and the file extension picks the route: known video
 * extensions go through MediaMetadataRetriever, everything else is read as an image by
 * getExtraInfo. Read failures never reach the caller; values that could not be read stay 0.
 */
package core.gallery.kit.picker.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import cn.pelnevik.lib.gallery.entity.LocalMedia;

import java.util.List;

/**
 * Helpers for the gallery's selection: whether a medium is already selected, and the size,
 * orientation and duration of a file just captured.
 */
public final class SelectedListUtils {

    private SelectedListUtils() {
    }

    /** Width, height, orientation (degrees) and duration (ms) of an image or video file. */
    public static final class MediaExtraInfo {
        public int width;
        public int height;
        public int orientation;
        public long duration;
    }

    /**
     * A null list or null media gives false; otherwise each entry is compared with sameMedia until
     * the first match.
     */
    public static boolean contains(List<LocalMedia> selected, LocalMedia media) {
        if (selected == null || media == null) {
            return false;
        }
        for (LocalMedia m : selected) {
            if (sameMedia(m, media)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the same answer as contains.
     */
    public static boolean containsMedia(List<LocalMedia> selected, LocalMedia media) {
        return contains(selected, media);
    }

    private static boolean sameMedia(LocalMedia a, LocalMedia b) {
        // The same object counts as the same medium even when it has neither id nor path.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // An id of 0 counts as unset, so two media with id 0 are matched only by path.
        if (a.getId() != 0 && a.getId() == b.getId()) {
            return true;
        }
        // Ids 5 and 7 with the same path still match, because the path check runs whenever the ids
        // do not match.
        return !TextUtils.isEmpty(a.getRealPath()) && a.getRealPath().equals(b.getRealPath());
    }

    /** Reads a video's frame size, rotation and duration, or an image's size and EXIF rotation. */
    public static MediaExtraInfo getMediaExtraInfo(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (TextUtils.isEmpty(path)) {
            return info;
        }
        String lower = path.toLowerCase();
        // Matching is by extension only, ignoring case: clip.MP4 counts as video, while a video
        // with another extension or none is read as an image.
        boolean video = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov")
                || lower.endsWith(".mkv") || lower.endsWith(".webm") || lower.endsWith(".avi");
        if (!video) {
            return getExtraInfo(context, path);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource or any extract may throw on an unreadable file; values already read
            // before the throw are kept.
            retriever.setDataSource(path);
            info.width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // Rotation arrives as text such as "90"; parseInt turns null or non-numeric text into
            // 0.
            info.orientation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Duration is in milliseconds; a non-numeric value throws here and leaves duration at
            // 0.
            info.duration = duration == null ? 0L : Long.parseLong(duration);
        } catch (Exception ignored) {
            // an unreadable file keeps the zero values
        } finally {
            try {
                // Runs after both success and failure so the retriever's resources are freed.
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
        return info;
    }

    /** An image's pixel size and EXIF rotation in degrees. */
    public static MediaExtraInfo getExtraInfo(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (TextUtils.isEmpty(path)) {
            return info;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: no pixels are allocated, and only outWidth and outHeight are
        // filled.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded can leave a negative size, clamped here to 0.
        info.width = Math.max(0, options.outWidth);
        info.height = Math.max(0, options.outHeight);
        try {
            // getRotationDegrees gives 0, 90, 180 or 270 from the EXIF orientation tag; a file
            // that cannot be opened gives 0.
            info.orientation = new ExifInterface(path).getRotationDegrees();
        } catch (Exception ignored) {
            info.orientation = 0;
        }
        return info;
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
