/*
 * Converts between gallery LocalMedia items and MediaInfoEntity records. The forward direction
 * maps the MIME prefix to two type codes and copies name, path, uri, id, date, duration and size.
 * The reverse direction carries back only the real path and uri.
 */
package app.media.convert;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaConverter {

    /**
     * List<LocalMedia> to List<MediaInfoEntity>
     */
    public static List<MediaInfoEntity> toMediaInfoList(List<LocalMedia> localMedias) {
        List<MediaInfoEntity> mediaInfoEntities = new ArrayList<>();
        // Order is kept and each element becomes a new entity, and an empty list gives an empty
        // list.
        for (LocalMedia localMedia : localMedias) {
            mediaInfoEntities.add(toMediaInfo(localMedia));
        }
        return mediaInfoEntities;
    }


    /**
     * LocalMedia to MediaInfoEntity
     */
    public static MediaInfoEntity toMediaInfo(LocalMedia localMedia) {
        MediaInfoEntity mediaInfo = new MediaInfoEntity();
        // The setUri call further down replaces this value, so the stored uri ends up coming from
        // getRealPathUri.
        mediaInfo.setUri(localMedia.getUri().toString());
        // Both codes stay 0 when the MIME type starts with none of the three prefixes, e.g.
        // "text/plain". Example: "video/mp4" gives VIDEO_TYPE and MEDIA_TYPE_VIDEO.
        int type = 0;
        int mediaType = 0;
        if (localMedia.getMimeType().startsWith("image/")) {
            mediaType = MediaEntity.IMAGE_TYPE;
            type = MediaInfoEntity.MEDIA_TYPE_IMAGE;
        } else if (localMedia.getMimeType().startsWith("video/")) {
            mediaType = MediaEntity.VIDEO_TYPE;
            type = MediaInfoEntity.MEDIA_TYPE_VIDEO;
        } else if (localMedia.getMimeType().startsWith("audio/")) {
            mediaType = MediaEntity.AUDIO_TYPE;
            type = MediaInfoEntity.MEDIA_TYPE_AUDIO;
        }

        mediaInfo.isNewGallery=true;
        mediaInfo.setType(type);
        mediaInfo.setMediaType(mediaType);
        mediaInfo.setMimeType(localMedia.getMimeType());
        mediaInfo.setName(localMedia.getFileName());
        mediaInfo.setPath(localMedia.getRealPath());
        mediaInfo.setUri(localMedia.getRealPathUri());
        mediaInfo.setId(localMedia.getId());
        mediaInfo.setDate(localMedia.getDateAddedTime());
        mediaInfo.setDuration(localMedia.getDuration());
        // The cast keeps only the low 32 bits, so a size of 2^31 or more is not stored as the same
        // number.
        mediaInfo.setSize((int) localMedia.getSize());
        return mediaInfo;
    }


    public static ArrayList<LocalMedia> toLocalMedia(List<MediaInfoEntity> mediaInfoEntities) {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < mediaInfoEntities.size(); i++) {
            // Each entity is read through the MediaEntity type, which is enough for the path and
            // uri copied here.
            MediaEntity mediaEntity = mediaInfoEntities.get(i);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setRealPath(mediaEntity.getPath());
            localMedia.setRealPathUri(mediaEntity.getUri());
            localMedias.add(localMedia);
        }
        return localMedias;
    }
}
