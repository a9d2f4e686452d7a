/*
 * Takes a single frame of a local video file as a bitmap through MediaMetadataRetriever and
 * releases the retriever on every path.
 */
package cn.pelnevik.lib.common.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 视频缩略图
 */
public class ThumbnailUtils {

    /**
     * The video frame nearest to timeUs (microseconds) in the file at path; null when the file
     * cannot be read.
     */
    public static Bitmap getVideoFrame(String path, long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // OPTION_CLOSEST_SYNC returns the sync frame nearest timeUs, so the frame can lie
            // somewhat before or after the requested time.
            return retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
