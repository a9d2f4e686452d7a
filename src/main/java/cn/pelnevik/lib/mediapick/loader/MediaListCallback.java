/*
 * Gets the list once per load, possibly empty when nothing matched or the query failed.
 */
package cn.pelnevik.lib.mediapick.loader;

import java.util.List;

import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

/**
 * Receives, on the main thread, the media or folders a loader found.
 */
public interface MediaListCallback {
    void onMediaLoaded(List<MediaEntity> data);
}
